/*
 * Drives a buy/sell toggle view. applyState copies the side and the enabled flag into the holder's
 * fields and restyles the view. The click listener, set once in init, reads those fields and
 * passes the opposite side to onSwitch. The holder never flips the side itself; the side changes
 * only when a new state arrives.
 */
package com.fenvetro.tdmobile.ordereditor.order.sideswitcher

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

/**
 * Manages buy/sell side switcher UI.
 */
class SideSwitcherHolder(
    private val sideSwitcher: View,
    private val onSwitch: (isBuy: Boolean) -> Unit
) {
    private var isBuy = true
    private var isEnabled = true

    private val valueView = sideSwitcher.findViewById<TextView>(R.id.value)
    private val iconView = sideSwitcher.findViewById<ImageView>(R.id.imageView).apply {
        setImageResource(ThemeManager.getRes(context, R.attr.iconSwap))
    }

    init {
        sideSwitcher.run {
            setOnClickListener {
                // The qualifier reads the holder's flag, not the view's isEnabled exposed by run.
                if (this@SideSwitcherHolder.isEnabled) onSwitch(!isBuy)
            }
        }
    }

    fun applyState(state: SideHolderState) {
        sideSwitcher.run {
            isBuy = state.buy
            this@SideSwitcherHolder.isEnabled = state.enabled
            visibility = if (state.visible) View.VISIBLE else View.GONE
            // Here the plain isEnabled is the view's own property, because run's receiver is the
            // view.
            isEnabled = state.enabled
            valueView.text = when {
                isBuy -> context.getText(R.string.order_editor_buy)
                else -> context.getText(R.string.order_editor_sell)
            }
            background = resolveBackground()
        }
    }

    private fun resolveBackground(): Drawable = sideSwitcher.run {
        val buyBackground = ContextCompat.getDrawable(context, R.drawable.order_editor_buy_background)!!
        val sellBackground = ContextCompat.getDrawable(context, R.drawable.order_editor_sell_background)!!
        // With inverted colours the drawables swap, so the buy side shows the sell background.
        val isBuySide = if (UiUtils.isColorsInverted(context)) !isBuy else isBuy
        if (isBuySide) buyBackground else sellBackground
    }
}
