/*
 * Describes an empty spacer row whose height is a dimension resource, with no id.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model

import androidx.annotation.DimenRes
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

data class SpaceCellModel(
    @DimenRes val heightResId: Int
) : BaseCellModel()
