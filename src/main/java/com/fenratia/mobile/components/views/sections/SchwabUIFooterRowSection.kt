/*
 * A recycler section with one footer row that shows the model's text and runs the model's action
 * when tapped. The model is nullable, so before setModel is called, binding is skipped and taps do
 * nothing. The row stays LOADED with no header or footer.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIFooterRowSection: Section(R.layout.schwab_ui_footer_row,R.layout.schwab_ui_partial_progressbar,R.layout.schwab_ui_partial_progressbar) {
    private var model: SchwabUIFooterRowSectionViewModel? = null

    init {
        setState(State.LOADED)
        setHasFooter(false)
        setHasHeader(false)
    }
    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // Attached once per created row view. The listener reads the section's current model at
        // tap time, so a later setModel changes the action without rebinding.
        view.setOnClickListener {
            handleClick(this, it)
        }
        return SchwabUIFooterRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val text = model?.run {
            text
        }
        if(holder is SchwabUIFooterRowViewHolder && text != null){
            holder.bind(text)
        }
    }

    fun setModel(model: SchwabUIFooterRowSectionViewModel){
        this.model = model
        this.model?.text = model.text
        this.model?.action = model.action
    }
    companion object {

        private fun handleClick(section: SchwabUIFooterRowSection, itemView: View){
            section.model?.run {
                action.invoke()
            }
        }
    }
}
