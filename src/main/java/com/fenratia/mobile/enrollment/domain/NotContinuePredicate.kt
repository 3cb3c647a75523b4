/*
 * Matches every action except the continue action, letting the service route such actions to the
 * failure fallback.
 */
package com.fenratia.mobile.enrollment.domain

import io.reactivex.functions.Predicate

object NotContinuePredicate : Predicate<RemoteCheckDepositApplicationService.Action> {
    override fun test(v: RemoteCheckDepositApplicationService.Action): Boolean {
        return v !is RemoteCheckDepositApplicationService.Action.OnRemoteCheckDepositContinue
    }
}
