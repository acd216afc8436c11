/*
 * Checks installing the cheetah sound as a ringtone, alarm or notification. After a confirm
 * dialog, EditItem must copy the raw bytes to its external files directory, insert a media row
 * carrying one type flag, write the bytes into that row and point the matching system setting at
 * it. MediaHost stands in for the media store, recording rows and their files so the assertions
 * can read them. The last test covers a missing runtime permission and a missing write-settings
 * grant.
 */
package free.coolsounds.rivex;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class InstallSoundTest {

    /** The host's media store, which Robolectric lacks: rows in a list, each row's bytes in a file. */
    public static class MediaHost extends ContentProvider {
        /**
         * Row i and file i come from the same insert, and a row's id is its index plus one.
         */
        final List<ContentValues> rows = new ArrayList<>();
        final List<File> files = new ArrayList<>();

        @Override public boolean onCreate() { return true; }

        @Override public Uri insert(Uri uri, ContentValues values) {
            rows.add(values);
            try {
                // Each insert gets an empty temp file, which EditItem is expected to fill through
                // openFile.
                files.add(File.createTempFile("row", ".mp3"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            // Ids start at 1, so the first insert returns the content URI ending in /1, which the
            // setting checks rely on.
            return ContentUris.withAppendedId(uri, rows.size());
        }

        @Override public String getType(Uri uri) {
            // Maps the id back to its row by subtracting one; an id that was never inserted
            // throws.
            return rows.get((int) ContentUris.parseId(uri) - 1).getAsString(MediaStore.MediaColumns.MIME_TYPE);
        }

        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) {
            try {
                // The caller's mode string, such as "w", is turned into file flags for the row's
                // file.
                return ParcelFileDescriptor.open(files.get((int) ContentUris.parseId(uri) - 1), ParcelFileDescriptor.parseMode(mode));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }

        /**
         * Only insert, getType and openFile are served; the other operations return empty results.
         */
        @Override public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
        @Override public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        @Override public int delete(Uri u, String s, String[] a) { return 0; }
    }

    private MediaHost media;
    private EditItem screen;

    @Before
    public void openCheetah() {
        CoolsoundsActivity.Pressname = "cheetah";
        CoolsoundsActivity.Pressitem = "gepard";
        // Registering under the media authority sends MediaStore URIs from the screen's resolver
        // to this provider.
        media = Robolectric.setupContentProvider(MediaHost.class, "media");
        screen = Robolectric.setupActivity(EditItem.class);
    }

    /**
     * The dialog must carry the chosen label as its title, and idling the main looper runs
     * whatever work the Yes handler posts.
     */
    private void tapYes(int button) {
        screen.findViewById(button).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("cheetah", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void installs(int button, String flag, String setting, String label) throws IOException {
        // Granting the permissions beforehand lets the tap go on to saving.
        shadowOf(screen.getApplication()).grantPermissions(EditItem.permissions());
        tapYes(button);

        byte[] sound;
        try (InputStream in = screen.getResources().openRawResource(R.raw.gepard)) {
            sound = in.readAllBytes();
        }
        // The copy is expected in the first external files directory, named by the key plus .mp3.
        File saved = new File(screen.getExternalFilesDirs(null)[0], "gepard.mp3");
        assertArrayEquals(sound, Files.readAllBytes(saved.toPath()));

        assertEquals(1, media.rows.size());
        ContentValues row = media.rows.get(0);
        assertEquals("gepard.mp3", row.getAsString(MediaStore.MediaColumns.TITLE));
        assertEquals("audio/mpeg", row.getAsString(MediaStore.MediaColumns.MIME_TYPE));
        // Exactly three values must be present: title, MIME type and the single flag for the
        // chosen use, so no other type flag is set.
        assertEquals(3, row.size());
        assertEquals(true, row.getAsBoolean(flag));
        assertArrayEquals(sound, Files.readAllBytes(media.files.get(0).toPath()));

        // The setting holds a URI string. Only its path is compared, and it must end in id 1, the
        // single inserted row.
        Uri set = Uri.parse(Settings.System.getString(screen.getContentResolver(), setting));
        assertEquals(ContentUris.withAppendedId(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, 1).getPath(), set.getPath());
        // The toast must name the use that succeeded, below a fixed first line.
        assertEquals("Sound updated\n" + label + ": OK", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ringtone() throws IOException {
        installs(R.id.button_ringtone, MediaStore.Audio.Media.IS_RINGTONE, Settings.System.RINGTONE, "Set as ringtone");
    }

    @Test
    public void alarm() throws IOException {
        installs(R.id.button_alarm, MediaStore.Audio.Media.IS_ALARM, Settings.System.ALARM_ALERT, "Set as alarm");
    }

    @Test
    public void notification() throws IOException {
        installs(R.id.button_notification, MediaStore.Audio.Media.IS_NOTIFICATION, Settings.System.NOTIFICATION_SOUND, "Set as notification");
    }

    @Test
    public void asksForTheMediaPermissionThenTheWriteSettingsGrant() {
        tapYes(R.id.button_ringtone);
        assertArrayEquals(EditItem.permissions(), shadowOf(screen).getLastRequestedPermission().requestedPermissions);
        // A result for request code 1 that is granted shows the grant toast, and one that is
        // denied shows the refusal; neither inserts a row.
        screen.onRequestPermissionsResult(1, EditItem.permissions(), new int[] { PackageManager.PERMISSION_GRANTED });
        assertEquals("Permission Granted. Now you can use mp3 files in the app.", ShadowToast.getTextOfLatestToast());
        screen.onRequestPermissionsResult(1, EditItem.permissions(), new int[] { PackageManager.PERMISSION_DENIED });
        assertEquals("Permission Denied. You cannot use mp3 files in the app.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, media.rows.size());

        shadowOf(screen.getApplication()).grantPermissions(EditItem.permissions());
        // The permissions are granted but the write-settings app op is errored. The tap must then
        // open the system page for granting that op to this package instead of saving anything.
        shadowOf(screen.getSystemService(AppOpsManager.class)).setMode(
                AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), screen.getPackageName(), AppOpsManager.MODE_ERRORED);
        tapYes(R.id.button_alarm);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, opened.getAction());
        assertEquals("package:free.coolsounds.rivex", opened.getDataString());
        assertEquals(0, media.rows.size());
        // The alarm setting stays unset, so nothing was written without the grant.
        assertNull(Settings.System.getString(screen.getContentResolver(), Settings.System.ALARM_ALERT));
    }
}
