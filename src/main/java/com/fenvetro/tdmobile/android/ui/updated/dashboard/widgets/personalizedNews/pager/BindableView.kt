package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel

/**
 * Interface for View shown in ViewPager. Interface provides methods for binding and unbinding views.
 *
 * @param VM type of View model associated with view
 */
interface BindableView<VM : ViewModel> {
    /**
     * Implementations must also be View subclasses, because the pager adapter casts them to View.
     */
    fun bind(viewModel: VM, lifecycleOwner: LifecycleOwner)
    fun unbind()
}
