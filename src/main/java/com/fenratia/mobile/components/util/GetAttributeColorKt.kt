package com.fenratia.mobile.components.util

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * Retrieves the color identified by [attributeId] from the current theme of [context].
 *
 * @param attributeId the ID used to identify the theme color resource to retrieve
 *
 * @return the color value found at [attributeId], or -1 if it's not found
 */
fun getAttributeColor(context: Context, attributeId: Int): Int {
    val typedValue = TypedValue()
    // resolveAttribute fills typedValue in place; if the attribute is missing, resourceId stays 0
    // and getColor throws.
    context.theme.resolveAttribute(attributeId, typedValue, true)
    val colorRes = typedValue.resourceId
    if (colorRes == 0 && typedValue.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
        typedValue.type <= TypedValue.TYPE_LAST_COLOR_INT) return typedValue.data
    return try {
        ContextCompat.getColor(context, colorRes)
    } catch (e: Resources.NotFoundException) {
        -1
    }
}
