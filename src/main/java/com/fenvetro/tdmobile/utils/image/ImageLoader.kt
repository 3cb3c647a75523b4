/*
 * Defines an image-loading abstraction: implementations load from a path or a drawable resource,
 * and the default overloads choose between the two.
 */
package com.fenvetro.tdmobile.utils.image

import android.text.TextUtils
import android.widget.ImageView
import androidx.annotation.DrawableRes

interface ImageLoader {

    interface Listener {
        fun onImageLoadingSuccess()
        fun onImageLoadingError()
    }

    fun loadImage(path: String?, imageView: ImageView, listener: Listener? = null)

    fun loadImage(@DrawableRes drawableResId: Int, imageView: ImageView, listener: Listener? = null)

    fun loadImage(path: String?, imageView: ImageView) {
        loadImage(path, imageView, 0, null)
    }

    fun loadImage(path: String?, imageView: ImageView, @DrawableRes defaultResId: Int) {
        loadImage(path, imageView, defaultResId, null)
    }

    /**
     * A null or empty path loads defaultResId instead, so loadImage("", view, icon) calls the
     * drawable overload with icon and the same listener.
     */
    fun loadImage(path: String?, imageView: ImageView, @DrawableRes defaultResId: Int, listener: Listener? = null) {
        if (TextUtils.isEmpty(path)) {
            loadImage(defaultResId, imageView, listener)
        } else {
            loadImage(path, imageView, listener)
        }
    }

    fun invalidate(path: String?)
}
