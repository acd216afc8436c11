/*
 * Checks the start screen through the package's launch intent, which must resolve to
 * CoolsoundsActivity. Its list must show six groups in the default locale, and a tap on each
 * position must start the matching group screen, from Gr0 at position 0 to Gr5 at position 5.
 */
package free.coolsounds.rivex;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class CoolsoundsActivityTest {

    @Test
    public void launcherListsSixGroupsAndOpensEach() {
        Intent main = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("free.coolsounds.rivex");
        assertEquals(CoolsoundsActivity.class.getName(), main.getComponent().getClassName());
        // setup() takes the activity through create and resume, so the adapter and click listener
        // are both in place.
        CoolsoundsActivity activity = Robolectric.buildActivity(CoolsoundsActivity.class, main).setup().get();
        ListView list = activity.findViewById(R.id.listView_g1);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("animals", list.getAdapter().getItem(2));

        Class<?>[] groups = { Gr0.class, Gr1.class, Gr2.class, Gr3.class, Gr4.class, Gr5.class };
        for (int i = 0; i < groups.length; i++) {
            // getNextStartedActivity removes the intent it returns, so each pass checks only the
            // intent its own tap started.
            list.performItemClick(null, i, i);
            Intent started = Shadows.shadowOf(activity).getNextStartedActivity();
            assertEquals(groups[i].getName(), started.getComponent().getClassName());
        }
    }
}
