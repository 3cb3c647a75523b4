/*
 * A recycler section holding exactly one filter row, fixed in the LOADED state with no header or
 * footer. Binding passes the stored model to the view holder, which hands it to the filter view.
 * setModel must be called before the row binds, because mModel is lateinit and binding earlier
 * throws UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section
import com.fenratia.mobile.components.views.SchwabUIFilterViewModel

class SchwabUIFilterSection:Section(R.layout.schwab_ui_filter_section_row, R.layout.schwab_ui_single_skeleton_view, R.layout.schwab_ui_single_skeleton_view) {
    private lateinit var mModel: SchwabUIFilterViewModel
    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIFilterViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is SchwabUIFilterViewHolder){
            holder.bind(mModel)
        }
    }

    fun setModel(model: SchwabUIFilterViewModel) {
        this.mModel = model
    }
}
