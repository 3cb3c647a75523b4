/*
 * Shows a clickable title and description whose text comes from two LiveData streams on a
 * TextWithDescriptionCellViewModel. The two observers are built once per cell, so bind can attach
 * them to the view model's title and description and unbind can detach those same instances.
 * Between those calls the cell holds the view model in boundViewModel. Clicks on the root go to
 * the model's onClicked callback.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellTextWithDescriptionNewDesignBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel

/**
New design implementation of the cell
 */
class TextWithDescription(context: Context) : FrameLayout(context),
    BindableView<TextWithDescriptionCellViewModel> {

    private val binding = CellTextWithDescriptionNewDesignBinding
            .inflate(LayoutInflater.from(context), this, true)

    /**
     * Each observer is made once per cell by a companion extension function and writes into this
     * cell's binding only when LiveData dispatches a value.
     */
    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()
    private var boundViewModel: TextWithDescriptionCellViewModel? = null

    /**
     * Call unbind before binding another view model. LiveData throws if one observer instance is
     * registered with a different lifecycle owner, and without unbind the old streams would keep
     * writing into this cell.
     */
    override fun bind(viewModel: TextWithDescriptionCellViewModel, lifecycleOwner: LifecycleOwner) {
        boundViewModel = viewModel

        binding.root.setOnClickListener { handleClick(viewModel, it) }

        viewModel.title.observe(lifecycleOwner, titleObserver)
        viewModel.description.observe(lifecycleOwner, descriptionObserver)
    }

    override fun unbind() {
        binding.root.setOnClickListener(null)
        boundViewModel?.title?.removeObserver(titleObserver)
        boundViewModel?.description?.removeObserver(descriptionObserver)
        boundViewModel = null
    }

    private companion object {
        /**
         * A null onClicked makes a tap do nothing. The clicked view is not used.
         */
        private fun handleClick(viewModel: TextWithDescriptionCellViewModel, it: View) {
            viewModel.model.onClicked?.invoke()
        }

        private fun TextWithDescription.createTitleObserver() = Observer<String> { setTitleText(this, it) }

        private fun TextWithDescription.createDescriptionObserver() = Observer<String> {
            setDescriptionText(this, it)
        }

        private fun setDescriptionText(cell: TextWithDescription, description: String) {
            cell.binding.description.text = description
        }

        private fun setTitleText(cell: TextWithDescription, title:String){
            cell.binding.title.text = title
        }
    }
}
