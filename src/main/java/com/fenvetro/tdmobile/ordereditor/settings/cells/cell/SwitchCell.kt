/*
 * A toggle row that keeps a switch and a CheckboxCellViewModel in step in both directions. bind
 * installs a listener that reports switch changes and observes the title, description and
 * isChecked LiveData. isChecked values reach the switch through syncChecked, and
 * notifyCheckedChanged skips a report when the LiveData already holds that value, so values from
 * the model are not echoed back. unbind detaches the listener and all three observers and drops
 * the view model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellSwitchNewDesignBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel

class SwitchCell(context: Context) :
    FrameLayout(context),
    BindableView<CheckboxCellViewModel> {

    private val binding: CellSwitchNewDesignBinding = CellSwitchNewDesignBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * The observers are built once and kept in fields, so unbind can remove the same instances
     * that bind registered.
     */
    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()
    private val checkedObserver = createCheckedObserver()

    private var viewModel: CheckboxCellViewModel? = null

    override fun bind(viewModel: CheckboxCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel

        // The listener fires on user taps and also when syncChecked sets the switch;
        // notifyCheckedChanged tells these cases apart.
        binding.switchBtn.setOnCheckedChangeListener { _, isChecked ->
            onCheckedChanged(this@SwitchCell, isChecked)
        }

        viewModel.apply {
            title.observe(lifecycleOwner, titleObserver)
            description.observe(lifecycleOwner, descriptionObserver)
            isChecked.observe(lifecycleOwner, checkedObserver)
        }
    }

    private fun onCheckedChanged(cell: SwitchCell, isChecked: Boolean) {
        cell.notifyCheckedChanged(isChecked)
    }

    private fun createDescriptionObserver() = Observer<String> { description ->
        onDescriptionChanged(this@SwitchCell, description)
    }

    private fun onDescriptionChanged(cell: SwitchCell, description: String) = with(cell.binding) {
        this.description.text = description
        // An empty description hides its line with GONE.
        this.description.isVisible = description.isNotEmpty()
    }

    private fun createCheckedObserver() = Observer<Boolean> { checked ->
        syncChecked(this@SwitchCell, checked)
    }

    private fun syncChecked(cell: SwitchCell, checked: Boolean) = with(cell.binding) {
        val switchChecked = switchBtn.isChecked
        // Writing only on a difference keeps the checked-change listener from firing when the
        // switch already shows the value.
        if (switchChecked != checked) {
            switchBtn.isChecked = checked
        }
    }

    private fun createTitleObserver() = Observer<String> { title ->
        onTitleChanged(this@SwitchCell, title)
    }

    private fun onTitleChanged(cell: SwitchCell, title: String) {
        cell.binding.title.text = title
    }

    private fun notifyCheckedChanged(isChecked: Boolean) {
        val viewCheckedValue = viewModel?.isChecked?.value
        // Example: LiveData holds true and syncChecked sets the switch to true, the listener
        // passes true, the values match and nothing is reported; a tap to false mismatches and
        // calls onCheckedStateChanged(false). If the LiveData value is null, any switch value
        // counts as a change.
        val viewModelChecked = viewModel?.isChecked != null && viewCheckedValue == isChecked
        if (!viewModelChecked) viewModel?.onCheckedStateChanged(isChecked)
    }

    override fun unbind() {
        // The listener is cleared first, so no later switch change can reach this view model while
        // it is being released.
        binding.switchBtn.setOnCheckedChangeListener(null)
        viewModel?.title?.removeObserver(titleObserver)
        viewModel?.description?.removeObserver(descriptionObserver)
        viewModel?.isChecked?.removeObserver(checkedObserver)
        viewModel = null
    }
}
