/*
 * A section header cell that shows a title and an optional reset button from a
 * HeaderCellViewModel. bind fills the views and installs a click listener that captures the given
 * view model. unbind removes that listener, so a recycled cell cannot fire the callback of the
 * item it showed before.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.ColumnsListHeaderNewDesignBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel

class HeaderCell(context: Context) :
    FrameLayout(context),
    BindableView<HeaderCellViewModel> {

    private val binding: ColumnsListHeaderNewDesignBinding =
        ColumnsListHeaderNewDesignBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override fun bind(viewModel: HeaderCellViewModel, lifecycleOwner: LifecycleOwner) {
        binding.apply {
            title.text = viewModel.model.title
            resetButton.text = viewModel.model.buttonText
            // isVisible set to false gives GONE, so a hidden button frees its space in the header.
            resetButton.isVisible = viewModel.model.isButtonVisible
            resetButton.setOnClickListener {
                onResetClicked(viewModel, it)
            }
        }
    }

    private fun onResetClicked(viewModel: HeaderCellViewModel, view: View) {
        // If the model has no onClicked, a tap does nothing instead of failing.
        viewModel.model.onClicked?.invoke()
    }

    override fun unbind() {
        binding.resetButton.setOnClickListener(null)
    }
}
