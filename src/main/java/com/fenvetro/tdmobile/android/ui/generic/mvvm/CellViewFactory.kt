package com.fenvetro.tdmobile.android.ui.generic.mvvm

import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView

/**
 * Builds views for one cell view model type, registered in ViewTypes.
 */
fun interface CellViewFactory<VM : ViewModel> {

    /** Creates [BindableView] instance used for drawing cells on screen. */
    fun createView(parent: ViewGroup): BindableView<VM>
}
