/*
 * Lists 11 human and everyday sounds in English or Russian. A tap stores the chosen label and file
 * key in CoolsoundsActivity's static Pressname and Pressitem, then starts EditItem. The Russian
 * list is used only when the cancel_btn resource equals "Отмена".
 */
package free.coolsounds.rivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Gr3 extends Activity {
	
	int SelectForm;
	AlertDialog dialog;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr1);

  		// gt, gt_ru and gf are parallel: the tapped position indexes all three, so they must keep
  		// the same order and 11 entries.
  		final String[] gt = { "applause", "belch", "cough", "cry", "fart", "gargle", "laughing child", "laughing men", 
   				"party", "snore", "whistling" };

		final String[] gt_ru = { "аплодисменты", "отрыжка", "кашель", "крик", "пук", "полоскание горла", 
  		"смех ребенка", "смех мужчины","вечеринка", "храп", "свист" };

		// Keys use underscores where the labels have spaces, e.g. "laughing child" stores
		// "laughing_child".
		final String[] gf = { "applause", "belch", "cough", "cry", "fart", "gargle", "laughing_child", "laughing_men", 
   				"party", "snore", "whistling" };

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt);
		String langCode = getString(R.string.cancel_btn);
		if ( langCode.equals("Отмена") ) {
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt_ru);
		}

		ListView lv = findViewById(R.id.listView_g1);
		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
				// The language test is repeated on each tap so the stored name comes from the same
				// array the adapter shows.
				CoolsoundsActivity.Pressname = gt[position];
				String langCode = getString(R.string.cancel_btn);
				if ( langCode.equals("Отмена") ) {
					CoolsoundsActivity.Pressname = gt_ru[position];
				} 				
				CoolsoundsActivity.Pressitem = gf[position];
				// Both fields are set before launch, so EditItem starts with this item's values.
				Intent myIntent = new Intent(Gr3.this, EditItem.class);
				startActivity(myIntent);
				}
			});
		lv.setAdapter(adapter);		
    }
    
	protected void onResume() {
	    super.onResume();
	}
	
	public void onDestroy() {
		super.onDestroy();
	}
	   
}
