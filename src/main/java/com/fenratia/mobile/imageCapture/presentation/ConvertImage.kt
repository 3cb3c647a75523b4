package com.fenratia.mobile.imageCapture.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory

/** Sample size used to downscale the bitmap image */
const val RESIZE_IMAGE = 4

/** Return Bitmap image from a ByteArray */
fun formBitmapImage(byteImage: ByteArray): Bitmap {
    val options = BitmapFactory.Options()
    options.inJustDecodeBounds = false
    // The !! throws if the bytes cannot be decoded as an image.
    return BitmapFactory.decodeByteArray(byteImage, 0, byteImage.size, options)!!
}

/** Return resized bitmap image */
fun formBitmapSampleImage(byteImage: ByteArray): Bitmap {
    return BitmapFactory.Options().run {
        inJustDecodeBounds = false
        // A sample size of 4 decodes every fourth pixel in each direction, so a 4000x3000 image
        // becomes 1000x750, about one sixteenth of the memory.
        inSampleSize = RESIZE_IMAGE
        BitmapFactory.decodeByteArray(byteImage, 0, byteImage.size, this)!!
    }
}
