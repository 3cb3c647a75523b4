/*
 * Separates the status-fetch action from every other action, for use as a filter on the service's
 * action stream, through one shared instance.
 */
package com.fenratia.mobile.status.domain

class NonFetchActionPredicate<T> : io.reactivex.functions.Predicate<RemoteCheckDepositBankBrokerageService.Action> {

    companion object Instance {
        val instance = NonFetchActionPredicate<RemoteCheckDepositBankBrokerageService.Action>()
    }

    override fun test(v: RemoteCheckDepositBankBrokerageService.Action): Boolean {
        // Returns false for a status fetch and true for any other Action.
        return v !is  RemoteCheckDepositBankBrokerageService.Action.FetchCheckDepositItemStatus
    }
}
