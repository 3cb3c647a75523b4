/*
 * Shows one tappable phone-number row inside a recycler Section. A PhoneNumberItemSectionViewModel
 * passed to setModel, or assigned to model, is copied into private fields, and the state moves
 * from LOADING to LOADED. onBindItemViewHolder later pushes those fields, plus any color from
 * setColorText, into PhoneNumberItemSectionViewHolder. The click listener set in getItemViewHolder
 * reads mAction only when tapped, so a model set after the holder exists still drives the click.
 */
package com.fenratia.mobile.auth.presentation.views

import android.view.View
import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.fenratia.mobile.auth.R
import com.fenratia.mobile.components.recycler.Section

@StabilityInferred(parameters = 0)
class PhoneNumberItemSection(
    layoutID: Int = R.layout.sws_card_phone_number_item
) : Section(
    layoutID,
    R.layout.sws_card_phone_number_skeleton_item, R.layout.sws_card_phone_number_skeleton_item
) {

    private var mSubtext: String? = null
    private var mDescription: String? = null

    @ColorInt
    private var colorId: Int? = null
    private var mAction: (() -> Unit)? = null

    init {
        setState(State.LOADING)
        setHasFooter(false)
        setHasHeader(false)
    }

    /**
     * There is always exactly one content row, whatever the state.
     */
    override fun getContentItemsTotal() = 1

    override fun getItemViewHolder(view: View): RecyclerView.ViewHolder {
        view.setOnClickListener {
            // Before setModel runs, mAction is null and a tap does nothing.
            mAction?.invoke()
        }

        return PhoneNumberItemSectionViewHolder(view)
    }

    override fun onBindItemViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is PhoneNumberItemSectionViewHolder) {
            holder.bind(mSubtext, mDescription)
            // The color is applied only after setColorText has been called; otherwise the holder
            // keeps the color it already has.
            colorId?.let {
                holder.setColor(it)
            }
        }
    }

    @ColorInt
    fun setColorText(@ColorInt textColor: Int) {
        this.colorId = textColor
    }

    /** Property form of setModel for callers that assign the model. */
    var model: PhoneNumberItemSectionViewModel? = null
        /**
         * A null value is stored, but setModel is skipped, so the previous text, description and
         * action stay in place.
         */
        @JvmName("assignModel") set(value) {
            field = value
            value?.let { setModel(it) }
        }

    fun setModel(model: PhoneNumberItemSectionViewModel) {
        mSubtext = model.text
        mAction = model.action
        mDescription = model.talkBackDesc

        setState(State.LOADED)
    }
}
