/*
 * Supplies a recycler section holding exactly one footer row, built from a FooterViewModel passed
 * to setModel. The section starts loaded with no header or footer of its own, and each bind hands
 * the stored title and callback to a FooterViewHolder.
 */
package com.fenvetro.tdmobile.android.ui.login.view

import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenvetro.tdmobile.android.R
import com.fenratia.mobile.components.recycler.Section

/**
 * recycler's section to show footer item in login options screen
 */
@StabilityInferred(parameters = 0)
class FooterSection : Section(
    R.layout.footer_item,
    com.fenratia.mobile.components.R.layout.schwab_ui_partial_progressbar,
    com.fenratia.mobile.components.R.layout.schwab_ui_partial_progressbar
) {

    /**
     * Both fields are lateinit, so setModel must run before the first bind, or reading them throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mTitle: String
    private lateinit var mAction: () -> Unit

    init {
        state = State.LOADED
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        return FooterViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? FooterViewHolder)?.let {
            // Visibility is set in both branches because recycled item views keep their old state;
            // the top divider shows only at position 0.
            it
                .itemView?.findViewById<View>(R.id.divider_top)
                ?.visibility = if (position == 0) View.VISIBLE else View.GONE

            it.bind(mTitle, mAction)
        }
    }

    fun setModel(model: FooterViewModel) {
        mTitle = model.title
        mAction = model.action
    }
}
