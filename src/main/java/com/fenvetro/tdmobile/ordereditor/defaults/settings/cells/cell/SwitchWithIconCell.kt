/*
 * Shows a title, an optional description, an optional icon and a switch for one view model, and
 * keeps them in step with it through LiveData observers. bind stores the view model and wires icon
 * taps to the model's callback and switch flips back to the view model. It then observes four
 * LiveData fields. unbind clears both listeners and removes the same four observers. The observers
 * are built once per cell, so removeObserver gets the exact instances that observe received.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellSwitchWithIconBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.model.CheckboxWithIconCellModel
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.CheckboxWithIconCellViewModel

class SwitchWithIconCell(context: Context) : FrameLayout(context),
    BindableView<CheckboxWithIconCellViewModel> {

    private var viewModel: CheckboxWithIconCellViewModel? = null

    private val titleObserver: Observer<String> = createTitleObserver()
    private val descriptionObserver: Observer<String> = createDescriptionObserver()
    private val checkedObserver: Observer<Boolean> = createCheckedObserver()
    private val iconObserver: Observer<Int?> = createIconObserver()

    /**
     * Passing true attaches the inflated layout as this FrameLayout's child.
     */
    private val binding = CellSwitchWithIconBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(viewModel: CheckboxWithIconCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel

        binding.icon.setOnClickListener { onIconClick(viewModel, it) }
        binding.switchBtn.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckedChange(buttonView, isChecked)
        }

        viewModel.apply {
            title.observe(lifecycleOwner, titleObserver)
            description.observe(lifecycleOwner, descriptionObserver)
            isChecked.observe(lifecycleOwner, checkedObserver)
            iconResId.observe(lifecycleOwner, iconObserver)
        }
    }

    /**
     * The model is cast to CheckboxWithIconCellModel and its optional onIconClicked gets the model
     * id; if the callback is null, the tap does nothing.
     */
    private fun onIconClick(viewModel: CheckboxWithIconCellViewModel, view: View) {
        (viewModel.model as CheckboxWithIconCellModel).onIconClicked?.invoke(viewModel.model.id)
    }

    private fun onCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
        notifyCheckedChanged(isChecked)
    }

    private fun createTitleObserver() = Observer<String> { value ->
        bindTitle(value)
    }

    private fun createDescriptionObserver() = Observer<String> { value ->
        bindDescription(value)
    }

    private fun createIconObserver() = Observer<Int?> { value ->
        bindIcon(value)
    }

    private fun createCheckedObserver() = Observer<Boolean> { value ->
        bindChecked(value)
    }

    private fun bindTitle(title: String) = with(binding.title) {
        text = title
    }

    private fun bindDescription(description: String) = with(binding.description) {
        text = description
        // An empty description is hidden with GONE, so it takes no space.
        visibility = if (description.isNotEmpty()) View.VISIBLE else View.GONE
    }

    private fun bindIcon(icon: Int?) = with(binding.icon) {
        // A null id clears the image and hides the icon.
        icon?.let(binding.icon::setImageResource) ?: setImageDrawable(null)
        visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    private fun bindChecked(checked: Boolean) {
        // When LiveData pushes a new value, setting isChecked fires the listener.
        // notifyCheckedChanged then finds the LiveData already equal and stays silent, so an
        // update coming from the model is not echoed back.
        if (binding.switchBtn.isChecked != checked) {
            binding.switchBtn.isChecked = checked
        }
    }

    private fun notifyCheckedChanged(isChecked: Boolean) {
        viewModel?.let {
            // Only flips made by the user differ from LiveData. For example, LiveData holds false
            // and the user switches on, so true differs and onCheckedStateChanged(true) runs.
            if (it.isChecked.value != isChecked) {
                it.onCheckedStateChanged(isChecked)
            }
        }
    }

    override fun unbind() {
        // Listeners are cleared before the view model is dropped, so a recycled cell stops
        // reporting to the old one.
        binding.switchBtn.setOnCheckedChangeListener(null)
        binding.icon.setOnClickListener(null)
        viewModel?.let {
            it.title.removeObserver(titleObserver)
            it.description.removeObserver(descriptionObserver)
            it.isChecked.removeObserver(checkedObserver)
            it.iconResId.removeObserver(iconObserver)
        }
        viewModel = null
    }
}
