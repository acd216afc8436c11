/*
 * Lists 15 sounds and, on a tap, stores the tapped entry's display name and raw resource name in
 * the static CoolsoundsActivity.Pressname and Pressitem, then starts EditItem, which reads those
 * fields. The arrays gt, gt_ru and gf are parallel: index i in each is the same sound, so they
 * must keep the same length and order.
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

public class Gr0 extends Activity {
    int SelectForm;
    AlertDialog dialog;

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        // Uses the gr1 layout and its listView_g1 list, the same layout Gr1 uses.
        setContentView(R.layout.gr1);

        String[] gt = {
            "alert",
            "bell 1",
            "bell 2",
            "church bells 1",
            "church bells 2",
            "clock ticks",
            "cuckoo clock",
            "coin",
            "gun",
            "klaxon",
            "busy line interrupt",
            "phone line interrupt",
            "phone informer",
            "old phone rings",
            "WC"

            };

        String[] gt_ru = {
            "тревога",
            "колокол 1",
            "колокол 2",
            "церковные колокола  1",
            "церковные колокола  2",
            "часы тикают",
            "часы с кукушкой",
            "монета",
            "выстрел",
            "клаксон",
            "телефонные гудки зан\u044fто ",
            "телефонные гудки свободно",
            "автоответчик",
            "звонок старого телефона",
            "туалет"

            };

        // Raw resource names that EditItem resolves as "raw/<name>", for example "church bells 1"
        // becomes "church_bells_1".
        String[] gf = {
            "alert",
            "bell_1",
            "bell_2",
            "church_bells_1",
            "church_bells_2",
            "clock_ticks",
            "cuckoo_clock",
            "coin",
            "gun",
            "klaxon",
            "busy_line_interrupt",
            "phone_line_interrupt",
            "phone_informer",
            "old_phone_rings",
            "wc"

            };

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gt);

        // The language is detected by comparing the localized cancel_btn text with the Russian
        // word. Any other text keeps the English labels, and the row positions still index gf the
        // same way.
        String langCode = getString(R.string.cancel_btn);

        if (langCode.equals("Отмена")) {
            adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, gt_ru);
        }

        final ListView listView1 = findViewById(R.id.listView_g1);

        listView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemClicked, int position, long id) {

                CoolsoundsActivity.Pressname = gt[position];

                String langCode = getString(R.string.cancel_btn);

                // The same check is repeated at tap time so that the stored title matches the
                // language of the list shown.
                if (langCode.equals("Отмена")) {
                    CoolsoundsActivity.Pressname = gt_ru[position];
                }

                CoolsoundsActivity.Pressitem = gf[position];
                Intent intent2 = new Intent(Gr0.this, EditItem.class);
                startActivity(intent2);

                }
            });

        // The adapter's row order is the array order, so the click position indexes all three
        // arrays directly.
        listView1.setAdapter(adapter);
        }

        @Override
        protected void onResume() {
        super.onResume();
    }

    @Override
    public void onDestroy(){
        super.onDestroy();
    }

}
