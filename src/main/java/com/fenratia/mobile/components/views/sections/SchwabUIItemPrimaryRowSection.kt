/*
 * Shows a single row with an optional tinted icon and text that runs an action when tapped. The
 * section starts in the loading state with skeleton layouts. setModel copies the model and
 * switches the state to loaded. setColorText only stores a text color, which is applied on the
 * next bind.
 */
package com.fenratia.mobile.components.views.sections

import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.components.R
import com.fenratia.mobile.components.recycler.Section

class SchwabUIItemPrimaryRowSection : Section(
    R.layout.schwab_ui_item_primary_row,
    R.layout.schwab_ui_single_skeleton_view,
    R.layout.schwab_ui_single_skeleton_view
) {

    @DrawableRes private var icon: Int = 0
    private var text: String? = null
    private var action: (() -> Unit)? = null

    @ColorInt
    private var color: Int? = null

    @ColorInt
    private var iconTint: Int? = null

    init {
        state = State.LOADING
        hasFooter = false
        hasHeader = false
    }

    override fun getContentItemsTotal(): Int = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads action at tap time, so a later setModel changes what a tap does
        // without rebinding. Before setModel, a tap does nothing.
        view.setOnClickListener { action?.invoke() }
        return SchwabUIItemPrimaryRowViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewModel = holder as? SchwabUIItemPrimaryRowViewHolder ?: return
        viewModel.bind(icon, text, iconTint)
        // When no color is stored, the text keeps whatever color it already has.
        color?.let {
            viewModel.setColor(it)
        }
    }

    /**
     * Takes a color int passed straight to setTextColor, not a resource id.
     */
    fun setColorText(textColor: Int) {
        color = textColor
    }

    fun setModel(model: SchwabUIItemPrimaryRowSectionViewModel) {
        icon = model.icon
        iconTint = model.iconTint
        text = model.text
        action = model.action
        state = State.LOADED
    }
}
