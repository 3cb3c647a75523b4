/*
 * A deprecated single-row header section that binds its model into the row and runs the model's
 * callbacks when the row is tapped. The model is lateinit, so setModel must run before the row is
 * bound or tapped, or the access throws. Each tap invokes action and then legacyAction, skipping
 * whichever is null.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

@Deprecated(message = "This component is being deprecated so it can be replaced by HeaderViewSection")
class SchwabUIHeaderPrimarySection: Section(R.layout.schwab_ui_header_view_row,R.layout.schwab_ui_partial_progressbar,R.layout.schwab_ui_partial_progressbar) {
    private lateinit var mModel: SchwabUIHeaderPrimarySectionViewModel

    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Registered once per created row view. The listener reads the section's current model on
        // each tap.
        view.setOnClickListener { handleClick(this, it) }
        return SchwabUIHeaderSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if( holder is SchwabUIHeaderSectionViewHolder){
            holder.bind(mModel)
        }
    }

    fun setModel(model: SchwabUIHeaderPrimarySectionViewModel) {
        this.mModel = model
    }


    companion object {
        private fun handleClick(section: SchwabUIHeaderPrimarySection, view: View) {
            section.mModel.action?.invoke()
            section.mModel.legacyAction?.invoke()
        }
    }
}
