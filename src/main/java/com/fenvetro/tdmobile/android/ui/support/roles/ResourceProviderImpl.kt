/*
 * Resolves theme color attributes through the given context, maps the three color names the parser
 * accepts onto theme attributes, and reads the open hours label. Every failed color lookup
 * surfaces as Resources.NotFoundException.
 */
package com.fenvetro.tdmobile.android.ui.support.roles

import android.content.Context
import android.content.res.Resources

import androidx.annotation.ColorInt

import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

/**
 * [ResourceProvider] implementation that use given [context] for colors and label fetching.
 */
class ResourceProviderImpl(private val context: Context?) : ResourceProvider {
    @ColorInt
    override fun getColor(colorAttr: Int): Int {
        return try {
            val res = ThemeManager.getRes(context, colorAttr)
            // A null context or a missing resource throws here; the catch below rethrows it as
            // NotFoundException that names the attribute.
            context!!.resources.getColor(res, context.theme)
        } catch (e: Exception) {
            throw Resources.NotFoundException("colorAttr=$colorAttr", e)
        }
    }

    @ColorInt
    override fun getColor(colorText: String): Int {
        // Only red, yellow and green are mapped, which are the names colorPattern can match; any
        // other name throws.
        return when (colorText) {
            "red" -> getColor(R.attr.redText)
            "yellow" -> getColor(R.attr.yellowText)
            "green" -> getColor(R.attr.greenText)
            else -> throw Resources.NotFoundException(colorText)
        }
    }

    override fun getOpenHoursLabel(): CharSequence {
        // Returns an empty label when there is no context instead of failing.
        return context?.getText(R.string.open_hours) ?: ""
    }
}
