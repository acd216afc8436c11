package free.coolsounds.rivex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class EditItemTest {
    private static final int SOUND_MS = 500;
    private DataSource gepard;

    @Before
    public void pickCheetah() {
        CoolsoundsActivity.Pressname = "cheetah";
        CoolsoundsActivity.Pressitem = "gepard";
        Context context = RuntimeEnvironment.getApplication();
        gepard = DataSource.toDataSource(context, Uri.parse("android.resource://free.coolsounds.rivex/" + R.raw.gepard));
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
        controller.pause();
        assertEquals("Play", play.getText().toString());
        assertEquals(false, screen.mediaPlayer.isPlaying());
    }

    @Test
    public void cancelClosesTheScreen() {
        EditItem screen = Robolectric.setupActivity(EditItem.class);
        screen.findViewById(R.id.button_cancel).performClick();
        assertTrue(screen.isFinishing());
    }
}
