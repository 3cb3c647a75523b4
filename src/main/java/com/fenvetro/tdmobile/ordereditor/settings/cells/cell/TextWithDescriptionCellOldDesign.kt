/*
 * Displays a title and description bound to TextWithDescriptionCellViewModel LiveData, using the
 * CellTextWithDescriptionBinding layout instead of the new-design one. bind stores the view model,
 * routes root clicks to model.onClicked and registers two observers created once at construction.
 * unbind clears the click listener and removes those same observers before dropping the view
 * model.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.fenvetro.tdmobile.android.databinding.CellTextWithDescriptionBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextWithDescriptionCellViewModel

/**
 * Old design version of [TextWithDescription] widget
 */
@Deprecated("This cell provides old design for Customization screens")
class TextWithDescriptionCellOldDesign(context: Context) : FrameLayout(context),
    BindableView<TextWithDescriptionCellViewModel> {

    private val binding = CellTextWithDescriptionBinding
        .inflate(LayoutInflater.from(context), this, true)

    /**
     * These are kept as fields so that removeObserver in unbind receives the exact instances that
     * observe was given. Fresh lambdas would never match.
     */
    private val titleObserver = createTitleObserver()
    private val descriptionObserver = createDescriptionObserver()
    private var boundViewModel: TextWithDescriptionCellViewModel? = null

    /**
     * The lifecycle owner controls delivery: values arrive only while it is at least STARTED, and
     * LiveData removes the observers itself when the owner is destroyed.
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
         * A click with a null onClicked callback does nothing. The View argument is ignored.
         */
        private fun handleClick(viewModel: TextWithDescriptionCellViewModel, it: View) {
            viewModel.model.onClicked?.invoke()
        }

        private fun TextWithDescriptionCellOldDesign.createTitleObserver() =
            Observer<String> { setTitleText(this, it) }

        private fun TextWithDescriptionCellOldDesign.createDescriptionObserver() = Observer<String> {
            setDescriptionText(this, it)
        }

        private fun setDescriptionText(cell: TextWithDescriptionCellOldDesign, description: String) {
            cell.binding.description.text = description
        }

        private fun setTitleText(cell: TextWithDescriptionCellOldDesign, title: String) {
            cell.binding.title.text = title
        }
    }
}
