/*
 * Identifies one position shown in the details table by symbol, account, group key, balance-group
 * flag and an optional order id, and is Parcelable so it can travel in Android bundles.
 */
package com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.model

import android.os.Bundle
import android.os.Parcelable
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.positions.details.ShowPositionDetailsEvent
import com.fenvetro.tdmobile.utils.positions.resolveGroupKey
import kotlinx.parcelize.Parcelize

@Parcelize
data class PositionKey(
    val symbol: String,
    val accountCode: String,
    val groupKey: String,
    val isBalanceGroup: Boolean,
    val orderId: Long?
) : Parcelable {

    companion object {
        /**
         * Builds a key from screen arguments; a missing symbol, account or group key id becomes an
         * empty string before the group key is resolved through the application.
         */
        @JvmStatic
        fun readFromArguments(application: TDApplication, arguments: Bundle) = run {
            val symbol = ShowPositionDetailsEvent.symbolFromBundle(arguments).orEmpty()
            val account = ShowPositionDetailsEvent.accountFromBundle(arguments).orEmpty()
            val groupKeyId = ShowPositionDetailsEvent.groupKeyFromBundle(arguments)
            val groupKey = resolveGroupKey(application, symbol, account, groupKeyId.orEmpty()).orEmpty()
            val orderId = ShowPositionDetailsEvent.orderIdFromBundle(arguments)
            val isBalanceGroup = ShowPositionDetailsEvent.isBalanceGroup(arguments)
            // A key is returned only if at least one value identifies something, and an order id
            // of 0 counts as absent.
            if (symbol.isNotEmpty() || account.isNotEmpty() || groupKey.isNotEmpty() || orderId != 0L) {
                PositionKey(symbol, account, groupKey, isBalanceGroup, orderId.takeIf { it != 0L })
            } else {
                null
            }
        }
    }
}
