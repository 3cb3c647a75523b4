/*
 * The older-design counterpart of HeaderCell binds the same HeaderCellViewModel fields into the
 * ColumnsListHeaderBinding layout: title, button text, button visibility and click callback. The
 * listener installed in bind holds the view model, so unbind has to clear it before the cell shows
 * another item.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.ColumnsListHeaderBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.HeaderCellViewModel

@Deprecated("This cell provides old design for Customization screens")
class HeaderCellOldDesign(context: Context) :
    FrameLayout(context),
    BindableView<HeaderCellViewModel> {

    private val binding: ColumnsListHeaderBinding =
        ColumnsListHeaderBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )

    override fun bind(viewModel: HeaderCellViewModel, lifecycleOwner: LifecycleOwner) {
        binding.apply {
            title.text = viewModel.model.title
            resetButton.text = viewModel.model.buttonText
            resetButton.isVisible = viewModel.model.isButtonVisible
            // Each bind replaces the previous listener, so a tap can only run the callback of the
            // view model bound most recently.
            resetButton.setOnClickListener {
                onResetClicked(viewModel, it)
            }
        }
    }

    private fun onResetClicked(viewModel: HeaderCellViewModel, view: View) {
        // A null onClicked turns the tap into a no-op.
        viewModel.model.onClicked?.invoke()
    }

    override fun unbind() {
        binding.resetButton.setOnClickListener(null)
    }
}
