/*
 * Decodes image bytes into a Bitmap, either at full size or downsampled.
 */
package com.fenratia.mobile.image_capture.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory

fun formBitmapImage(byteImage: ByteArray): Bitmap {
    // convert byte array to bitmap
    val options = BitmapFactory.Options()
    // False is the default, so the full pixel data is decoded rather than only the dimensions.
    options.inJustDecodeBounds = false
    // decodeByteArray returns null for bytes it cannot decode, and the non-null return type then
    // makes this function throw.
    val sourceBmp = BitmapFactory.decodeByteArray(
        byteImage,
        0,
        byteImage.size,
        options
    )
    return sourceBmp
}

fun formBitmapSampleImage(byteImage: ByteArray): Bitmap {
    // convert byte array to bitmap
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false
    // Each side is divided by 4: a 2000x1000 image decodes to 500x250, one sixteenth of the
    // pixels.
    options.inSampleSize = 4
    val sourceBmp = BitmapFactory.decodeByteArray(
        byteImage,
        0,
        byteImage.size,
        options
    )
    return sourceBmp
}
