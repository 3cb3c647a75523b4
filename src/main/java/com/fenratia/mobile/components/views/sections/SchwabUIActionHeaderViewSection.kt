/*
 * A one-row recycler section, without header or footer, that binds a SchwabUIActionHeaderViewModel
 * to its header-action view holder. Unlike the account sections, it starts in LOADED. Its setModel
 * only stores the model and changes neither state nor visibility.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIActionHeaderViewModel

internal class SchwabUIActionHeaderViewSection : Section(
    R.layout.schwab_ui_header_action_section_row,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {
    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    private lateinit var mModel: SchwabUIActionHeaderViewModel

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIHeaderActionViewSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // setModel must be called before this binds, because mModel is lateinit and reading it
        // unset throws.
        if (holder is SchwabUIHeaderActionViewSectionViewHolder) {
            holder.bind(
                mModel,
            )
        }
    }

    fun setModel(model: SchwabUIActionHeaderViewModel) {
        this.mModel = model
    }
}
