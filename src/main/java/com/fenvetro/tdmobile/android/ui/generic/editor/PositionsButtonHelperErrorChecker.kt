/*
 * Sends diagnostics about an order entry model to Firebase. It takes the Firebase reporter from
 * the app's DI component and checks whether the provider's order is null; if so, it sends a single
 * report and stops. Otherwise it logs and reports four order fields, one report each. Any
 * Exception raised along the way is logged at error level and not passed to the caller.
 */
package com.fenvetro.tdmobile.android.ui.generic.editor

import com.fenvetro.tdmobile.analytics.firebase.Firebase
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.ordereditor.OrderEntryModelProvider
import com.fenratia.thinkorswim.Log

object PositionsButtonHelperErrorChecker {
    @JvmStatic
    fun report(orderProvider: OrderEntryModelProvider, logTag: String) {
        try {
            val firebase: Firebase = DI.appComponent.firebase

            // Reports the missing order once and returns, so no field reports follow.
            if (orderProvider.order == null) {
                val exception = PositionsButtonHelperException("order is null")
                Log.d(logTag, exception.message ?: "", exception)
                firebase.reportError(exception)
                return
            }

            val order = orderProvider.order

            val underlyingInstrument = order?.underlyingInstrument
            // Each exception is created only to carry a message and a stack trace into the debug
            // log and the Firebase report; none of them is thrown.
            PositionsButtonHelperException("underlying instrument: $underlyingInstrument")
                .let {
                    Log.d(logTag, it.message ?: "", it)
                    firebase.reportError(it)
                }

            val underlyingSymbol = order?.underlyingSymbol
            PositionsButtonHelperException("underlyingSymbol: $underlyingSymbol")
                .let {
                    Log.d(logTag, it.message ?: "", it)
                    firebase.reportError(it)
                }

            val displayUnderlyingSymbol = order?.displayUnderlyingSymbol
            PositionsButtonHelperException("displayUnderlyingSymbol: $displayUnderlyingSymbol")
                .let {
                    Log.d(logTag, it.message ?: "", it)
                    firebase.reportError(it)
                }

            val legsDescription = order?.legsDescription
            PositionsButtonHelperException("legsDescription: $legsDescription")
                .let {
                    Log.d(logTag, it.message ?: "", it)
                    firebase.reportError(it)
                }
        } catch (e: Exception) {
            // An exception with a null message is logged with its stack trace text as the message
            // instead.
            Log.e(logTag, e.message ?: e.stackTraceToString(), e)
        }
    }
}
