/*
 * Exposes one shared PicassoImageLoader, which imageLoader always returns.
 */
package com.fenvetro.tdmobile.utils.image

object ImageLoaderFactory {

    @JvmField
    val picassoLoader: ImageLoader = PicassoImageLoader()

    val imageLoader: ImageLoader
        get() = picassoLoader
}
