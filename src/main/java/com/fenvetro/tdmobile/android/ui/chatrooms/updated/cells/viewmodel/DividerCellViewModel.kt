/*
 * Wraps the shared divider data for display, and only narrows model to DividerCellModel.
 */
package com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.viewmodel

import com.fenvetro.tdmobile.android.ui.chatrooms.updated.cells.model.DividerCellModel
import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellViewModel

class DividerCellViewModel(override val model: DividerCellModel) : BaseCellViewModel(model)
