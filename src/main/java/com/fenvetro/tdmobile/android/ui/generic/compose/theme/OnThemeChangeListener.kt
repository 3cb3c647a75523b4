/*
 * Callback invoked when the theme changes; as a fun interface, it accepts a lambda.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose.theme

fun interface OnThemeChangeListener {
    fun onThemeChanged()
}
