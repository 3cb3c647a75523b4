/*
 * Shows a title and a description from a TextWithDescriptionCellViewModel inside a FrameLayout,
 * and sends taps on the cell to the model's onClicked callback. bind stores the view model, sets a
 * click handler on the inflated root and starts observing title and description with the two
 * observer fields. unbind clears that handler, removes those same observers and drops the stored
 * view model. unbind has to run before binding another view model, or the earlier one's observers
 * stay attached and keep writing into this cell.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.fenvetro.tdmobile.android.databinding.CellTextWithDescriptionBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel

class TextWithDescriptionCell(context: Context) : FrameLayout(context), BindableView<TextWithDescriptionCellViewModel> {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding: CellTextWithDescriptionBinding = CellTextWithDescriptionBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Kept only so unbind knows which view model to detach from; it is null while nothing is
     * bound.
     */
    private var viewModel: TextWithDescriptionCellViewModel? = null

    /**
     * Each observer is created once per cell, so unbind can remove the exact instance that bind
     * registered. A new lambda made at bind time could not be matched for removal.
     */
    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()

    override fun unbind() {
        InstrumentationCallbacks.setOnClickListenerCalled(binding.root, null)
        viewModel?.title?.removeObserver(titleObserver)
        viewModel?.description?.removeObserver(descriptionObserver)

        viewModel = null
    }

    override fun bind(viewModel: TextWithDescriptionCellViewModel, lifecycleOwner: LifecycleOwner) {
        this.viewModel = viewModel

        // The lambda captures the view model passed in here, not the field, so clearing the field
        // does not change what a tap calls. The handler is replaced only in unbind.
        InstrumentationCallbacks.setOnClickListenerCalled(binding.root) { handleClick(viewModel, it) }

        with(viewModel) {
            title.observe(lifecycleOwner, titleObserver)
            description.observe(lifecycleOwner, descriptionObserver)
        }
    }

    private fun createTitleObserver(): Observer<String?> {
        return Observer { title -> updateTitle(this, title) }
    }

    private fun createDescriptionObserver(): Observer<String?> {
        return Observer { description -> updateDescription(this, description) }
    }

    companion object {

        private fun updateTitle(cell: TextWithDescriptionCell, title: String?) {
            cell.binding.title.text = title
        }

        private fun updateDescription(cell: TextWithDescriptionCell, description: String?) {
            cell.binding.description.text = description
        }

        private fun handleClick(viewModel: TextWithDescriptionCellViewModel, view: View) {
            viewModel.model.onClicked?.invoke()
        }
    }
}
