/*
 * A text cell that applies a MultilineTextCellViewModel's text, text appearance style and color to
 * a single TextView. Nothing is observed, so unbind is empty and every bind overwrites all three
 * values.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.CellMultilineTextBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.MultilineTextCellViewModel

class MultilineTextCell(context: Context) :
    FrameLayout(context),
    BindableView<MultilineTextCellViewModel> {

    private val binding: CellMultilineTextBinding = CellMultilineTextBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    override fun bind(viewModel: MultilineTextCellViewModel, lifecycleOwner: LifecycleOwner) {
        binding.text.apply {
            text = viewModel.model.text
            // The appearance is applied before the color because a style can set its own text
            // color; in this order the model's textColor wins.
            setTextAppearance(viewModel.model.textStyle)
            setTextColor(viewModel.model.textColor)
        }
    }

    override fun unbind() {
    }
}
