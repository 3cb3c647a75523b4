package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import androidx.annotation.ColorInt
import androidx.annotation.StyleRes
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/** [BaseCellModel] for cell which holds multiline text. */
data class MultilineTextCellModel(
    override val id: Int,
    val text: String,
    @ColorInt val textColor: Int,
    @StyleRes val textStyle: Int = R.style.Subtitle1TextView
) : BaseCellModel(id)
