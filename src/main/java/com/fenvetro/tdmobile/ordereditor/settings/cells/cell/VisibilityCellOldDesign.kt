/*
 * Renders a visibility cell as a row with a title, an eye-icon toggle, a drag handle and a
 * settings button. `bind` fills in the static parts from the model and wires the click listeners.
 * It then observes the view model's checked `LiveData`, which drives the icon and which buttons
 * are shown. `unbind` detaches the listener and observer so the view can be reused for another
 * item.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.R as AppCompatR
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.databinding.ColumnsListItemBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.VisibilityCellViewModel

/** View-component which renders [VisibilityCellViewModel] as a row with a bindable checkbox on its front and optional settings button at its end. */
@Deprecated("This cell provides old design for Customization screens")
class VisibilityCellOldDesign
constructor(context: Context) : FrameLayout(context), BindableView<VisibilityCellViewModel> {

    // Inflating with attachToParent set to true makes the row layout a child of this FrameLayout.
    private val binding = ColumnsListItemBinding.inflate(LayoutInflater.from(context), this, true)

    // Set in `bind` and cleared in `unbind`; the observer reads it to decide whether the settings
    // button may show.
    private var viewModel: VisibilityCellViewModel? = null

    // For example, checked=true with isSettingsVisible=false shows the "on" icon with accent tint
    // and the drag handle, but hides settings.
    private val checkedObserver: Observer<Boolean> = Observer { checked ->

        // Apply checked state
        val arrowColor = if (checked) AppCompatR.attr.colorAccent else R.attr.secondaryTextColorNoState
        val arrowDrawable = if (checked) R.drawable.ic_visibility_on else R.drawable.ic_visibility_off
        binding.checkbox.setImageResource(arrowDrawable)
        UiUtils.tintImageView(binding.checkbox, arrowColor)

        // Update drag and settings view visibility
        binding.drag.visibility = if (checked) View.VISIBLE else View.GONE
        // After `unbind`, `viewModel` is null, so this evaluates to GONE.
        binding.settings.visibility = if (checked && viewModel?.model?.isSettingsVisible == true) View.VISIBLE else View.GONE
    }

    override fun bind(viewModel: VisibilityCellViewModel, lifecycleOwner: LifecycleOwner) {
        // This must come before `observe`, because `LiveData` can call the observer at once and
        // the observer reads this field.
        this.viewModel = viewModel

        binding.symbol.text = viewModel.model.title

        // This first pass ignores the checked state; the observer corrects it once `isChecked` has
        // a value.
        binding.settings.visibility = if (viewModel.model.isSettingsVisible) View.VISIBLE else View.GONE

        binding.drag.visibility = if (viewModel.model.isChecked) View.VISIBLE else View.GONE

        binding.checkbox.setOnClickListener {
            // An unset value counts as unchecked, so the first tap checks the cell.
            val currentChecked = viewModel.isChecked.value ?: false
            viewModel.setCheckedState(!currentChecked)
        }

        // A null callback passes a null listener, clearing any listener left from a previous
        // binding.
        binding.settings.setOnClickListener(viewModel.model.onClickSettings?.let { onClick ->
            View.OnClickListener { view -> onClick(view) }
        })

        viewModel.isChecked.observe(lifecycleOwner, checkedObserver)
    }

    override fun unbind() {
        binding.checkbox.setOnClickListener(null)
        // Without this, a reused view would keep reacting to the old item's checked state.
        viewModel?.isChecked?.removeObserver(checkedObserver)
        viewModel = null
    }
}
