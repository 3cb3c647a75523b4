/*
 * A list cell that copies one DraggableCellViewModel's model into a title, description and label.
 * The enabled flag drives two things: the title color and whether the label shows. Nothing is
 * observed or registered, so each bind fully overwrites the last one and unbind has nothing to
 * release.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.CellDraggableBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.DraggableCellViewModel
import com.fenvetro.tdmobile.utils.getColorByAttributeId

class DraggableCell(context: Context) :
    FrameLayout(context),
    BindableView<DraggableCellViewModel> {

    private val binding = CellDraggableBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun bind(viewModel: DraggableCellViewModel, lifecycleOwner: LifecycleOwner) {
        binding.apply {
            title.text = viewModel.model.title
            description.text = viewModel.model.description
            title.setTextColor(resolveTextColor(viewModel.model.enabled))
            label.text = viewModel.model.label
            // The label appears only for a disabled item; for an enabled item it is GONE, so it
            // takes no space.
            label.visibility = if (!viewModel.model.enabled) View.VISIBLE else View.GONE
        }
    }

    /**
     * Picks the primary text color attribute when enabled and the secondary one otherwise, then
     * turns that attribute id into a color through this view's context.
     */
    private fun resolveTextColor(enabled: Boolean): Int {
        val color = if (enabled) R.attr.primaryTextColor else R.attr.secondaryTextColorNoState
        return context.getColorByAttributeId(color)
    }

    override fun unbind() {
    }
}
