/*
 * Shows a list row with a title, a visibility toggle, a drag handle and an optional settings
 * button for a VisibilityCellViewModel. bind fills the row from the model, including first-pass
 * visibility of settings and drag, and then observes isChecked. Each emission redraws the toggle
 * and recomputes both visibilities. Toggle taps go to the view model's setCheckedState.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.ColumnsListItemNewDesignBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel

class VisibilityCell(context: Context) : FrameLayout(context), BindableView<VisibilityCellViewModel> {

    private val binding = ColumnsListItemNewDesignBinding.inflate(LayoutInflater.from(context), this, true)

    private val checkedObserver = createCheckedObserver()

    private var boundViewModel: VisibilityCellViewModel? = null

    override fun bind(viewModel: VisibilityCellViewModel, lifecycleOwner: LifecycleOwner) {
        // This must be set before observing isChecked, because updateCheckedState reads
        // boundViewModel to decide whether settings may show.
        boundViewModel = viewModel

        with(binding) {
            symbol.text = viewModel.model.title
            // These initial values come from the model and can be overridden by the first
            // isChecked emission. For example, isSettingsVisible true with isChecked false shows
            // settings here and hides it once the observer runs.
            settings.visibility = if (viewModel.model.isSettingsVisible) View.VISIBLE else View.GONE
            drag.visibility = if (viewModel.model.isChecked) View.VISIBLE else View.GONE

            checkbox.setOnClickListener { handleCheckboxClick(viewModel, it) }
            // A null onClickSettings clears any listener. Otherwise the handler is wrapped so that
            // it receives the clicked view.
            settings.setOnClickListener(viewModel.model.onClickSettings?.let { handler ->
                View.OnClickListener { handler(it) }
            })
        }
        viewModel.isChecked.observe(lifecycleOwner, checkedObserver)
    }

    override fun unbind() {
        binding.checkbox.setOnClickListener(null)
        boundViewModel?.isChecked?.removeObserver(checkedObserver)
        boundViewModel = null
    }

    private companion object {
        private fun VisibilityCell.createCheckedObserver() = Observer<Boolean> {
            updateCheckedState(this, it)
        }

        private fun handleCheckboxClick(viewModel: VisibilityCellViewModel, it: View) {
            viewModel.setCheckedState(!(viewModel.isChecked.value ?: false))
        }

        private fun updateCheckedState(cell: VisibilityCell, isChecked: Boolean) {
            val tintColor = if (isChecked) R.attr.colorAccent
            else com.fenvetro.tdmobile.android.R.attr.secondaryTextColorNoState

            val drawable = if (isChecked) com.fenvetro.tdmobile.android.R.drawable.ic_visibility_on
            else com.fenvetro.tdmobile.android.R.drawable.ic_visibility_off

            cell.binding.checkbox.setImageResource(drawable)
            UiUtils.tintImageView(cell.binding.checkbox, tintColor)

            cell.binding.drag.visibility = if (isChecked) View.VISIBLE else View.GONE
            // Settings shows only when the row is checked and the model allows it: checked true
            // with isSettingsVisible false gives GONE, and true with true gives VISIBLE.
            cell.binding.settings.visibility = if (isChecked && cell.boundViewModel?.model?.isSettingsVisible == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }
}
