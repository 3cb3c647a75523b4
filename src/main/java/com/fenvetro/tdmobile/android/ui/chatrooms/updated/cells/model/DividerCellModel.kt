/*
 * One shared instance stands for every divider row, because it holds no data.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

object DividerCellModel : BaseCellModel()
