/*
 * Shows one tappable primary row with an icon and text inside a recycler Section, following the
 * same flow as the phone-number section. setModel copies the icon, text, action and spoken
 * description into fields and moves the state from LOADING to LOADED. onBindItemViewHolder passes
 * those fields, plus any color from setColorText, to SharedAuthPrimaryItemSectionViewHolder. There
 * is no model property, so setModel has to be called directly.
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section

@StabilityInferred(parameters = 0)
class SharedAuthPrimaryItemSection :
    Section(
        R.layout.sws_item_primary_row,
        R.layout.sws_single_skeleton_view,
        R.layout.sws_single_skeleton_view
    ) {
    private var mSubtext: String? = null
    private var mDescription: String? = null

    @ColorInt
    private var colorId: Int? = null

    /**
     * This stays zero until setModel runs, and bind receives it unchanged.
     */
    private var mIcon: Int = 0

    private var mAction: (() -> Unit)? = null

    init {
        setState(State.LOADING)
        setHasFooter(false)
        setHasHeader(false)
    }

    override fun getContentItemsTotal(): Int {
        return 1
    }

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        // The listener reads mAction at tap time, so an action set after the holder exists still
        // fires. Before setModel, a tap does nothing.
        view.setOnClickListener {
            mAction?.invoke()
        }

        return SharedAuthPrimaryItemSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SharedAuthPrimaryItemSectionViewHolder) {
            holder.bind(mIcon, mSubtext, mDescription)
            // If setColorText was never called, the holder's text color is left unchanged.
            colorId?.let {
                holder.setColor(it)
            }
        }
    }

    @ColorInt
    fun setColorText(@ColorInt textColor: Int) {
        this.colorId = textColor
    }

    fun setModel(model: SharedAuthPrimaryItemSectionViewModel) {
        mIcon = model.icon
        mSubtext = model.text
        mAction = model.action
        mDescription = model.talkBackDesc

        setState(State.LOADED)
    }
}
