/*
 * Draws nothing itself: a blank spacer whose width comes from the parent's measure and whose
 * height comes from a dimension resource in the bound view model.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell

import android.content.Context
import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.SpaceCellViewModel

class SpaceCell(context: Context) : View(context), BindableView<SpaceCellViewModel> {
    private var viewModel: SpaceCellViewModel? = null

    override fun bind(viewModel: SpaceCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        // The height is read only in onMeasure, so without this call a rebind to a different
        // spacing would keep the old height.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // If there is no view model or the resource id is null, the height falls back to 0, so an
        // unbound spacer collapses.
        val height = viewModel?.model?.heightResId?.let { resources.getDimension(it) }?.toInt() ?: 0
        setMeasuredDimension(measuredWidth, height)
    }

    override fun unbind() {
        viewModel = null
    }
}
