/*
 * Shows a settings row with a title, an optional description, a visibility toggle icon and an
 * optional drag handle, each driven by a LiveData on TwoLineVisibilityCellViewModel. bind wires
 * two click listeners and registers five observers created once per cell, and unbind removes the
 * same five. A toggle tap never changes the icon directly: it asks the view model to change state
 * through applyChecked, and the icon only redraws when isChecked emits. While the checkbox is
 * disabled, a separate area takes taps and reports them to the model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.R
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellTwoLineVisibilityBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.settings.cells.model.TwoLineVisibilityCellModel
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TwoLineVisibilityCellViewModel

class TwoLineVisibilityCell(context: Context) : FrameLayout(context), BindableView<TwoLineVisibilityCellViewModel> {

    private val binding = CellTwoLineVisibilityBinding.inflate(LayoutInflater.from(context), this, true)

    private var boundViewModel: TwoLineVisibilityCellViewModel? = null

    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()
    private val checkedObserver = createCheckedObserver()
    private val checkboxEnabledObserver = createCheckboxEnabledObserver()
    private val dragIconVisibleObserver = createDragIconObserver()

    override fun bind(viewModel: TwoLineVisibilityCellViewModel, lifecycleOwner: LifecycleOwner) {
        boundViewModel = viewModel

        with(binding) {
            // this@TwoLineVisibilityCell is needed because inside with(binding) a plain this is
            // the binding, and applyChecked is a member of the cell.
            checkbox.setOnClickListener { handleCheckboxClick(viewModel, this@TwoLineVisibilityCell, it) }
            disabledCheckboxArea.setOnClickListener { handleDisabledAreaClick(viewModel, it) }
        }

        with(viewModel) {
            isChecked.observe(lifecycleOwner, checkedObserver)
            title.observe(lifecycleOwner, titleObserver)
            description.observe(lifecycleOwner, descriptionObserver)
            isCheckboxEnabled.observe(lifecycleOwner, checkboxEnabledObserver)
            isDragIconVisible.observe(lifecycleOwner, dragIconVisibleObserver)
        }
    }

    override fun unbind() {
        binding.checkbox.setOnClickListener(null)

        boundViewModel?.apply {
            isChecked.removeObserver(checkedObserver)
            title.removeObserver(titleObserver)
            description.removeObserver(descriptionObserver)
            isCheckboxEnabled.removeObserver(checkboxEnabledObserver)
            isDragIconVisible.removeObserver(dragIconVisibleObserver)
        }

        boundViewModel = null
    }

    private companion object {

        private fun TwoLineVisibilityCell.createDragIconObserver() =
            Observer<Boolean> { updateDragVisibility(this, it) }

        private fun TwoLineVisibilityCell.createCheckboxEnabledObserver() =
            Observer<Boolean> { updateCheckboxEnabled(this, it) }

        private fun TwoLineVisibilityCell.createDescriptionObserver() =
            Observer<String> { setDescriptionText(this, it) }

        private fun TwoLineVisibilityCell.createTitleObserver() = Observer<String> { setTitleText(this, it) }

        private fun TwoLineVisibilityCell.createCheckedObserver() = Observer<Boolean> { updateCheckedState(this, it) }

        /**
         * The target state is the inverse of the current value, with null read as false, so a
         * stream with no value yet toggles to true.
         */
        private fun handleCheckboxClick(viewModel: TwoLineVisibilityCellViewModel, cell: TwoLineVisibilityCell, it: View) {
            cell.applyChecked(!(viewModel.isChecked.value ?: false))
        }

        private fun updateCheckedState(cell: TwoLineVisibilityCell, isChecked: Boolean) {
            // These are theme attribute ids, not colors. The accent comes from the appcompat R
            // imported here, so the app's R is written out in full for the other attribute and for
            // the drawables.
            val tintColor = if (isChecked) R.attr.colorAccent
            else com.fenvetro.tdmobile.android.R.attr.secondaryTextColorNoState

            val drawable = if (isChecked) com.fenvetro.tdmobile.android.R.drawable.ic_visibility_on
            else com.fenvetro.tdmobile.android.R.drawable.ic_visibility_off

            cell.binding.checkbox.setImageResource(drawable)
            UiUtils.tintImageView(cell.binding.checkbox, tintColor)
        }

        /**
         * Casts the model to TwoLineVisibilityCellModel, so a view model holding any other model
         * type throws ClassCastException on tap. A null onDisabledClicked makes the tap do
         * nothing.
         */
        private fun handleDisabledAreaClick(viewModel: TwoLineVisibilityCellViewModel, it: View) {
            (viewModel.model as TwoLineVisibilityCellModel).onDisabledClicked?.invoke()
        }

        /**
         * The disabled area is VISIBLE exactly when the checkbox is disabled. A GONE view takes no
         * clicks, so its handler can only fire then.
         */
        private fun updateCheckboxEnabled(cell: TwoLineVisibilityCell, enabled: Boolean) {
            cell.binding.checkbox.isEnabled = enabled
            cell.binding.disabledCheckboxArea.visibility = if (!enabled) View.VISIBLE else View.GONE
        }

        /**
         * An empty description hides the view with GONE so it takes no space in the layout, and
         * any non-empty text shows it again.
         */
        private fun setDescriptionText(cell: TwoLineVisibilityCell, description: String) {
            cell.binding.description.text = description
            cell.binding.description.visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
        }

        private fun updateDragVisibility(cell: TwoLineVisibilityCell, isVisible: Boolean) {
            cell.binding.drag.visibility = if (isVisible) View.VISIBLE else View.GONE
        }

        private fun setTitleText(cell: TwoLineVisibilityCell, title: String) {
            cell.binding.title.text = title
        }
    }

    /**
     * Notifies the view model only when the requested value differs from the current isChecked.
     * With nothing bound, the null-safe calls do nothing.
     */
    private fun applyChecked(isChecked: Boolean) {
        if (boundViewModel?.isChecked?.value != isChecked) {
            boundViewModel?.onCheckedStateChanged(isChecked)
        }
    }
}
