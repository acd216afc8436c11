/*
 * Shows one sound picked on another screen and lets the user play it or install it as the
 * ringtone, alarm or notification sound. The sound's title and raw resource name arrive in the
 * static fields CoolsoundsActivity.Pressname and Pressitem, which onCreate and every button
 * handler read. Playback state lives only in the play button's label: PlaySound switches it to the
 * stop text and StopSound switches it back, and onPause and onDestroy read that label to decide
 * whether to stop. Each install button opens a confirm dialog that checks the storage or media
 * permission, then the write-settings grant, and only then calls SetAsRingtoneOrNotification with
 * exactly one flag true. An interstitial ad is loaded in onCreate, reloaded with backoff after a
 * failed load, and shown from onDestroy when it is ready.
 */
package free.coolsounds.rivex;

import static android.content.ContentValues.TAG;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.TimeUnit;

public class EditItem extends Activity {
    private TextView mFullName;
    MediaPlayer mediaPlayer;

    private static final int PERMISSION_REQUEST_CODE = 1;
    /**
     * Requested below API 33 (TIRAMISU); checkPermission tests only the first entry,
     * WRITE_EXTERNAL_STORAGE.
     */
    public static String[] storage_permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * On API 33 and later this single read permission is both requested and checked.
     */
    public static String[] storage_permissions_33 = {
            Manifest.permission.READ_MEDIA_AUDIO,
    };

    /**
     * Picks the permission set by SDK level: on API 34 it returns the one-element READ_MEDIA_AUDIO
     * array, and on API 30 it returns the write-then-read pair.
     */
    public static String[] permissions() {
        String[] p;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            p = storage_permissions_33;
        } else {
            p = storage_permissions;
        }
        return p;
    }

// APPLOVIN



    public static MaxInterstitialAd interstitialAd;
    public static String adId = "YOUR_APPLOVIN_AD_UNIT_ID";
    /**
     * Static, so the failure count is shared by every EditItem instance in the process; a
     * successful load resets it to 0.
     */
    private static int retryAttempt;

// !APPLOVIN

    @Override
    public void onCreate(Bundle state) {
        super.onCreate(state);
        setContentView(R.layout.edit_item);

        // APPLOVIN

        interstitialAd = new MaxInterstitialAd( adId, this );
        // interstitialAd is static, so each onCreate replaces the previous instance with one bound
        // to this activity, and every callback below acts on whichever instance the field holds at
        // the time.
        MaxAdListener adListener = new MaxAdListener()
        {
           @Override
           public void onAdLoaded(MaxAd ad)
           {

               Log.d(TAG, "appLovin Ad can now be shown!");

               // Reset retry attempt
               retryAttempt = 0;
           }

           @Override
           public void onAdLoadFailed(String adUnitId, MaxError error)
           {
               Log.d(TAG, "appLovin Ad load failed!");

               // Retry with exponentially higher delays, up to a maximum delay of 64 seconds
               retryAttempt++;
               // The delay doubles with each failure and stops growing at 2^6 seconds: attempt 1
               // waits 2 s, attempt 3 waits 8 s, and attempt 7 and later wait 64 s.
               long delayMillis = TimeUnit.SECONDS.toMillis( (long) Math.pow( 2, Math.min( 6, retryAttempt ) ) );

               // A no-argument Handler posts to the current thread's looper; when the delay ends
               // it reloads whatever ad instance the static field holds then.
               new Handler().postDelayed( new Runnable()
               {
                   @Override
                   public void run()
                   {
                       interstitialAd.loadAd();
                   }
               }, delayMillis );
           }

           @Override
           public void onAdDisplayFailed(MaxAd ad, MaxError error) {}

           @Override
           public void onAdDisplayed(MaxAd ad) {}

           @Override
           public void onAdClicked(MaxAd ad) {}

           @Override
           public void onAdHidden(MaxAd ad)
           {
           }
        };

        // The listener is attached before the first loadAd so that the result of that first load
        // is reported to it.
        interstitialAd.setListener( adListener );

        // Load the first ad
        interstitialAd.loadAd();

        // !APPLOVIN

        setVolumeControlStream(AudioManager.STREAM_MUSIC);
        // The header shows the title stored by the list screen that opened this activity.
        mFullName = findViewById(R.id.fullname);

        Button btnPlay = findViewById(R.id.button_play);
        Button btnRingtone = findViewById(R.id.button_ringtone);
        Button btnAlarm = findViewById(R.id.button_alarm);
        Button btnNotification = findViewById(R.id.button_notification);
        Button btnBack = findViewById(R.id.button_cancel);

        mFullName.setText(CoolsoundsActivity.Pressname);

        btnPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The label is the only play/stop flag: the play text starts the sound, and any
                // other text (the stop text set by PlaySound) stops it.
                if (btnPlay.getText().equals(getString(R.string.play_btn))) {
                    PlaySound(CoolsoundsActivity.Pressitem);
                    } else {
                    StopSound();
                    }
                }
            });

        // Asks for confirmation before making this sound the default ringtone.
        btnRingtone.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditItem.this);

                builder.setTitle(CoolsoundsActivity.Pressname);
                builder.setMessage(R.string.ringtone_btn);
                builder.setCancelable(true);

                builder.setPositiveButton
                    (android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                // Order of checks: without the storage or media permission it only
                                // requests it, and without the write-settings grant it only opens
                                // the settings page. In both cases nothing is installed and the
                                // user must confirm again after granting.
                                if (checkPermission()) {
                                    if (!Settings.System.canWrite(getBaseContext())) {
// Action to change system settings
                                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        // The "package:" URI opens the write-settings page for
                                        // this app, where the user can allow it to change system
                                        // settings, which setActualDefaultRingtoneUri needs.
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        } else {
                                        // The flags (true, false, false) select only the ringtone
                                        // default; a false result means reading, writing or the
                                        // MediaStore copy failed.
                                        if (!SetAsRingtoneOrNotification(CoolsoundsActivity.Pressitem,true,false,false)) {
                                            Toast.makeText(EditItem.this, "ERROR: " + getString(R.string.ringtone_btn), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    requestPermission();
                                    }
                                } catch (Exception e) {
                                    // Any exception from the checks or the install ends here and
                                    // is shown as a toast with its text, so the dialog callback
                                    // does not crash.
                                    Toast.makeText(EditItem.this, "ERROR: " + e, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });

                builder.setNegativeButton
                    (android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });

                builder.create().show();
                }
            });

        btnAlarm.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditItem.this);
                builder.setTitle(CoolsoundsActivity.Pressname);
                builder.setMessage(R.string.alarm_btn);
                builder.setCancelable(true);
                builder.setPositiveButton
                    (android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (checkPermission()) {
                                    if (!Settings.System.canWrite(getBaseContext())) {
                                        // Action to change system settings
                                        Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                        intent.setData(Uri.parse("package:" + getPackageName()));
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                        } else {
                                        // The flags (false, true, false) select only the alarm
                                        // default.
                                        if (!SetAsRingtoneOrNotification(CoolsoundsActivity.Pressitem,false,true,false)) {
                                            Toast.makeText(EditItem.this, "ERROR: " + getString(R.string.alarm_btn), Toast.LENGTH_SHORT).show();
                                        }
                                        }
                                    } else {
                                    requestPermission();
                                    }
                                } catch (Exception e) {
                                    Toast.makeText(EditItem.this, "ERROR: " + e, Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                builder.setNegativeButton
                    (android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            }
                        });
                builder.create().show();
                }
            });

        btnNotification.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(EditItem.this);
                builder.setTitle(CoolsoundsActivity.Pressname);
                builder.setMessage(R.string.notification_btn);
                builder.setCancelable(true);
                builder.setPositiveButton
                    (android.R.string.yes, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            try {
                                if (checkPermission()) {
                                if (!Settings.System.canWrite(getBaseContext())) {
// Action to change system settings
                                Intent intent = new Intent(android.provider.Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                intent.setData(Uri.parse("package:" + getPackageName()));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                            // The flags (false, false, true) select only the notification default.
                            if (!SetAsRingtoneOrNotification(CoolsoundsActivity.Pressitem,false,false,true)) {
                                Toast.makeText(EditItem.this, "ERROR: " + getString(R.string.notification_btn), Toast.LENGTH_SHORT).show();
                            }
                                }

                            } else {
                            requestPermission();
                        }
                    } catch (Exception e) {
                        Toast.makeText(EditItem.this, "ERROR: " + e, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                builder.setNegativeButton
                    (android.R.string.cancel, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            }
                        });
                builder.create().show();
                }
            });

        btnBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Closing the screen runs onPause and onDestroy, which stop any playing sound and
                // release the player.
                finish();
            }
        });

    }

    /**
     * Looks up the raw resource by name in this package, so "bell_1" resolves to the id of
     * raw/bell_1. Any earlier player is released first, so only one player exists at a time. The
     * completion listener calls StopSound, which puts the label back to play when the sound ends.
     */
    public void PlaySound(String soundname) {
        String packageName = getPackageName();
        try {
            Button btnP = findViewById(R.id.button_play);
            btnP.setText(getString(R.string.stop_btn));
            if (mediaPlayer != null) {
                mediaPlayer.release();
                }
                // The identifier lookup takes "raw/<name>" as a full name with a null type,
                // because the type is already in the name.
                mediaPlayer = MediaPlayer.create(this, getResources().getIdentifier("raw/" + soundname, null, packageName));
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    public void onCompletion(MediaPlayer mediaPlayer) {
                    StopSound();
                    }
                });
                mediaPlayer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Resets the label before stopping, so the button reads play even if stop throws. The stopped
     * player is kept, and the next PlaySound releases it and creates a new one.
     */
    public void StopSound() {
        Button btnP = findViewById(R.id.button_play);
        btnP.setText(getString(R.string.play_btn));
            try {
                mediaPlayer.stop();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Copies raw/<name> to "<name>.mp3" in the app's first external files directory. It then
     * registers the file in MediaStore with the chosen flags and makes it the default for each
     * flag that is true. It returns false when reading the sound or writing the file fails, or
     * when the copy into MediaStore throws on Q and later; then no default is changed. Other
     * failures are logged or toasted, and the method returns true.
     */
    private boolean SetAsRingtoneOrNotification(String name,Boolean isRingtone,Boolean isAlarm,Boolean isNotification){

        String packageName = getPackageName();
        // Resolves the raw resource the same way PlaySound does, from the name stored by the list
        // screen.
        InputStream soundFile = getBaseContext().getResources().openRawResource(this.getResources().getIdentifier("raw/" + name, null, packageName));
        String fileName = name + ".mp3";

        byte[] buffer=null;
        try{
            // The whole sound is read into memory: available() sizes the buffer, one read fills
            // it, and the stream is closed before anything is written.
            int size=soundFile.available();
            buffer =new byte[size];
            soundFile.read(buffer);
            soundFile.close();
        }catch (IOException e) {
            Log.d("trace","IO 1" + e);
            return false;
        }

        // where you want to save the ringtone
        String path = ContextCompat.getExternalFilesDirs(EditItem.this, null)[0] + "";

        // state of the save location
        String state = "ok";
        // Concatenating a null File with "" yields the text "null", so this catches an unavailable
        // first external files directory; the code then falls back to media/ringtone under the
        // shared external storage root.
        if (path.equals("null")) {
            path = Environment.getExternalStorageDirectory().getPath() + "/media/ringtone";
            if (path.equals("null")) {
                state = null;
                }
            }
            Log.e("SoundSaver", path);

        File savedFile = null;
        if (state.equals("null")) {
            Toast.makeText(this, "This function is not allowed on your device", Toast.LENGTH_SHORT).show();

        } else {

            // The trailing "/" makes path + fileName below name a file inside this directory.
            path = path + "/";


            // mkdirs also creates missing parents; the exists() check that follows decides whether
            // a write is attempted at all.
            if (!new File(path).exists()) {
                new File(path).mkdirs();
                }
                if (new File(path).exists()) {
                    Log.d("SoundSaver", "path added" + path);
                    FileOutputStream outputStream;
                    try {
                        // Opening the stream truncates any earlier copy with the same name, so
                        // installing the same sound again overwrites <name>.mp3. A failure returns
                        // false before MediaStore is touched.
                        outputStream = new FileOutputStream(path + fileName);
                        outputStream.write(buffer);
                        outputStream.flush();
                        outputStream.close();
                    } catch (FileNotFoundException e) {
                        Log.d("SoundSaver","FileNotFound" + e);
                        return false;
                        } catch (IOException e) {
                            Log.d("SoundSaver","IO 2" + e);
                            return false;
                            }
                    // savedFile is set only after a successful write, and every MediaStore step
                    // below reads its name, path and length.
                    savedFile = new File(path, fileName);
                    } else {
                    Toast.makeText(this, "This function is not allowed on your device.", Toast.LENGTH_SHORT).show();
                    Log.d("SoundSaver", "path not added " + path);
                    }
           }

        ContentValues values = new ContentValues();

        // The extension comes from the full path: ".../bell_1.mp3" gives "mp3", and MimeTypeMap
        // maps that to "audio/mpeg".
        String extensionText = MimeTypeMap.getFileExtensionFromUrl(path + fileName);

        String mimeType = null;
            if (extensionText != null) {
                mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extensionText);
                }
            Log.d("SoundSaver", "File: " + path + fileName + " type: " + mimeType);
            // The title stored in MediaStore is the file name including ".mp3", for example
            // "bell_1.mp3".
            values.put(MediaStore.MediaColumns.TITLE, savedFile.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // Only the flags that are true are written, so each call marks the row for one use and
            // leaves the other columns unset.
            if (isRingtone) {
                values.put(MediaStore.Audio.Media.IS_RINGTONE, true);
            }
            if (isAlarm) {
                values.put(MediaStore.Audio.Media.IS_ALARM, true);
            }
            if (isNotification) {
                values.put(MediaStore.Audio.Media.IS_NOTIFICATION, true);
            }


            // Below API 29 (Q) the row points at the file on disk through the DATA column. From Q
            // on, the bytes are copied into a new MediaStore row instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {

                values.put(MediaStore.MediaColumns.DATA, savedFile.getAbsolutePath());
                Uri uri = MediaStore.Audio.Media.getContentUriForPath(savedFile.getAbsolutePath());
                // Removes any row that already has this file's path, so repeated installs of one
                // sound leave a single row. The path is embedded in double quotes inside the
                // selection.
                getContentResolver().delete(uri, MediaStore.MediaColumns.DATA + "=\"" + savedFile.getAbsolutePath() + "\"", null);
                // The content Uri returned by insert is the value the system settings below store
                // as the default.
                Uri newUri = getContentResolver().insert(uri, values);

                if (isRingtone) {
                    // Writes the system default sound setting; this relies on the write-settings
                    // grant the dialog checked first.
                    RingtoneManager.setActualDefaultRingtoneUri(
                            EditItem.this,
                            RingtoneManager.TYPE_RINGTONE,
                            newUri);

                    Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.ringtone_btn) + ": OK",
                    Toast.LENGTH_SHORT).show();

                    }
                if (isAlarm) {
                    RingtoneManager.setActualDefaultRingtoneUri(
                    EditItem.this,
                            RingtoneManager.TYPE_ALARM,
                            newUri);

                    Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.alarm_btn) + ": OK",
                    Toast.LENGTH_SHORT).show();

                    }
                if (isNotification) {
                    RingtoneManager.setActualDefaultRingtoneUri(
                        EditItem.this,
                        RingtoneManager.TYPE_NOTIFICATION,
                        newUri);

                    Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.notification_btn) + ": OK",
                        Toast.LENGTH_SHORT).show();

                    }

                } else {

                    // No earlier row is deleted in this branch, so each install adds a new row to
                    // the shared audio collection.
                    Uri newUri = getContentResolver().insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);

                    // try-with-resources closes the MediaStore output stream even when the copy
                    // throws.
                    try (OutputStream outputStream2 = getContentResolver().openOutputStream(newUri)) {
                    // The array is sized from the file length and filled by one read.
                    byte[] byteArray = new byte[(int) savedFile.length()];

                    try {
                        // Reads back the file written above, rather than the raw resource, as the
                        // source of the copy.
                        BufferedInputStream bis = new BufferedInputStream(new FileInputStream(savedFile));
                        bis.read(byteArray, 0, byteArray.length);
                        bis.close();

                        outputStream2.write(byteArray);
                        outputStream2.close();
                        outputStream2.flush();

                        // Logs the new Uri followed directly by the byte count, for example a Uri
                        // string ending in "…/123" and then "48000".
                        Log.d("SoundSaver", "File new: " + newUri.toString() + byteArray.length);

                    } catch (IOException e) {
                        // A failed copy deletes the new row and returns before any default is
                        // changed; the caller shows the error.
                        getContentResolver().delete(newUri, null, null);
                        return false;
                        }

                        } catch (Exception x) {
                        // Any other failure, including opening the output stream, also deletes the
                        // new row and returns before any default is changed.
                        getContentResolver().delete(newUri, null, null);
                        return false;
                    }

                        // Defaults are set only after the copy into the new row has succeeded.
                        if (isRingtone) {
                            RingtoneManager.setActualDefaultRingtoneUri(
                            EditItem.this,
                                    RingtoneManager.TYPE_RINGTONE,
                                    newUri);

                            Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.ringtone_btn) + ": OK",
                            Toast.LENGTH_SHORT).show();

                            }
                        if (isAlarm) {
                            RingtoneManager.setActualDefaultRingtoneUri(
                            EditItem.this,
                                    RingtoneManager.TYPE_ALARM,
                                    newUri);

                            Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.alarm_btn) + ": OK",
                            Toast.LENGTH_SHORT).show();

                            }
                        if (isNotification) {
                            RingtoneManager.setActualDefaultRingtoneUri(
                                    EditItem.this,
                                    RingtoneManager.TYPE_NOTIFICATION,
                                    newUri);

                            Toast.makeText(EditItem.this, getString(R.string.update) + "\n"+ getString(R.string.notification_btn) + ": OK",
                                Toast.LENGTH_SHORT).show();

                            }
                }

        return true;

    }

    private boolean checkPermission() {
        // Only the first entry is checked: WRITE_EXTERNAL_STORAGE below API 33 and
        // READ_MEDIA_AUDIO from 33 on.
        return ContextCompat.checkSelfPermission(this, permissions()[0]) == PackageManager.PERMISSION_GRANTED;
        }

    private void requestPermission() {
        // The rationale check always names WRITE_EXTERNAL_STORAGE, whatever the API level. When it
        // returns true, only a toast is shown and no request is made.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
        Toast.makeText(this, "Write External Storage permission allows us to do store files. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
        } else {
        // The result comes back to onRequestPermissionsResult under PERMISSION_REQUEST_CODE.
        ActivityCompat.requestPermissions(this, permissions(), PERMISSION_REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE:
            // Only the first grant result is inspected, and an empty array counts as denied. The
            // toasts only inform the user; the install is not retried, so the user must tap the
            // button again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Log.e("value", "Permission Granted, Now you can use local drive .");
                Toast.makeText(this, "Permission Granted. Now you can use mp3 files in the app.", Toast.LENGTH_LONG).show();
            } else {
                Log.e("value", "Permission Denied, You cannot use local drive.");
                Toast.makeText(this, "Permission Denied. You cannot use mp3 files in the app.", Toast.LENGTH_LONG).show();
                }

            break;
        }
    }

    //Stop Sound
    @Override
    protected void onPause() {
        // Leaving the screen stops the sound, but only when the label shows the stop text, that
        // is, while the sound is playing.
        super.onPause();
        Button btnP = findViewById(R.id.button_play);
        if (btnP.getText().equals(getString(R.string.stop_btn))) {
            StopSound();
            }
    }

    //APPLOVIN
    @Override
    protected void onDestroy()
    {
        // The interstitial is shown as the screen closes if it has loaded; any exception from the
        // ad call is printed so that the cleanup below still runs.
        super.onDestroy();
        try {
            if (interstitialAd.isReady()) {
                interstitialAd.showAd();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Button btnP = findViewById(R.id.button_play);
        if (btnP.getText().equals(getString(R.string.stop_btn))) {
            StopSound();
        }
        // Release frees the player's native resources. The field is not cleared, and the activity
        // is ending anyway.
        if (mediaPlayer != null) {
            mediaPlayer.release();
        }

    }


}
