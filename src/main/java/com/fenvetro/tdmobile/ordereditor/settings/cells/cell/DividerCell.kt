/*
 * A list cell that inflates a horizontal divider layout into itself and shows it unchanged; bind
 * and unbind are empty, so no DividerCellViewModel data reaches the view.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.HorizontalDividerNoPaddingBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DividerCellViewModel

class DividerCell(context: Context) :
    FrameLayout(context),
    BindableView<DividerCellViewModel> {

    /**
     * With attachToRoot set to true, the divider layout becomes this FrameLayout's child at
     * construction, and the binding is never read afterwards.
     */
    private val binding: HorizontalDividerNoPaddingBinding = HorizontalDividerNoPaddingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun bind(viewModel: DividerCellViewModel, lifecycleOwner: LifecycleOwner) {
    }

    override fun unbind() {
    }
}
