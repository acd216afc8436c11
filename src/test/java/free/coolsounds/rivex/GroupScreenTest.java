/*
 * Checks the group screens that feed EditItem. A tap stores the item's shown label in Pressname
 * and its raw resource key in Pressitem, then starts EditItem. Labels follow the locale while keys
 * stay the same, and every key in all six groups must name a raw resource.
 */
package free.coolsounds.rivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class GroupScreenTest {

    private static ListView list(Activity activity) {
        return activity.findViewById(R.id.listView_g1);
    }

    private static void tap(Activity activity, int position) {
        // Consuming the started intent here means each later tap is checked against its own intent
        // only.
        list(activity).performItemClick(null, position, position);
        Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(EditItem.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void tapStoresLabelAndKeyAndOpensEditItem() {
        Gr2 animals = Robolectric.setupActivity(Gr2.class);
        assertEquals(80, list(animals).getAdapter().getCount());
        // Position 30 of the animals group is the cheetah, whose key is gepard, the same pair the
        // EditItem tests use.
        assertEquals("cheetah", list(animals).getAdapter().getItem(30));
        tap(animals, 30);
        assertEquals("cheetah", CoolsoundsActivity.Pressname);
        assertEquals("gepard", CoolsoundsActivity.Pressitem);
    }

    @Test
    @Config(qualifiers = "ru")
    public void russianLocaleListsAndStoresRussianLabels() {
        Gr2 animals = Robolectric.setupActivity(Gr2.class);
        assertEquals("осёл", list(animals).getAdapter().getItem(21));
        tap(animals, 21);
        assertEquals("осёл", CoolsoundsActivity.Pressname);
        assertEquals("donkey", CoolsoundsActivity.Pressitem);

        Gr0 signals = Robolectric.setupActivity(Gr0.class);
        // The expected label ends with a space, and the comparison is exact on it.
        assertEquals("телефонные гудки занято ", list(signals).getAdapter().getItem(10));
    }

    @Test
    public void everySoundOfEveryGroupHasItsRawResource() {
        Class<?>[] groups = { Gr0.class, Gr1.class, Gr2.class, Gr3.class, Gr4.class, Gr5.class };
        int sounds = 0;
        for (Class<?> group : groups) {
            Activity activity = Robolectric.setupActivity(group.asSubclass(Activity.class));
            for (int i = 0; i < list(activity).getAdapter().getCount(); i++, sounds++) {
                tap(activity, i);
                // getIdentifier returns 0 when no raw resource has that name; the key doubles as
                // the failure message, naming the sound that lacks one.
                assertNotEquals(CoolsoundsActivity.Pressitem, 0, activity.getResources()
                        .getIdentifier("raw/" + CoolsoundsActivity.Pressitem, null, activity.getPackageName()));
            }
        }
        // The total across the six lists, so an entry dropped from or added to any group fails
        // here.
        assertEquals(124, sounds);
    }
}
