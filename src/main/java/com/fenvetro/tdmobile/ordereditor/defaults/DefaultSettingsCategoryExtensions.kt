/*
 * Maps each default-settings category to its localized display title, resolving a string resource
 * through the given context.
 */
package com.fenvetro.tdmobile.ordereditor.defaults

import android.content.Context

import com.fenvetro.tdmobile.android.R

/**
 * The when has no else branch, so every category must be listed here.
 */
fun DefaultSettingsCategory.getTitle(context: Context): String = when (this) {
    DefaultSettingsCategory.STOCKS -> context.getString(R.string.stocks)
    DefaultSettingsCategory.OPTIONS -> context.getString(R.string.options)
    DefaultSettingsCategory.FUTURES -> context.getString(R.string.futures)
    DefaultSettingsCategory.FUTURES_OPTIONS -> context.getString(R.string.future_options)
    DefaultSettingsCategory.FOREX -> context.getString(R.string.forex)
}
