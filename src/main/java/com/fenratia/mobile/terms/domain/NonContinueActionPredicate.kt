/*
 * Accepts every action except the continue action, selecting those the service answers with a
 * generic failure; instance is shared.
 */
package com.fenratia.mobile.terms.domain

import io.reactivex.functions.Predicate

class NonContinueActionPredicate<T> : Predicate<RemoteCheckDepositTermsService.Action> {
    override fun test(v: RemoteCheckDepositTermsService.Action): Boolean {
        return v !is RemoteCheckDepositTermsService.Action.OnRemoteCheckDepositContinue
    }

    companion object {
        val instance = NonContinueActionPredicate<Any>()
    }
}
