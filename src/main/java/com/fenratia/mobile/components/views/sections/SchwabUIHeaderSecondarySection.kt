/*
 * Shows one clickable row with a title, detail text and three subhead strings in a sectioned
 * RecyclerView list. A caller fills the section from a SchwabUIHeaderSecondarySectionViewModel
 * through setModel. onBindItemViewHolder then passes the stored strings to
 * SchwabUIHeaderSecondarySectionViewHolder, and a tap on the row runs the stored action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

@Deprecated(message = "This component is being deprecated so it can be replaced by SubheadViewSection")
class SchwabUIHeaderSecondarySection : Section(
        contentLayout = R.layout.schwab_ui_subhead_view_row,
        loadingLayout = R.layout.schwab_ui_partial_progressbar,
        R.layout.schwab_ui_partial_progressbar
) {

    /**
     * All five strings are lateinit, so setModel must run before the row is bound, or binding
     * throws UninitializedPropertyAccessException.
     */
    lateinit var mText: String
    lateinit var mSubtext: String
    lateinit var mSubHeaderTextPrimary: String
    lateinit var mSubHeaderTextSecondary: String
    lateinit var mSubHeaderTextTertiary: String
    var action: (() -> Unit)? = null

    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads section.action when the row is tapped, so an action set later through
        // setModel still takes effect.
        view.setOnClickListener { handleClick(this@SchwabUIHeaderSecondarySection, it) }
        return SchwabUIHeaderSecondarySectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIHeaderSecondarySectionViewHolder) {
            holder.bind(mText, mSubtext, mSubHeaderTextPrimary, mSubHeaderTextSecondary, mSubHeaderTextTertiary)
        }
    }

    fun setModel(model: SchwabUIHeaderSecondarySectionViewModel) {
        this.mText = model.text
        this.mSubtext = model.subtext
        this.mSubHeaderTextPrimary = model.subHeaderTextPrimary
        this.mSubHeaderTextSecondary = model.subHeaderTextSecondary
        this.mSubHeaderTextTertiary = model.subHeaderTextTertiary
        // Only a non-null action replaces the current one, so a model with a null action leaves
        // any earlier action in place.
        model.action?.let { action = it }
    }

    companion object {
        private fun handleClick(section: SchwabUIHeaderSecondarySection, view: View) {
            section.action?.invoke()
        }
    }
}
