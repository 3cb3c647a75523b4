/*
 * Builds the ic_am drawable tinted with the theme's primary text color, resolved from the given
 * context.
 */
package com.fenvetro.tdmobile.ui

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.utils.getColorByAttributeId

class SpanIconFactory(
    private val context: Context
) {

    fun createTintedAmSettledIcon(): Drawable {
        val textColorPrimaryColor = context.getColorByAttributeId(android.R.attr.textColorPrimary)
        // A null drawable from the resource lookup becomes an IllegalStateException, so callers
        // always get a Drawable.
        return ResourcesCompat.getDrawable(context.resources, R.drawable.ic_am, null)?.apply {
            DrawableCompat.setTint(this, textColorPrimaryColor)
        } ?: throw IllegalStateException()
    }
}
