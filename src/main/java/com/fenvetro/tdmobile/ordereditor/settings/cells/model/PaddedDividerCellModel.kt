/*
 * Describes a divider cell by two nullable dimension resource ids for its start and end padding.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import androidx.annotation.DimenRes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class PaddedDividerCellModel(
        @DimenRes val paddingStart: Int?,
        @DimenRes val paddingEnd: Int?
) : BaseCellModel()
