package com.ixdevel.gamebroapp.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class UtilityBitmap {

    /**
     * Decodes the file through its descriptor; null when it can't be read.
     */
    public static Bitmap getBitmapByFD(File file) {
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            return BitmapFactory.decodeFileDescriptor(in.getFD());
        } catch (IOException e) {
            return null;
        } finally {
            close(in);
        }
    }

    /**
     * Scales the bitmap down, keeping its proportions, so that it fits maxWidth x maxHeight. A
     * bitmap that already fits is returned as it is.
     */
    public static Bitmap downSizeBitmap(Bitmap bitmap, int maxWidth, int maxHeight) {
        if (bitmap == null) {
            return null;
        }
        float scale = Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight());
        if (scale >= 1f) {
            return bitmap;
        }
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }

    /**
     * Writes the bitmap to the file as a JPEG.
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, File file) {
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    private static void close(java.io.Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }
}
