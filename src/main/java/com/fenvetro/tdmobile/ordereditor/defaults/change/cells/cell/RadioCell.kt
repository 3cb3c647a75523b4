/*
 * Binds a radio button to a CheckboxCellViewModel in both directions. LiveData title and checked
 * values are pushed into the button, and user toggles are sent back through onCheckedStateChanged.
 * bind stores the view model before the listener and observers start firing. unbind removes the
 * same observer instances and clears the reference.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.change.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.CompoundButton
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellRadioBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.CheckboxCellViewModel

class RadioCell(context: Context) : FrameLayout(context), BindableView<CheckboxCellViewModel> {
    private val binding = CellRadioBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Null outside the bind and unbind window, so toggles made while unbound reach nothing.
     */
    private var viewModel: CheckboxCellViewModel? = null

    /**
     * Held as fields so unbind can remove exactly these instances.
     */
    private val titleObserver: Observer<String> = createTitleObserver()
    private val checkedObserver: Observer<Boolean> = createCheckedObserver()

    override fun bind(viewModel: CheckboxCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel

        binding.radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
            onRadioCheckedChanged(buttonView, isChecked)
        }
        viewModel.title.observe(lifecycleOwner, titleObserver)
        viewModel.isChecked.observe(lifecycleOwner, checkedObserver)
    }

    private fun onRadioCheckedChanged(
        buttonView: CompoundButton,
        isChecked: Boolean
    ) {
        dispatchChecked(isChecked)
    }

    private fun createCheckedObserver(): Observer<Boolean> {
        return Observer {
            applyChecked(it)
        }
    }

    private fun applyChecked(it: Boolean) {
        // Setting the same state again is skipped; a real change fires the checked listener, whose
        // echo dispatchChecked then drops.
        if (binding.radioButton.isChecked != it) binding.radioButton.isChecked = it
    }

    private fun createTitleObserver(): Observer<String> {
        return Observer {
            applyTitle(it)
        }
    }

    private fun applyTitle(it: String) {
        binding.radioButton.text = it
    }

    private fun dispatchChecked(isChecked: Boolean) {
        // Example: LiveData emits true, applyChecked checks the button, the listener calls here
        // with true, and since the view model already holds true nothing is sent.
        if (viewModel?.isChecked?.value != isChecked) {
            viewModel?.onCheckedStateChanged(isChecked)
        }
    }

    /**
     * Clears the listener first so later toggles no longer call dispatchChecked, then detaches
     * both observers.
     */
    override fun unbind() {
        binding.radioButton.setOnCheckedChangeListener(null)

        viewModel?.title?.removeObserver(titleObserver)
        viewModel?.isChecked?.removeObserver(checkedObserver)

        this.viewModel = null
    }
}
