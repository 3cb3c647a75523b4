/*
 * Shows a single tappable image button row. setModel copies the icon and click action out of a
 * SchwabUIItemImageRowSectionViewModel. Each bind sets the icon and attaches a listener that calls
 * the action. The section is loaded from the start, so setModel must run first.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIItemImageRowSection : Section(
    R.layout.schwab_ui_item_image_row,
    R.layout.schwab_ui_partial_progressbar,
    R.layout.schwab_ui_partial_progressbar
){

    /**
     * Unset until setModel is called; tapping the row before then throws.
     */
    private lateinit var mAction: () -> Unit
    @DrawableRes
    private var icon : Int = 0

    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return SchwabUIItemImageRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This hard cast throws ClassCastException for a holder of any other type, where the other
        // sections skip it.
        val viewModel = holder as SchwabUIItemImageRowViewHolder
        viewModel.bind(icon)
        viewModel.rowItem.setOnClickListener { mAction() }
    }

    fun setModel(model: SchwabUIItemImageRowSectionViewModel) {
        mAction = model.action
        icon = model.icon
    }

}
