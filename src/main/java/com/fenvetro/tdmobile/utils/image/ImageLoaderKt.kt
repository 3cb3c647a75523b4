/*
 * Adds ImageView.load, forwarding to the shared loader so null or empty paths fall back to
 * defaultResId.
 */
@file:JvmName("ImageLoaderKt")

package com.fenvetro.tdmobile.utils.image

import android.widget.ImageView
import androidx.annotation.DrawableRes

fun ImageView.load(
    path: String?,
    @DrawableRes defaultResId: Int = 0,
    listener: ImageLoader.Listener? = null,
) {
    ImageLoaderFactory.imageLoader.loadImage(path, this, defaultResId, listener)
}
