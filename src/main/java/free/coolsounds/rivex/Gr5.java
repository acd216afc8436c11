/*
 * Lists five named recordings and, on a tap, stores the label in CoolsoundsActivity.Pressname and
 * the file key in Pressitem before starting EditItem. The same cancel_btn test as in the other
 * lists chooses gt_ru, but here gt_ru holds the same text as gt, so the label looks the same
 * either way.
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

public class Gr5 extends Activity {
	
	int SelectForm;
	AlertDialog dialog;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		/*
		 * 5 sound in list
		 */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr1);

  		final String[] gt = { "Africa Drum", "Mantra Buddha", "Mongolia Huomey", "Tibet Toruktung Dolgai Tangdim", "Tuvan Kyngyrey" };
		// Identical to gt, so Pressname gets the same text whichever array the tap reads.
		final String[] gt_ru = { "Africa Drum", "Mantra Buddha", "Mongolia Huomey", "Tibet Toruktung Dolgai Tangdim", "Tuvan Kyngyrey"};

		// Keys are lower-case with underscores, e.g. "Africa Drum" maps to "africa_drum"; entry i
		// must stay aligned across all three arrays.
		final String[] gf = { "africa_drum", "mantra_buddha", "mongolia_huomey", "tibet_toruktung_dolgai_tangdim", "tuvan_kyngyrey" };

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt);
		String langCode = getString(R.string.cancel_btn);
		if ( langCode.equals("Отмена") ) {
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt_ru);
		}

		ListView lv = findViewById(R.id.listView_g1);
		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
				// position indexes all three five-entry arrays, so any tapped row maps to a valid
				// label and key.
				CoolsoundsActivity.Pressname = gt[position];
				String langCode = getString(R.string.cancel_btn);
				if ( langCode.equals("Отмена") ) {
					CoolsoundsActivity.Pressname = gt_ru[position];
				} 				
				CoolsoundsActivity.Pressitem = gf[position];
				Intent myIntent = new Intent(Gr5.this, EditItem.class);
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
