/*
 * Draws a price-entry row on top of LockableSpinnerHolder and fills it from each
 * LimitStopValueHolderState snapshot. The init block attaches the value, lock and dropdown
 * listeners once, and applyState then refreshes every view from the state it is given. The row
 * shows a price-link dropdown in place of the plain label only when at least two links are
 * present. A second dropdown, anchored on the plus/minus icon, selects the price offset.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor.params.orderprice.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.misc.spinners.LockableSpinnerHolder
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils
import com.fenvetro.tdmobile.ordereditor.order.OrderEditorDropDownLabelHolder
import com.fenvetro.tdmobile.utils.StringsMapper
import com.fenvetro.tosmobile.api.enums.PriceOffsetModeEnum

class NumericalValueHolder(
    private val rootView: View,
    valueListener: EditableSpinnerHolder.OnValueChangeListener<Int>,
    changeListener: LockableSpinnerHolder.OnLockedChangedListener,
    onPriceLinkChanged: OrderEditorDropDownLabelHolder.OnItemSelectedListener? = null,
    onPriceLinkOffsetChanged: OrderEditorDropDownLabelHolder.OnItemSelectedListener? = null,
) : LockableSpinnerHolder<Int>(rootView, DecimalSpinnerValue.EMPTY) {

    val plusMinusIcon: ImageView = rootView.findViewById(R.id.plusMinusIcon)
    val clickableArea: View = rootView.findViewById(R.id.clickable_area)
    private val quantityLabelHolder: OrderEditorDropDownLabelHolder =
        OrderEditorDropDownLabelHolder(rootView.findViewById(R.id.quantity_label))
    private val offsetLabelHolder: OrderEditorDropDownLabelHolder =
        OrderEditorDropDownLabelHolder(plusMinusIcon)

    init {
        setOnValueChangeListener(valueListener)
        setOnLockedStateChangedListener(changeListener)
        // Stops the system keyboard from opening when the field takes focus. Focus comes instead
        // from the clickable area set up below.
        textView.showSoftInputOnFocus = false
        quantityLabelHolder.setOnItemSelectedListener(onPriceLinkChanged)
        offsetLabelHolder.setOnItemSelectedListener(onPriceLinkOffsetChanged)
        offsetLabelHolder.title = rootView.context.getString(R.string.order_editor_offset)
        clickableArea.setOnClickListener {
            requestFocus()
        }
    }

    /**
     * PERCENT and TICK get their own icons, and every other mode, UNDEFINED included, falls back
     * to the amount icon. The drawable is resolved through a theme attribute.
     */
    private fun getOffsetModeIcon(offset: PriceOffsetModeEnum): Int =
        if (PriceOffsetModeEnum.PERCENT == offset) {
            ThemeManager.getRes(rootView.context, R.attr.iconPriceOffsetPercent)
        } else if (PriceOffsetModeEnum.TICK == offset) {
            ThemeManager.getRes(rootView.context, R.attr.iconPriceOffsetIncrement)
        } else {
            ThemeManager.getRes(rootView.context, R.attr.iconPriceOffsetAmount)
        }

    /**
     * A null state hides the whole row and returns early, so the views keep their previous
     * content.
     */
    fun applyState(state: LimitStopValueHolderState?) {
        if (state == null) {
            setVisibility(false)
            return
        }

        // On tablets, a row that is off screen but still focused gives up focus before it is
        // rebound.
        if (isOffScreen && editView.hasFocus() && UiUtils.isTablet(editView.context)) {
            clearFocus()
        }
        plusMinusIcon.visibility =
            if (state.priceOffsetModeEnum == null || state.priceOffsetModeEnum == PriceOffsetModeEnum.UNDEFINED) {
                View.GONE
            } else {
                View.VISIBLE
            }
        // For UNDEFINED the icon image is still set, but the check above keeps it GONE.
        state.priceOffsetModeEnum?.let {
            plusMinusIcon.setImageResource(getOffsetModeIcon(it))
        }

        setVisibility(state.visible)
        setData(state.value)
        setLocked(state.valueLocked)
        setLockButtonVisibility(state.lockButtonVisible)
        offsetLabelHolder.update(state.offsetPriceLink, state.selectedOffsetPriceLink)
        // Both label variants get the enabled flag, because the branch below decides which of them
        // is visible.
        rootView.findViewById<View>(R.id.label).isEnabled = state.holderEnabled
        rootView.findViewById<View>(R.id.label_container).isEnabled = state.holderEnabled

        // With one link, or an empty list, the plain label shows state.label and the dropdown
        // container is hidden. With three links, the container and dropdown are shown instead.
        if (state.priceLinkList.size() < 2) {
            rootView.findViewById<View>(R.id.label).apply {
                visibility = View.VISIBLE
            }
            rootView.findViewById<View>(R.id.label_container).apply {
                visibility = View.GONE
            }
            labelView?.text = state.label
        } else {
            rootView.findViewById<View>(R.id.label).apply {
                visibility = View.GONE
            }
            rootView.findViewById<View>(R.id.label_container).apply {
                visibility = View.VISIBLE
            }
            // The short label text is set even when it is hidden, so it is already current when
            // showShortLabel turns true.
            rootView.findViewById<TextView>(R.id.sub_label).apply {
                visibility = if (state.showShortLabel) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                text = state.shortLabel
            }
            // Each PriceLink name is turned into display text. The selection index is passed
            // through unchanged, so it has to match the order of originalList.
            quantityLabelHolder.update(state.priceLinkList.originalList.map {
                StringsMapper.mapString(StringsMapper.StringsType.PRICE_LINK, it.name, rootView.context)
            }, state.priceLinkList.selection)
            quantityLabelHolder.title = state.priceLinkLabel
        }
    }
}
