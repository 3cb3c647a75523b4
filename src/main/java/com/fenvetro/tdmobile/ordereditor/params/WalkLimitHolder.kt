/*
 * Shows and fills the walk-limit section of the order editor. The constructor looks up four
 * editable decimal spinners and the bid and ask text views inside rootView, then wires the
 * caller's change, check, focus and info-click listeners once. After that, applyState is the only
 * entry point: given a WalkLimitHolderState, it either hides the section or shows it and writes
 * bid/ask text and fresh spinner data. User edits flow out through the supplied listeners, and new
 * values come back in through a later applyState call.
 */
package com.fenvetro.tdmobile.ordereditor.params

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.fenvetro.mobtr.api.Decimal
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.misc.spinners.DecimalSpinnerValue
import com.fenvetro.tdmobile.android.ui.misc.spinners.EditableSpinnerHolder

/**
 * Listeners and paramsHolder are plain constructor parameters, so they are used in init and not
 * kept; the holder only keeps rootView and the views it looked up.
 */
class WalkLimitHolder(
    val rootView: View,
    endPriceValueChangeListener: EditableSpinnerHolder.OnValueChangeListener<Int>,
    startPriValueChangeListener: EditableSpinnerHolder.OnValueChangeListener<Int>,
    priceIncrementChangeListener: EditableSpinnerHolder.OnValueChangeListener<Int>,
    timeIncrementChangeListener: EditableSpinnerHolder.OnValueChangeListener<Int>,
    spinnerHolderValueCheckListener: EditableSpinnerHolder.OnValueCheckListener,
    wlInfoButtonListener: View.OnClickListener,
    paramsHolder: EditorParamsHolder
) {
    /**
     * All four spinners start with DecimalSpinnerValue.EMPTY and only get real values when
     * applyState runs with an enabled state.
     */
    private val startPriceHolder: EditableSpinnerHolder<Int> =
        EditableSpinnerHolder(
            rootView.findViewById(R.id.start_price_layout),
            DecimalSpinnerValue.EMPTY
        )
    private val endPriceHolder: EditableSpinnerHolder<Int> = EditableSpinnerHolder(
        rootView.findViewById(R.id.end_price_layout),
        DecimalSpinnerValue.EMPTY
    )
    private val priceIncrementHolder: EditableSpinnerHolder<Int> =
        EditableSpinnerHolder(
            rootView.findViewById(R.id.price_inc_layout),
            DecimalSpinnerValue.EMPTY
        )
    private val timeIncrementHolder: EditableSpinnerHolder<Int> =
        EditableSpinnerHolder(
            rootView.findViewById(R.id.time_inc_layout),
            DecimalSpinnerValue.EMPTY
        )
    private val bidPriceView: TextView = rootView.findViewById(R.id.walkLimitBid)
    private val askPriceView: TextView = rootView.findViewById(R.id.walkLimitAsk)


    /**
     * Every spinner gets the same single value-check listener, while each has its own change
     * listener and its own SpinnerFocusListener built around that spinner.
     */
    init {
        startPriceHolder.setMoveCursorToEndOnFocus(true)
        startPriceHolder.setOnTextFocusChangeListener(paramsHolder.SpinnerFocusListener(startPriceHolder))
        startPriceHolder.setOnValueChangeListener(startPriValueChangeListener)
        startPriceHolder.setOnValueCheckListener(spinnerHolderValueCheckListener)
        startPriceHolder.editView.showSoftInputOnFocus =
            false // soft keyboard should not appear on spinner focus

        endPriceHolder.setMoveCursorToEndOnFocus(true)
        endPriceHolder.setOnTextFocusChangeListener(paramsHolder.SpinnerFocusListener(endPriceHolder))
        endPriceHolder.setOnValueChangeListener(endPriceValueChangeListener)
        endPriceHolder.setOnValueCheckListener(spinnerHolderValueCheckListener)
        endPriceHolder.editView.showSoftInputOnFocus =
            false // soft keyboard should not appear on spinner focus

        priceIncrementHolder.setMoveCursorToEndOnFocus(true)
        priceIncrementHolder.setOnTextFocusChangeListener(paramsHolder.SpinnerFocusListener(priceIncrementHolder))
        priceIncrementHolder.setOnValueChangeListener(priceIncrementChangeListener)
        priceIncrementHolder.setOnValueCheckListener(spinnerHolderValueCheckListener)
        priceIncrementHolder.editView.showSoftInputOnFocus =
            false // soft keyboard should not appear on spinner focus

        timeIncrementHolder.setMoveCursorToEndOnFocus(true)
        timeIncrementHolder.setOnTextFocusChangeListener(paramsHolder.SpinnerFocusListener(timeIncrementHolder))
        timeIncrementHolder.setOnValueChangeListener(timeIncrementChangeListener)
        timeIncrementHolder.setOnValueCheckListener(spinnerHolderValueCheckListener)
        timeIncrementHolder.editView.showSoftInputOnFocus =
            false // soft keyboard should not appear on spinner focus

        // The info icon is looked up only here, and no field keeps a reference to it.
        rootView.findViewById<ImageView>(R.id.image_wl_info)
            .setOnClickListener(wlInfoButtonListener)
    }

    /**
     * A null state or one with holderEnabled false sets the section to GONE, and the spinners keep
     * whatever data they last had; an enabled state rewrites all four spinners on every call.
     */
    fun applyState(state: WalkLimitHolderState?) {
        if (state != null && state.holderEnabled) {
            rootView.visibility = View.VISIBLE
            // The first entry of the configuration's locale list is the primary locale, so both
            // format strings are applied with that locale's number conventions.
            val primaryLocale =
                rootView.context.resources.configuration.locales[0]

            // Display bid price
            bidPriceView.text = String.format(
                primaryLocale,
                rootView.context.getString(R.string.walk_limit_bid_price),
                state.bidPriceValue
            )

            // Display ask price:
            askPriceView.text = String.format(
                primaryLocale,
                rootView.context.getString(R.string.walk_limit_ask_price),
                state.askPriceValue
            )

            // min and max bounds are given as raw Decimal-encoded values
            endPriceHolder.setData(
                DecimalSpinnerValue(
                    Decimal.compose(state.endPriceValue),
                    -2147483631,
                    2147483633,
                    Decimal.compose(0.01)
                )
            )

            // Start price gets the same bounds and fourth argument as end price, differing only in
            // its current value.
            startPriceHolder.setData(
                DecimalSpinnerValue(
                    Decimal.compose(state.startPriceValue),
                    -2147483631,
                    2147483633,
                    Decimal.compose(0.01)
                )
            )

            // Only the lower bound comes from state here; the upper bound is Double.MAX_VALUE, so
            // the price increment is effectively unbounded above.
            priceIncrementHolder.setData(
                DecimalSpinnerValue(
                    Decimal.compose(state.priceIncrementFieldValue),
                    Decimal.compose(state.priceIncrementFieldMinValue),
                    Decimal.compose(Double.MAX_VALUE),
                    Decimal.compose(0.01)
                )
            )

            // Time values are Ints widened to Double for Decimal.compose; for example,
            // timeIncrementValue 5 with the default change value 1 gives 5.0 and 1.0.
            timeIncrementHolder.setData(
                DecimalSpinnerValue(
                    Decimal.compose(state.timeIncrementValue.toDouble()),
                    Decimal.compose(state.minTimeIncrementValue.toDouble()),
                    Decimal.compose(state.maxTimeIncrementValue.toDouble()),
                    Decimal.compose(state.timeIncrementChangeValue.toDouble())
                )
            )
        } else rootView.visibility = View.GONE
    }
}
