/*
 * Carries a row's text, its color as a packed color int, its height as a dimension resource id and
 * a style resource that defaults to Subtitle1TextView.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.StyleRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class TextCellModel(
        override val id: Int,
        val text: String,
        @ColorInt val textColor: Int,
        @DimenRes val height: Int,
        @StyleRes val textStyle: Int = R.style.Subtitle1TextView
) : BaseCellModel(id)
