/*
 * Shows six tool sounds in the same way as Gr0. English or Russian labels are chosen from the
 * localized cancel_btn text, and a tap stores the label and the raw resource name in
 * CoolsoundsActivity's static Pressname and Pressitem before opening EditItem.
 */
package free.coolsounds.rivex;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class Gr1 extends Activity {
    int SelectForm;
    AlertDialog dialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.gr1);

        String[] gt = {
                "drill",
                "jackhammer",
                "circular saw",
                "saw",
                "plane",
                "screw gun"
            };

        String[] gt_ru = {
                "дрель",
                "отбойный молоток",
                "циркулярная пила",
                "ручная пила",
                "рубанок",
                "шуруповерт"
            };

        // Parallel to gt and gt_ru, and holds the raw resource names EditItem looks up, so a
        // position maps to the same sound in each array.
        String[] gf = {
                "drill",
                "jackhammer",
                "circular_saw",
                "saw",
                "plane",
                "screw_gun"
            };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gt);

        // Switch to Russian languages if in settings selected Russian
        if (getString(R.string.cancel_btn).equals("Отмена")) {
         adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gt_ru);
        }
        final ListView listView1 = findViewById(R.id.listView_g1);
        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {
                // The English title is set first and is replaced only when the Russian cancel text
                // is detected.
                CoolsoundsActivity.Pressname = gt[position];
                if (getString(R.string.cancel_btn).equals("Отмена")) {
                CoolsoundsActivity.Pressname = gt_ru[position];
                }
                CoolsoundsActivity.Pressitem = gf[position];
                Intent intent2 = new Intent(Gr1.this, EditItem.class);
                startActivity(intent2);
            }
        });

            // Rows keep the array order, so the tapped position indexes gf correctly.
            listView1.setAdapter(adapter);
        }

        @Override
        protected void onResume() {
            super.onResume();
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
        }

}
