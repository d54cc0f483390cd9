/*
 * Maps a media content URI to its file path. Also loads an image file as a downsized Bitmap by
 * copying it into the app cache directory, decoding the copy through UtilityBitmap and deleting
 * the copy afterwards. The int constants are public for callers to use.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.app.AlertDialog;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixdevel.gamebroapp.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class UtilityPhoto {
	public static final int CAMERA_CAPTURE_IMAGE_REQUEST_CODE = 100;
	public static final int BROWSE_IMAGE_REQUEST_CODE = 101;
	public static final int MEDIA_TYPE_IMAGE = 1;
	
	public static final int MAX_IMAGE_SIZE = 1572864;
	
	public static String getRealPathFromURI(Uri contentUri, Context context) {
        String[] proj = { MediaStore.Images.Media.DATA };
        Cursor cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException when there is no DATA column.
            // The finally block still closes the cursor.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }
	
	public static Bitmap getBitmapFromFile(File file, Context context) {
		
		Bitmap bitmap = null;
		
		File cacheDir = context.getCacheDir();
		File tempFile = new File(cacheDir, System.currentTimeMillis() + ".jpg");
		
		if (tempFile.exists()) {
			tempFile.delete();
		}
		
		try {
			if (file.exists()) {
				InputStream inputStream = null;
				OutputStream outputStream = null;
				try {
					// The buffer is the file length clamped to 1024..524288 bytes: a 3000-byte
					// file gets 3000, an empty file 1024, and a 2 MB file 524288.
					byte[] buffer = new byte[Math.min(Math.max(1024, (int)file.length()), 1024 * 512)];
					inputStream = new FileInputStream(file);
					outputStream = new FileOutputStream(tempFile);
					int read = inputStream.read(buffer);
					// read returns -1 at end of file, so an empty source leaves an empty copy.
					while (read > -1)
					{
						outputStream.write(buffer, 0, read);
						read = inputStream.read(buffer);
					}
				} finally {
					if (outputStream != null) {
						try {
							outputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (inputStream != null) {
						try {
							inputStream.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			} else {
				// A missing source shows an alert built from string resources and returns null.
				// Context must therefore be able to show a dialog, such as an Activity.
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
				alertDialogBuilder.setTitle(R.string.gm);
				alertDialogBuilder.setMessage(R.string.cpnfetwf).setPositiveButton(R.string.ctw, null).create().show();
				return bitmap;
			}
		} catch (IOException e1) {
			e1.printStackTrace();
			return bitmap;
		}
		
		if (tempFile.exists()) {
			Bitmap originalBmp = UtilityBitmap.getBitmapByFD(tempFile);
			if (tempFile.length() > MAX_IMAGE_SIZE) {
			}
			// Resizes the decoded copy with 800 by 800 bounds, then removes the temp file. An
			// IOException while copying has already returned null before this point.
			bitmap = UtilityBitmap.downSizeBitmap(originalBmp, 800, 800);
			tempFile.delete();
		}
		
		return bitmap;
	}
}
