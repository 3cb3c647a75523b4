/*
 * Static helpers that load images from content URIs with downsampling, compress bitmaps to JPEG
 * under a byte budget, wrap the result as a base64 HTML img tag, and write bitmaps to files.
 * getImageEncodedHTML chains loadBitmap, compressWithResize and convertToHTML, with
 * compressWithResize calling compressBitmap on ever smaller copies. It returns null when the image
 * cannot be loaded or brought under the limit. The temp-file helpers share one path in the app's
 * files directory, so each save replaces the previous temp image.
 */
package com.fenvetro.tdmobile.utils.image;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.utils.IOUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

public class ImageHelper {
    public static File getTempFile(Context context) {
        return new File(context.getFilesDir(), ".tempFile.png");
    }

    /**
     * Picks the largest power of two that keeps both decoded sides at least the requested ones:
     * 4000x3000 with 1000x1000 has halves 2000x1500, so 1 becomes 2, then 1000 is not above 1000
     * and 2 is returned, decoding at 2000x1500.
     */
    public static int calculateInSampleSize(final BitmapFactory.Options options, int reqWidth,
                                            int reqHeight) {
        int inSampleSize = 1;
        if (options.outWidth > reqWidth || options.outHeight > reqHeight) {
            final int halfWidth = options.outWidth / 2;
            final int halfHeight = options.outHeight / 2;
            while ((halfWidth / inSampleSize) > reqWidth && (halfHeight / inSampleSize) > reqHeight) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }


    /**
     * Returns bitmap scale value. Bitmap will be inscribed in area with width reqWidth and height reqHeight
     */
    public static int calculateInscribedInSampleSize(final BitmapFactory.Options options, int reqWidth,
                                                     int reqHeight) {
        // Doubles until both sides fit inside the box: 4000x3000 into 1000x1000 goes 1, 2, 4,
        // where 4000/4 = 1000 and 3000/4 = 750 are no longer above the limits.
        int inSampleSize = 1;

        while (options.outWidth / inSampleSize > reqWidth || options.outHeight / inSampleSize > reqHeight) {
            inSampleSize *= 2;
        }

        return inSampleSize;
    }

    /**
     * Compress bitmap to byte array with jpeg algorithm. Quality will be lowered after each iteration.
     */

    public static byte[] compressBitmap(final Bitmap bitmap, final int bytesToCompress) {
        ByteArrayOutputStream rawData = null;
        try {
            rawData = new ByteArrayOutputStream();

            int q = 70;                                                                     // image quality in percentage
            bitmap.compress(Bitmap.CompressFormat.JPEG, q, rawData);

            // q is an int, so q *= 0.7 truncates: passes run at 70, 49 and 34, then 23 is raised
            // to 30, after which q is not above 30 and the loop stops even if the data is still
            // too large.
            while (q > 30 && rawData.size() > bytesToCompress) {
                q *= 0.7;
                rawData.reset();                                                            // reset output stream object
                bitmap.compress(Bitmap.CompressFormat.JPEG, Math.max(q, 30), rawData);
            }

            // The last, lowest-quality attempt is returned even when it exceeds bytesToCompress;
            // compressWithResize checks the size.
            return rawData.toByteArray();
        } finally {
            IOUtils.ensureResourceClosed(rawData);
        }
    }

    public static byte[] compressWithResize(final Bitmap bitmap, final int bytesToCompress) throws ImageCompressException {
        byte[] compressedBitmap = compressBitmap(bitmap, bytesToCompress);

        int w = bitmap.getWidth();
        int h = bitmap.getHeight();

        while (compressedBitmap.length > bytesToCompress && w > 50 && h > 50) {
            // Each copy is scaled from the original bitmap to 70% of the previous size without
            // filtering, so 1000x800 becomes 700x560; the loop ends once a side is 50 or less.
            final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, (int) (w * 0.7), (int) (h * 0.7), false);

            compressedBitmap = compressBitmap(resizedBitmap, bytesToCompress);

            w = resizedBitmap.getWidth();
            h = resizedBitmap.getHeight();

            // The scaled copy is recycled once its size has been read; the original bitmap stays
            // with the caller.
            resizedBitmap.recycle();
        }

        if (compressedBitmap.length > bytesToCompress) {
            throw new ImageCompressException("Cannot compress bitmap to required size");
        }

        return compressedBitmap;
    }

    public static String convertToHTML(byte[] compressedBitmap, int actualWidth, int actualHeight) {
        final String base64Image = Base64.encodeToString(compressedBitmap, Base64.DEFAULT);

        return String.format("<img src='data:image/jpeg;base64,%s' width='%d' height='%d'>",
                base64Image, actualWidth, actualHeight);
    }

    public static Intent createPickImageIntent(String title) {
        final Intent imagePickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
        imagePickerIntent.setType("image/*");
        return Intent.createChooser(imagePickerIntent, title);
    }

    public static void deleteTempFile(Context context) {
        File tempFile = getTempFile(context);
        if (tempFile.exists()) {
            tempFile.delete();
        }
    }

    /**
     * Compress bitmap with jpeg algorithm. Bitmap will be scaled after each iteration if size is still greater
     * than the maximum value
     *
     * @return HTML image tag with base64 of compressed content
     */
    @Nullable
    public static String getImageEncodedHTML(ContentResolver contentResolver,
                                             Uri selectedImage,
                                             int maxWidth,
                                             int maxHeight,
                                             int maxBytes) {
        Bitmap bmp = loadBitmap(contentResolver, selectedImage, maxWidth, maxHeight);
        if (bmp != null) {
            try {
                byte[] compressedBitmap = compressWithResize(bmp, maxBytes);
                // The tag's width and height come from bmp, the decoded bitmap, so they keep the
                // loaded size even when compressWithResize encoded a smaller copy.
                return convertToHTML(compressedBitmap, bmp.getWidth(), bmp.getHeight());

            } catch (ImageCompressException e) {
                // image cannot be compressed to the required size, null is returned
            } finally {
                // Runs on both the success and the exception path, after the return value has been
                // built.
                bmp.recycle();  //bitmap is no more needed at this point
            }
        }
        return null;
    }

    @Nullable
    public static Bitmap loadBitmap(final ContentResolver contentResolver, final Uri uri,
                                    int width, int height) {
        InputStream in = null;
        try {
            in = contentResolver.openInputStream(uri);

            //determine scale value to avoid out of memory problems
            final BitmapFactory.Options options = new BitmapFactory.Options();
            // This pass only fills outWidth and outHeight, so a large image's dimensions are read
            // without allocating its pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);

            // The bounds pass consumed this stream, so it is closed and the URI is reopened for
            // the real decode.
            IOUtils.ensureResourceClosed(in);

            options.inJustDecodeBounds = false;
            options.inSampleSize = calculateInscribedInSampleSize(options, width, height);

            in = contentResolver.openInputStream(uri);

            return BitmapFactory.decodeStream(in, null, options);
        } catch (FileNotFoundException e) {
            // no image at this uri, null is returned
        } finally {
            IOUtils.ensureResourceClosed(in);
        }

        return null;
    }

    public static File saveImageToFile(final Bitmap bitmap, final Bitmap.CompressFormat format, int quality, final File fileToSave) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileToSave);
            // The same File is returned whether or not the write succeeded, since compress's
            // result is not checked and exceptions are swallowed.
            bitmap.compress(format, quality, fileOutputStream);
        } catch (Exception e) {
            // file not saved, it is returned anyway
        } finally {
            IOUtils.ensureResourceClosed(fileOutputStream);
        }

        return fileToSave;
    }

    public static File saveImageToTempFile(final Bitmap bitmap, final Bitmap.CompressFormat format, int quality, final Context context) {
        // Same path as getTempFile, so deleteTempFile removes what this wrote; the .png name is
        // used whatever format is passed.
        return saveImageToFile(bitmap, format, quality, new File(context.getFilesDir(), ".tempFile.png"));
    }
}
