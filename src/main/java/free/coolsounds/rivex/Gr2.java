/*
 * Shows a list of 80 animal sounds and hands the tapped one to EditItem. Three parallel arrays are
 * indexed by list position: English labels, Russian labels and file keys. The language is chosen
 * by comparing the cancel_btn string resource with "Отмена". A tap writes the label into the
 * static CoolsoundsActivity.Pressname and the key into CoolsoundsActivity.Pressitem, then starts
 * EditItem.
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

public class Gr2 extends Activity {
	
	int SelectForm;
	AlertDialog dialog;
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
    	/*
    	 *  80 sound in list
    	 */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gr1);
        
        // English labels; entry i here must name the same sound as entry i in gt_ru and gf, since
        // one tapped position indexes all three arrays.
        final String[] gt = { "badger", "bat", "bear", "beaver", "bee", "bison", "budgie", "camel", 
                "cat", "kangaroo", "canary", "cavy", "coyote", "cow", "cricket", "crocodile", 
                "crow", "cuckoo", "deer", "dog", "dolphin", "donkey", "duck", "eagle",
                "elephant", "fish", "fox", "flamingo", "frog", "fly", "cheetah", "goat", 
                "goose", "gopher", "grampus", "hamster", "hen", "hedgehog", "hippopotamus", 
                "horse", "hyena", "lemur", "leopard", "lynx", "lion", "magpie", "monkey", "mongoose", 
                "mosquito", "mouse", "owl", "ostrich", "otter", "panda", "peacock", "pelican", 
                "penguin", "pig", "pigeon", "puma", "raccoon", "rabbit", "rhino", "rooster",
                "sable", "sea-lion", "seagull", "seal", "sheep", "snake", "sparrow", "squirrel", "swan",
                "tiger", "turkey", "turtle", "whale", "wolf", "woodpecker", "zebra" };
        
		// Russian labels, kept in the same order and count as gt.
		final String[] gt_ru = { "барсук", "летучая мышь", "медведь", "бобр",	"пчела", "бизон", 
				"волнистый попугай", "верблюд",	"кот", "кенгуру", "канарейка", "морская свинка", 
				"койот", "корова", "сверчок", "крокодил", "ворона", "кукушка", "олень", "собака", 
				"дельфин", "ос\u0451л", "утка", "орел", "слон", "рыба", "лиса", "фламинго", "лягушка", "муха", 
				"гепард", "коза", "гусь", "суслик", "косатка", "хомяк","курица", "еж", "бегемот", 
				"лошадь", "гиена", "лемур", "леопард", "рысь", "лев", "сорока", "обезьяна", 
				"мангуст", "комар", "мышь", "сова", "страус", "выдра", "панда", "павлин",
				"пеликан", "пингвин", "свинья", "голубь", "пума", "енот", "кролик", "носорог",
				"петух", "соболь", "морской лев", "чайка","тюлень","овца","змея","воробей",
				"белка","лебедь","тигр","индюк","черепаха","кит","волк","дятел","зебра" };

		// File keys stored in Pressitem; they use underscores and can differ from the label, e.g.
		// position 30 shows "cheetah" but stores "gepard", and position 65 shows "sea-lion" but
		// stores "sea_lion".
		final String[] gf = { "badger", "bat", "bear", "beaver", "bee", "bison", "budgie", "camel", 
                "cat", "kangaroo", "canary", "cavy", "coyote", "cow", "cricket", "crocodile", 
                "crow", "cuckoo", "deer", "dog", "dolphin", "donkey", "duck", "eagle",
                "elephant", "fish", "fox", "flamingo", "frog", "fly", "gepard", "goat", 
                "goose", "gopher", "grampus", "hamster", "hen", "hedgehog", "hippopotamus", 
                "horse", "hyena", "lemur", "leopard", "lynx", "lion", "magpie", "monkey", "mongoose", 
                "mosquito", "mouse", "owl", "ostrich", "otter", "panda", "peacock", "pelican", 
                "penguin", "pig", "pigeon", "puma", "raccoon", "rabbit", "rhino", "rooster",
                "sable", "sea_lion", "seagull", "seal", "sheep", "snake", "sparrow", "squirrel", "swan",
                "tiger", "turkey", "turtle", "whale", "wolf", "woodpecker", "zebra" } ;

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,	android.R.layout.simple_list_item_1, gt);
		// The language is read from a translated resource rather than the locale; only a value
		// exactly equal to "Отмена" switches the adapter to gt_ru.
		String langCode = getString(R.string.cancel_btn);
		if ( langCode.equals("Отмена") ) {
			adapter = new ArrayAdapter<String>(this,	android.R.layout.simple_list_item_1, gt_ru);
		}

		ListView lv = findViewById(R.id.listView_g1);
		lv.setOnItemClickListener(new OnItemClickListener() {
			public void onItemClick(AdapterView<?> parent, View viewClicked, int position, long id) {
				// position comes from an adapter built over gt or gt_ru, both the same length as
				// gf, so it is valid for all three arrays. The resource test is repeated here so
				// the stored name comes from the same array the list shows.
				CoolsoundsActivity.Pressname = gt[position];
				String langCode = getString(R.string.cancel_btn);
				if ( langCode.equals("Отмена") ) {
					CoolsoundsActivity.Pressname = gt_ru[position];
				} 				
				CoolsoundsActivity.Pressitem = gf[position];
				// Both static fields are set before this intent is launched, so they hold the
				// tapped item when EditItem starts; the intent itself carries no extras.
				Intent myIntent = new Intent(Gr2.this, EditItem.class);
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
