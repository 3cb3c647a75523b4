/*
 * The older-design counterpart of SwitchCell keeps a switch in the CellSwitchBinding layout and a
 * CheckboxCellViewModel in step both ways. bind stores the view model, forwards switch changes
 * through notifyCheckedChanged and observes title, description and isChecked under the given
 * lifecycle owner. Model values reach the switch through syncChecked, which writes only on a
 * difference, and a switch change equal to the current LiveData value is not reported back. unbind
 * undoes all of this before the cell shows another item.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellSwitchBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel

@Deprecated("This cell provides old design for Customization screens")
class SwitchCellOldDesign(context: Context) :
    FrameLayout(context),
    BindableView<CheckboxCellViewModel> {

    private val binding: CellSwitchBinding = CellSwitchBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holding each observer in a field lets unbind pass the exact instance to removeObserver; a
     * new lambda would not match.
     */
    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()
    private val checkedObserver = createCheckedObserver()

    private var viewModel: CheckboxCellViewModel? = null

    override fun bind(viewModel: CheckboxCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel

        // Setting isChecked in code fires this listener as well as a user tap does.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(this@SwitchCellOldDesign, isChecked)
        }

        viewModel.apply {
            title.observe(lifecycleOwner, titleObserver)
            description.observe(lifecycleOwner, descriptionObserver)
            isChecked.observe(lifecycleOwner, checkedObserver)
        }
    }

    private fun onCheckedChanged(cell: SwitchCellOldDesign, isChecked: Boolean) {
        cell.notifyCheckedChanged(isChecked)
    }

    private fun createDescriptionObserver() = Observer<String> { description ->
        onDescriptionChanged(this@SwitchCellOldDesign, description)
    }

    private fun onDescriptionChanged(cell: SwitchCellOldDesign, description: String) = with(cell.binding) {
        this.description.text = description
        // The description line is GONE whenever its text is empty, and it is shown again once
        // non-empty text arrives.
        this.description.isVisible = description.isNotEmpty()
    }

    private fun createCheckedObserver() = Observer<Boolean> { checked ->
        syncChecked(this@SwitchCellOldDesign, checked)
    }

    private fun syncChecked(cell: SwitchCellOldDesign, checked: Boolean) = with(cell.binding) {
        val switchChecked = switchBtn.isChecked
        // Skipping an equal value means an unchanged switch never fires the listener.
        if (switchChecked != checked) {
            switchBtn.isChecked = checked
        }
    }

    private fun createTitleObserver() = Observer<String> { title ->
        onTitleChanged(this@SwitchCellOldDesign, title)
    }

    private fun onTitleChanged(cell: SwitchCellOldDesign, title: String) {
        cell.binding.title.text = title
    }

    private fun notifyCheckedChanged(isChecked: Boolean) {
        val viewCheckedValue = viewModel?.isChecked?.value
        // Example: the user turns the switch on while isChecked holds false, so true differs and
        // onCheckedStateChanged(true) runs; when the model then posts true, syncChecked finds the
        // switch already on and does nothing. After unbind, viewModel is null and the ?. call does
        // nothing.
        val viewModelChecked = viewModel?.isChecked != null && viewCheckedValue == isChecked
        if (!viewModelChecked) viewModel?.onCheckedStateChanged(isChecked)
    }

    override fun unbind() {
        binding.switchBtn.setOnCheckedChangeListener(null)
        viewModel?.title?.removeObserver(titleObserver)
        viewModel?.description?.removeObserver(descriptionObserver)
        viewModel?.isChecked?.removeObserver(checkedObserver)
        // Dropping the reference makes any late listener callback a no-op and releases the view
        // model from the recycled cell.
        viewModel = null
    }
}
