/*
 * Shows one disclaimer row built from a SchwabAction and a message. The section stays in the
 * loading state until setModel switches it to loaded. Gravity and top padding are set separately
 * and survive setModel. A click runs the section's current action.
 */
package com.fenratia.mobile.components.views.sections

import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.model.SchwabAction
import com.fenratia.mobile.components.recycler.Section

class SchwabUIDisclaimerRowSection : Section(R.layout.schwab_ui_item_disclaimer_row, R.layout.schwab_ui_single_skeleton_view, R.layout.schwab_ui_single_skeleton_view) {

    /**
     * Stays centred unless setGravity changes it; setModel leaves it alone.
     */
    private var gravity : Int? = Gravity.CENTER
    var message: String? = null
    var titleContentDescription: String? = null
    var action : SchwabAction? = null
    var paddingTop: Int? = null

    init {
        setState(State.LOADING)
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads action at click time, so a later setModel changes what a click does;
        // a null action or callback does nothing.
        view.setOnClickListener { view -> handleClick(this, view)}
        return SchwabUIDisclaimerRowViewHolder(view)
    }

    private fun handleClick(section: SchwabUIDisclaimerRowSection, view: View) {
        section.action?.action?.invoke()
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? SchwabUIDisclaimerRowViewHolder)?.let {
            // The action's text is passed as the title, next to the message.
            it.bind(
                action?.text,
                message,
                gravity,
                titleContentDescription
            )
            it.setPaddingTop(paddingTop)
        }
    }

    fun setGravity(gravity: Int) {
        this.gravity = gravity
    }

    fun setModel(model: SchwabUIDisclaimerRowSectionViewModel) {
        action = model.action
        message = model.message
        titleContentDescription = model.titleContentDescription
        setState(State.LOADED)
    }

}
