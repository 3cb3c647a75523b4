/*
 * Wraps an action name and its optional options and transaction data into an ActionEvent stamped
 * with the current wall-clock time, and returns it as a collectable.
 */
package com.obridex.accountprotection.collection.datamanagement.creators

import com.obridex.accountprotection.api.ActionEventOptions
import com.obridex.accountprotection.api.TransactionData
import com.obridex.accountprotection.collection.ActionEvent
import com.obridex.accountprotection.collection.impl.CollectorBase

internal object TSActionCreator {

    fun createAction(
        action: String,
        options: ActionEventOptions?,
        transactionData: TransactionData?
    ): CollectorBase.Collectable? {
        // Options and transaction data pass through unchanged, including null.
        return ActionEvent(
            action,
            System.currentTimeMillis(),
            options,
            transactionData
        )
    }
}
