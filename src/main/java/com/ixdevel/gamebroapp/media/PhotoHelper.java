/*
 * Starts a camera or gallery pick and turns its result into a local copy in the app's cache
 * directory. The activity must pass its own onActivityResult arguments on to onActivityResult
 * here. That method returns a file path for a camera photo, a file uri string for a gallery image,
 * and null for a cancelled, empty or failed result or any other request code.
 */
package com.ixdevel.gamebroapp.media;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixdevel.gamebroapp.Utilities.UtilityBitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Starts the camera (request 13) or the gallery (request 14) and turns their result into a local
 * copy: a file path for the camera, a file uri string for the gallery; null when nothing came back.
 */
public class PhotoHelper {

    /**
     * The activity's onActivityResult receives these codes back and tells the two sources apart by
     * them.
     */
    public static final int REQUEST_CAMERA = 13;
    public static final int REQUEST_GALLERY = 14;

    private final Activity activity;

    public PhotoHelper(Activity activity) {
        this.activity = activity;
    }

    public void takePhoto() {
        activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
    }

    public void pickPhoto() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        activity.startActivityForResult(intent, REQUEST_GALLERY);
    }

    public String onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks and missing data both end here with null.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        // The millisecond timestamp gives each result its own file name, so an earlier copy is not
        // overwritten. Nothing is written to this path unless a source below succeeds.
        File file = new File(activity.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
        if (requestCode == REQUEST_CAMERA) {
            // The capture intent carries no output uri, so the camera returns its image only as
            // the bitmap extra "data". A missing extra gives null.
            Bitmap bitmap = data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
            return bitmap != null && UtilityBitmap.saveBitmapToFile(bitmap, file) ? file.getPath() : null;
        }
        if (requestCode == REQUEST_GALLERY && data.getData() != null) {
            return copy(data.getData(), file) ? Uri.fromFile(file).toString() : null;
        }
        return null;
    }

    private boolean copy(Uri uri, File file) {
        // try-with-resources closes both streams on every path, including the early false return
        // and an IOException.
        try (InputStream in = activity.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return false;
            }
            byte[] buffer = new byte[8192];
            // The loop copies in 8 KB chunks until read returns -1 at the end of the stream. Only
            // the bytes read each time are written.
            for (int read = in.read(buffer); read > -1; read = in.read(buffer)) {
                out.write(buffer, 0, read);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
