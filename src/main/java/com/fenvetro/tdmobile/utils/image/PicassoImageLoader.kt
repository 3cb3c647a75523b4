/*
 * Implements ImageLoader with Picasso's shared instance, loading paths or drawable resources
 * straight into an ImageView and reporting completion to an ImageLoader.Listener when one is
 * given.
 */
package com.fenvetro.tdmobile.utils.image

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

/**
 * Loads images with [Picasso] library
 */
class PicassoImageLoader : ImageLoader {

    /**
     * Adapts Picasso's Callback to ImageLoader.Listener; the exception passed to onError is
     * dropped, so listeners only learn that loading failed.
     */
    inner class ListenerCallback(@JvmField val listener: ImageLoader.Listener) : Callback {
        override fun onSuccess() {
            listener.onImageLoadingSuccess()
        }

        override fun onError(e: Exception?) {
            listener.onImageLoadingError()
        }
    }

    override fun loadImage(
        path: String?,
        imageView: ImageView,
        listener: ImageLoader.Listener?,
    ) {
        val creator = Picasso.get().load(path)

        // Without a listener the request starts with no callback, so its completion is not
        // reported.
        if (listener == null) {
            creator.into(imageView)
        } else {
            creator.into(imageView, ListenerCallback(listener))
        }
    }

    override fun loadImage(
        @DrawableRes drawableResId: Int,
        imageView: ImageView,
        listener: ImageLoader.Listener?,
    ) {
        val creator = Picasso.get().load(drawableResId)

        if (listener == null) {
            creator.into(imageView)
        } else {
            creator.into(imageView, ListenerCallback(listener))
        }
    }

    /**
     * Null or empty paths are skipped, so only non-empty paths reach Picasso's cache invalidation.
     */
    override fun invalidate(path: String?) {
        if (!TextUtils.isEmpty(path)) {
            Picasso.get().invalidate(path)
        }
    }
}
