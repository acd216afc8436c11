/*
 * Lists seven numbered ultrasound entries in English or Russian. A tap stores the label in
 * CoolsoundsActivity.Pressname and the underscore key in Pressitem, then starts EditItem. Russian
 * labels are used only when the cancel_btn resource equals "Отмена".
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

public class Gr4 extends Activity {
	
	int SelectForm;
	AlertDialog dialog;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*
		 * 7 sound in list
		 */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr1);

  		// Parallel to gt_ru and gf: entry i of each names the same sound, so all three must keep
  		// seven entries in step.
  		final String[] gt = { "ultrasound 1", "ultrasound 2", "ultrasound 3", "ultrasound 4", 
   				"ultrasound 5", "ultrasound 6", "ultrasound 7" };

		final String[] gt_ru = { "ультразвук 1", "ультразвук 2", "ультразвук 3", "ультразвук 4",
  		"ультразвук 5", "ультразвук 6", "ультразвук 7" };

		// Keys replace the space with an underscore, e.g. "ultrasound 3" maps to "ultrasound_3".
		final String[] gf = { "ultrasound_1", "ultrasound_2", "ultrasound_3", "ultrasound_4",
   				"ultrasound_5", "ultrasound_6", "ultrasound_7" };

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt);
		String langCode = getString(R.string.cancel_btn);
		if ( langCode.equals("Отмена") ) {
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt_ru);
		}

		ListView lv = findViewById(R.id.listView_g1);
		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
				// position indexes gt, gt_ru and gf alike; the resource test repeats here so
				// Pressname matches the displayed label.
				CoolsoundsActivity.Pressname = gt[position];
				String langCode = getString(R.string.cancel_btn);
				if ( langCode.equals("Отмена") ) {
					CoolsoundsActivity.Pressname = gt_ru[position];
				} 				
				CoolsoundsActivity.Pressitem = gf[position];
				// Fields are set before launch so EditItem starts with this item's values.
				Intent myIntent = new Intent(Gr4.this, EditItem.class);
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
