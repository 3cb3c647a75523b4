package com.fenratia.mobile.compose.ui.components.model.table

import androidx.annotation.DimenRes

/**
 * Width of a table column, given as a dimension resource; toDp scales it with the font scale.
 */
data class ColumnWidth(@DimenRes val dimenResId: Int)
