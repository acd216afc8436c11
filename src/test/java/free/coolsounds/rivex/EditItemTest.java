/*
 * Drives the sound screen with the cheetah chosen. Playback flips the button between Play and
 * Stop, and the label must return to Play whether the sound ends by itself, is tapped off or the
 * screen is paused. Failed ad loads must be retried on a doubling schedule, timed on the main
 * looper's clock, and Cancel must finish the screen. The chosen sound reaches EditItem only
 * through the static Pressname and Pressitem fields, so every test sets them first.
 */
package free.coolsounds.rivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditItemTest {
    /**
     * Length registered for the gepard sound; the shadow player reports completion once the looper
     * has run this long.
     */
    private static final int SOUND_MS = 500;
    private DataSource gepard;

    @Before
    public void pickCheetah() {
        // These fields are static and outlive a test, so they are set before each one rather than
        // left over from an earlier screen.
        CoolsoundsActivity.Pressname = "cheetah";
        CoolsoundsActivity.Pressitem = "gepard";
        Context context = RuntimeEnvironment.getApplication();
        // The URI names the raw resource by its numeric id, and the first test expects the
        // player's data source to equal it.
        gepard = DataSource.toDataSource(context, Uri.parse("android.resource://free.coolsounds.rivex/" + R.raw.gepard));
        // The shadow player needs media info for a source before it can play it; here the duration
        // is SOUND_MS and the preparation delay is 0.
        ShadowMediaPlayer.addMediaInfo(gepard, new ShadowMediaPlayer.MediaInfo(SOUND_MS, 0));
    }

    @Test
    public void playPlaysTheKeysSoundAndEachWayOfStoppingTurnsTheLabelBack() {
        ActivityController<EditItem> controller = Robolectric.buildActivity(EditItem.class).setup();
        EditItem screen = controller.get();
        Button play = screen.findViewById(R.id.button_play);
        assertEquals("cheetah", ((TextView) screen.findViewById(R.id.fullname)).getText().toString());

        // the sound ends by itself
        play.performClick();
        assertEquals("Stop", play.getText().toString());
        MediaPlayer player = screen.mediaPlayer;
        assertEquals(gepard, shadowOf(player).getDataSource());
        assertTrue(player.isPlaying());
        // Idling 100 ms past the 500 ms length lets the completion callback run, and that callback
        // must turn the label back to Play.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SOUND_MS + 100));
        assertEquals("Play", play.getText().toString());

        // a tap on Stop
        play.performClick();
        assertTrue(screen.mediaPlayer.isPlaying());
        play.performClick();
        assertEquals("Play", play.getText().toString());
        assertEquals(false, screen.mediaPlayer.isPlaying());

        // leaving the screen
        play.performClick();
        // Pausing the activity must stop the player as well as reset the label.
        controller.pause();
        assertEquals("Play", play.getText().toString());
        assertEquals(false, screen.mediaPlayer.isPlaying());
    }

    private static int failedLoads() {
        int n = 0;
        // Each failed load leaves one log line under the ContentValues tag.
        // MaxInterstitialAd.loadAd as shown always reports failure to its listener, so every load
        // attempt adds exactly one line.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(ContentValues.TAG)) {
            if (item.msg.equals("appLovin Ad load failed!")) {
                n++;
            }
        }
        return n;
    }

    private static void idleUntil(long uptimeMillis) {
        // Advances the main looper by the gap between now and the target uptime, running every
        // message due by then.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(uptimeMillis - SystemClock.uptimeMillis()));
    }

    @Test
    public void failedAdLoadsAreRetriedWithDoublingDelaysUpTo64Seconds() throws Exception {
        // The counter is static and may already be nonzero when this test starts, so the schedule
        // is worked out from its current value.
        Field field = EditItem.class.getDeclaredField("retryAttempt");
        field.setAccessible(true);
        int attempt = field.getInt(null);

        long due = SystemClock.uptimeMillis();
        Robolectric.setupActivity(EditItem.class);
        assertEquals(1, failedLoads());
        for (int load = 2; load <= 9; load++) {
            attempt++;
            // Each retry waits 1000 ms shifted left by the counter, with the shift capped at 6.
            // Starting from 0, the waits are 2, 4, 8, 16, 32, 64, 64 and 64 seconds.
            due += 1000L << Math.min(6, attempt);
            // One millisecond before the due time the load must not have happened yet, and at the
            // due time it must have, which pins each delay exactly.
            idleUntil(due - 1);
            assertEquals(load - 1, failedLoads());
            idleUntil(due);
            assertEquals(load, failedLoads());
        }
        // Nine failures have occurred, the first during onCreate, so the counter ends one above
        // the last value used for a delay.
        assertEquals(attempt + 1, field.getInt(null));
    }

    @Test
    public void cancelClosesTheScreen() {
        EditItem screen = Robolectric.setupActivity(EditItem.class);
        screen.findViewById(R.id.button_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
