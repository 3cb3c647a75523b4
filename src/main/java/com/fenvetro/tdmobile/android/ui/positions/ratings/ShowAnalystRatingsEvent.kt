/*
 * Opens AnalystRatingsFragment for one symbol. getInstance packs the symbol into a Bundle under a
 * private key and shows the event as a dialog on tablets; getSymbol reads the symbol back from
 * such a Bundle.
 */
package com.fenvetro.tdmobile.android.ui.positions.ratings

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent
import com.fenvetro.tdmobile.android.ui.utils.UiUtils

@StabilityInferred(parameters = 1)
class ShowAnalystRatingsEvent(arguments: Bundle) :
    ShowFragmentEvent(AnalystRatingsFragment::class.java, arguments) {

    companion object {
        private const val SYMBOL_KEY = "SYMBOL_KEY"

        fun getInstance(symbol: String, context: Context): ShowAnalystRatingsEvent {
            val args = Bundle().apply { putString(SYMBOL_KEY, symbol) }
            return ShowAnalystRatingsEvent(args).apply {
                setShowAsDialog(UiUtils.isTablet(context))
            }
        }

        fun getSymbol(bundle: Bundle?) : String {
            // A null bundle or a missing key gives an empty string rather than null.
            return bundle?.getString(SYMBOL_KEY, "") ?: ""
        }
    }
}
