/*
 * Declares lookups of strings, formatted strings, theme colours and integers that callers use
 * without holding a Context.
 */
package com.fenvetro.tdmobile.android.ui.generic

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes

/**
 * Provide access for decoupled resources
 */
interface ResourceProvider {
    fun getString(@StringRes resId: Int): String
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String
    /**
     * Takes a theme attribute id, not a colour resource id, and returns a packed ARGB colour int.
     */
    @ColorInt
    fun getColor(@AttrRes attrId: Int): Int
    fun getInteger(@IntegerRes resId: Int): Int
}
