/*
 * Shows one clickable header row with text and an optional colored underline in a sectioned
 * RecyclerView list. setModel copies a SchwabUIHeaderTertiarySectionViewModel into the fields, and
 * onBindItemViewHolder passes them to SchwabUIHeaderTertiarySectionViewHolder. A tap on the row
 * runs the stored action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

@Deprecated("This component is being deprecated so it can be replaced by HeaderKeylineViewSection")
class SchwabUIHeaderTertiarySection : Section(
        contentLayout = R.layout.schwab_ui_header_keyline_view_row,
        loadingLayout = R.layout.schwab_ui_partial_progressbar,
        R.layout.schwab_ui_partial_progressbar
) {

    /**
     * This field is lateinit, so setModel must run before binding, or the bind throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mText: String
    /**
     * Both -1 and 0 hide the underline in the view holder, and any other value is used as its
     * color.
     */
    var dividerColor: Int = -1
    var elevation: Boolean = false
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
        // The listener reads action when the row is tapped, so a later setModel still changes what
        // the tap does.
        view.setOnClickListener { handleClick(this@SchwabUIHeaderTertiarySection, it) }
        return SchwabUIHeaderTertiarySectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SchwabUIHeaderTertiarySectionViewHolder) {
            holder.bind(mText, dividerColor, elevation)
        }
    }

    fun setModel(model: SchwabUIHeaderTertiarySectionViewModel) {
        this.mText = model.text
        this.dividerColor = model.dividerColor
        this.elevation = model.elevation
        // A model with a null action keeps whatever action was set before.
        model.action?.let { action = it }
    }

    companion object {
        private fun handleClick(section: SchwabUIHeaderTertiarySection, view: View) {
            section.action?.invoke()
        }
    }
}
