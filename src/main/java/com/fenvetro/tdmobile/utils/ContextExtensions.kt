package com.fenvetro.tdmobile.utils

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import java.util.Locale

/**
 * Copies the current configuration so only the locale list changes; the returned context is
 * separate and the receiver keeps its own locale.
 */
fun Context.cloneWithLocale(newLocale: Locale): Context {
    val configuration = Configuration(resources.configuration).apply {
        setLocales(LocaleList(newLocale))
    }

    return createConfigurationContext(configuration)
}

fun Context.getColorByAttributeId(@AttrRes attrId: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attrId, value, true)
    val colorId = value.resourceId
    // A nonzero resourceId means the attribute points at a color resource; otherwise value.data
    // holds the literal color.
    return if (colorId == 0) value.data else ContextCompat.getColor(this, colorId)
}
