/*
 * Presents one subhead row in a sectioned recycler list, with no header or footer and the state
 * fixed at LOADED from construction. setModel only stores the model; each bind hands that stored
 * model to the holder.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUISubheadViewModel

class SchwabUISubheadViewSection : Section(
    R.layout.schwab_ui_subhead_section_row,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
) {
    /**
     * setModel must be called before the first bind, because reading this earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mModel: SchwabUISubheadViewModel
    init {
        state = Section.State.LOADED
        hasFooter = false
        hasHeader = false
    }
    override fun getContentItemsTotal(): Int =
        1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUISubheadViewSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUISubheadViewSectionViewHolder) {
            holder.bind(mModel)
        }
    }

    fun setModel(model: SchwabUISubheadViewModel) {
        this.mModel = model
    }
}
