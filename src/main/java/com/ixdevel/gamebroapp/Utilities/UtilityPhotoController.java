/*
 * Decodes an image file into a bitmap no larger than a given box. It reads the file at a reduced
 * sample size first, then scales it exactly, and can rotate the result upright from its EXIF
 * orientation tag.
 */
package com.ixdevel.gamebroapp.Utilities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;

import java.io.IOException;

public class UtilityPhotoController {

    /**
     * Loads a photo from a file path, or from a file uri when the path is null, scaled to fit
     * maxWidth x maxHeight; with fixOrientation it is turned upright as its EXIF data says.
     */
    public static Bitmap loadBitmap(String filePath, Uri uri, int maxWidth, int maxHeight, boolean fixOrientation) {
        String path = filePath != null ? filePath : uri.getPath();

        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass reads only the image's size and allocates no pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = 1;
        // Doubles the sample size while a halved image would still cover both limits. For example,
        // 4000x3000 into 1000x1000: size 2 gives 2000x1500, and size 4 would give 750 in height,
        // so it stops at 2; downSizeBitmap then scales 2000x1500 by 0.5 to 1000x750.
        while (options.outWidth / (options.inSampleSize * 2) >= maxWidth
                && options.outHeight / (options.inSampleSize * 2) >= maxHeight) {
            options.inSampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        Bitmap bitmap = UtilityBitmap.downSizeBitmap(BitmapFactory.decodeFile(path, options), maxWidth, maxHeight);

        if (fixOrientation && bitmap != null) {
            int degrees = rotation(path);
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
        }
        return bitmap;
    }

    private static int rotation(String path) {
        try {
            // Flipped or transposed orientations fall to the default and are not rotated; an
            // unreadable file also gives 0.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
