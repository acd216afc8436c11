package free.coolsounds.rivex;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The app's start: lists the six groups, and a tap opens Gr0 to Gr5 for that position. The group
 * screens store the chosen sound in Pressname (its label) and Pressitem (its raw key) for EditItem.
 */
public class CoolsoundsActivity extends Activity {

	public static String Pressname;
	public static String Pressitem;

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr1);

		final String[] gt = { "signals and bells", "tools", "animals", "people", "ultrasound", "ethnic music" };

		final String[] gt_ru = { "сигналы и колокола", "инструменты", "животные", "люди", "ультразвук", "этническая музыка" };

		final Class<?>[] groups = { Gr0.class, Gr1.class, Gr2.class, Gr3.class, Gr4.class, Gr5.class };

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt);
		String langCode = getString(R.string.cancel_btn);
		if ( langCode.equals("Отмена") ) {
			adapter = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1, gt_ru);
		}

		ListView lv = findViewById(R.id.listView_g1);
		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
				startActivity(new Intent(CoolsoundsActivity.this, groups[position]));
				}
			});
		lv.setAdapter(adapter);
    }

}
