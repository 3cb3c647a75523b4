/*
 * Converts bitmaps to and from byte arrays so PersistentCache can store them, writing PNG and
 * decoding any format BitmapFactory recognizes.
 */
package com.fenvetro.tdmobile.android.net.images

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.fenvetro.tdmobile.android.net.cache.PersistentCache
import java.io.ByteArrayOutputStream

/**
 * Stores domain images as PNG bytes and reads them back as bitmaps.
 */
class BitmapMarshaller : PersistentCache.Marshaller<Bitmap> {

    override fun marshall(data: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the output.
        data.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return stream.toByteArray()
    }

    override fun unmarshal(rawData: ByteArray): Bitmap {
        return BitmapFactory.decodeByteArray(rawData, 0, rawData.size)
    }
}
