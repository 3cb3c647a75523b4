/*
 * Shows a single header row in a recycler list. setModel stores a SchwabUIHeaderViewModel, and
 * each bind hands it to a SchwabUIHeaderViewSectionViewHolder, which passes it on to the row's
 * header view. The section starts loaded with no header or footer, so setModel must be called
 * before the row is bound.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIHeaderViewModel

class SchwabUIHeaderViewSection : Section(
    R.layout.schwab_ui_header_section_row,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Reading this before setModel throws UninitializedPropertyAccessException.
     */
    private lateinit var mModel : SchwabUIHeaderViewModel

    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIHeaderViewSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A holder of any other type is skipped without binding.
        val viewModel = holder as? SchwabUIHeaderViewSectionViewHolder ?: return
        viewModel.bind(mModel)
    }

    fun setModel(model: SchwabUIHeaderViewModel) {
        mModel = model
    }
}
