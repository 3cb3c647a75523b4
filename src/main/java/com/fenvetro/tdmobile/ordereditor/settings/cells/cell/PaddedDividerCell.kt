/*
 * A divider cell whose side insets come from optional dimension resources in a
 * PaddedDividerCellViewModel. bind turns each resource into pixels, treats a missing one as zero
 * and pads this FrameLayout, which insets the inflated divider. The stored view model is only kept
 * and cleared.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.HorizontalDividerNoPaddingBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.PaddedDividerCellViewModel

class PaddedDividerCell(context: Context) :
    FrameLayout(context),
    BindableView<PaddedDividerCellViewModel> {

    private val binding: HorizontalDividerNoPaddingBinding = HorizontalDividerNoPaddingBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private var viewModel: PaddedDividerCellViewModel? = null

    override fun bind(viewModel: PaddedDividerCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        // getDimension returns scaled pixels as a float, and toInt truncates, so 16.5 px becomes
        // 16.
        val paddingStart = viewModel.model.paddingStart?.let {
            resources.getDimension(it).toInt()
        }
        val paddingEnd = viewModel.model.paddingEnd?.let {
            resources.getDimension(it).toInt()
        }
        // Top and bottom are always 0, and both sides are written on every bind, so a recycled
        // cell keeps no inset from its earlier item.
        setPadding(paddingStart ?: 0, 0, paddingEnd ?: 0, 0)
        requestLayout()
    }

    override fun unbind() {
        viewModel = null
    }
}
