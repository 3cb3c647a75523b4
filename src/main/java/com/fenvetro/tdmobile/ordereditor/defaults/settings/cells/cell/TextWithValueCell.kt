/*
 * Shows a title and a value for one view model and sends taps on the whole cell to the model's
 * onClicked callback with the model id. bind first sets both texts directly: the title from the
 * model and the value from the current LiveData value. It then observes value and title, so later
 * changes replace those texts. unbind removes the click listener and both observers, then drops
 * the view model.
 */
package com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellTextWithValueBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.defaults.settings.cells.viewmodel.TextWithValueCellViewModel

class TextWithValueCell(context: Context) : FrameLayout(context),
    BindableView<TextWithValueCellViewModel> {

    /**
     * Observers are fields so unbind can remove the same instances that bind registered.
     */
    private val titleObserver: Observer<String> = createTitleObserver()
    private val valueObserver: Observer<String?> = createValueObserver()

    private var viewModel: TextWithValueCellViewModel? = null

    private val binding = CellTextWithValueBinding.inflate(LayoutInflater.from(context), this, true)

    override fun bind(viewModel: TextWithValueCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel
        // The title LiveData observer may later overwrite this model title.
        binding.title.text = viewModel.model.title
        // A null current value is shown as empty text; later nulls from the observer go straight
        // into the text.
        binding.value.text = viewModel.value.value.orEmpty()
        binding.root.setOnClickListener { onCellClick(it) }
        viewModel.value.observe(lifecycleOwner, valueObserver)
        viewModel.title.observe(lifecycleOwner, titleObserver)
    }

    private fun onCellClick(view: View) {
        notifyClicked()
    }

    private fun createTitleObserver() = Observer<String> { value ->
        bindTitle(value)
    }

    private fun bindTitle(title: String) = with(binding.title) {
        text = title
    }

    private fun createValueObserver() = Observer<String?> { value ->
        bindValue(value)
    }

    private fun bindValue(value: String?) = with(binding.value) {
        text = value
    }

    private fun notifyClicked() {
        // With a null onClicked, or after unbind has cleared the view model, a tap calls nothing.
        viewModel?.let { it.model.onClicked?.invoke(it.model.id) }
    }

    override fun unbind() {
        binding.root.setOnClickListener(null)
        viewModel?.apply {
            value.removeObserver(valueObserver)
            title.removeObserver(titleObserver)
        }
        viewModel = null
    }
}
