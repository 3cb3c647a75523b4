/*
 * Binds a cost-of-trade state to a card view. applyState writes the price text, shows or hides the
 * info icon, and sets the icon to open a dialog with the state's message that can only be closed.
 */
package com.fenvetro.tdmobile.ordereditor.order.costoftrade

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import com.fenvetro.tdmobile.android.R

/**
 * Manages cost of trade UI.
 */
class CostOfTradeHolder(private val view: View) {
    private val context = view.context

    fun applyState(state: CostOfTradeHolderState) = with(view) {
        findViewById<TextView>(R.id.cost_of_trade_value).run {
            text = state.price
        }
        findViewById<View>(R.id.icon).run {
            visibility = if (state.iconVisible) View.VISIBLE else View.GONE
            // Each applyState call replaces this listener, so the dialog always shows the message
            // from the most recent state.
            setOnClickListener {
                showCostDialog(state.message)
            }
        }
    }

    private fun showCostDialog(message: String) {
        context.run {
            AlertDialog.Builder(this)
                .setTitle(getString(R.string.cost_of_trade))
                .setMessage(message)
                .setNegativeButton(getString(R.string.close)) { dialog, _ -> dialog.cancel() }
                .create().show()
        }
    }
}
