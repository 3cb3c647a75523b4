/*
 * Pairs a symbol code with an optional value and optional color information.
 */
package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model

import androidx.annotation.AttrRes

/**
 * The color may be a plain int, a theme attribute id, or neither, since both default to null.
 */
data class SymbolItem(
    val code: String,
    val value: String?,
    val color: Int? = null,
    @AttrRes val colorAttrId: Int? = null,
)
