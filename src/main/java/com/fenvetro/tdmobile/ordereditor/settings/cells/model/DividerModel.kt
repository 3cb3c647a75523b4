package com.fenvetro.tdmobile.ordereditor.settings.cells.model

import com.fenvetro.tdmobile.android.ui.generic.mvvm.BaseCellModel

/** [BaseCellModel] for default divider */
object DividerModel : BaseCellModel()
