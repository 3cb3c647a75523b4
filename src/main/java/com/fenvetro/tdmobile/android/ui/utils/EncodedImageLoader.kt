/*
 * Loads an image from a content Uri as an encoded string off the main thread and hands the result
 * to at most one listener. loadImage runs ImageHelper on the IO dispatcher and resumes on the main
 * dispatcher. If a listener is waiting at that point, it receives the result. Otherwise the result
 * is kept until addSingleTimeListener is called with the same Uri.
 */
package com.fenvetro.tdmobile.android.ui.utils

import android.content.Context
import android.net.Uri
import com.fenvetro.tdmobile.utils.image.ImageHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EncodedImageLoader(
    private val context: Context
) {

    private var listener: ImageLoadListener? = null
    private var uri: Uri? = null
    private var encodedImage: String? = null
    // Starts out completed so that nothing counts as loading before the first load
    private var job: Job = Job().apply { complete() }

    private suspend fun loadEncodedImage(
        uri: Uri,
        width: Int,
        height: Int,
        maxFileContentLength: Int
    ): String? {
        return withContext(Dispatchers.IO) {
            ImageHelper.getImageEncodedHTML(
                context.contentResolver,
                uri,
                width,
                height,
                maxFileContentLength
            )
        }
    }

    /**
     * Replaces any previous listener. If a finished load for this same Uri left a result waiting,
     * that result is delivered at once, and both the listener and the cached result are cleared.
     */
    fun addSingleTimeListener(listener: ImageLoadListener?, uri: Uri) {
        this.listener = listener
        if (this.uri != null && this.uri == uri && !isLoading() && encodedImage != null) {
            this.listener?.onLoaded(encodedImage)
            this.encodedImage = null
            this.listener = null
        }
    }

    /**
     * True while the load started by [loadImage] has neither finished nor been cancelled.
     */
    fun isLoading() = job.isActive

    fun loadImage(
        uri: Uri,
        width: Int,
        height: Int,
        maxFileContentLength: Int
    ) {
        this.uri = uri
        this.encodedImage = null
        // Cancelling the previous job stops its withContext from resuming, so an older Uri's
        // result never reaches the listener or the cache.
        job.cancel()
        job = CoroutineScope(Dispatchers.Main).launch {
            val encoded = loadEncodedImage(uri, width, height, maxFileContentLength)
            // A null result is delivered like any string, and the listener is then cleared. The
            // result is cached only when no listener is waiting.
            if (listener != null) {
                listener?.onLoaded(encoded)
                listener = null
            } else {
                encodedImage = encoded
            }
        }
    }

    /**
     * Clears the listener only if it is the same instance, so a later registration is not removed.
     */
    fun removeSingleTimeListener(listener: ImageLoadListener) {
        if (this.listener === listener) {
            this.listener = null
        }
    }

    interface ImageLoadListener {
        fun onLoaded(encodedBitmap: String?)
    }
}
