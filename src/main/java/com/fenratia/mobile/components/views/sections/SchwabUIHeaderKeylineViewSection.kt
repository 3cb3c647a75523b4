/*
 * A recycler section holding exactly one header keyline row, fixed in the LOADED state with no
 * header or footer. Binding passes the stored model through the view holder to the header keyline
 * view. setModel has to run before the row binds, because mModel is lateinit and binding first
 * throws UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIHeaderKeylineViewModel

class SchwabUIHeaderKeylineViewSection:Section(R.layout.schwab_ui_header_keyline_section_row, R.layout.schwab_ui_partial_progressbar, R.layout.schwab_ui_partial_progressbar) {
    private lateinit var mModel: SchwabUIHeaderKeylineViewModel
    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIHeaderKeylineViewSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left untouched.
        if(holder is SchwabUIHeaderKeylineViewSectionViewHolder){
            holder.bind(mModel)
        }
    }

    fun setModel(model: SchwabUIHeaderKeylineViewModel){
        this.mModel = model
    }
}
