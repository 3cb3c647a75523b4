/*
 * Shows one line of styled text from a TextCellViewModel and sets its own height from the model.
 * bind copies the text, text appearance and color into the inflated view and requests layout.
 * onMeasure then turns model.height into an exact pixel height. unbind only drops the stored view
 * model, so the next measure falls back to zero height.
 */
package com.fenvetro.tdmobile.ordereditor.settings.cells.cell

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.fenvetro.tdmobile.android.databinding.CellTextBinding
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.pager.BindableView
import com.fenvetro.tdmobile.ordereditor.settings.cells.viewmodel.TextCellViewModel

class TextCell(context: Context) : FrameLayout(context), BindableView<TextCellViewModel> {

    private val binding = CellTextBinding.inflate(LayoutInflater.from(context), this, true)

    private var boundViewModel: TextCellViewModel? = null

    override fun bind(viewModel: TextCellViewModel, lifecycleOwner: LifecycleOwner) {
        boundViewModel = viewModel
        with(binding.text) {
            text = viewModel.model.text
            setTextAppearance(viewModel.model.textStyle)
            setTextColor(viewModel.model.textColor)
        }
        requestLayout()
    }

    /**
     * The width spec passes through unchanged. The height is EXACTLY the getDimension value of the
     * model's height resource, truncated (47.6 px becomes 47), or 0 while nothing is bound or
     * height is null.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec(boundViewModel?.model?.height?.let { resources.getDimension(it).toInt() }
                ?: 0, MeasureSpec.EXACTLY)
        )
    }

    override fun unbind() {
        boundViewModel = null
    }
}
