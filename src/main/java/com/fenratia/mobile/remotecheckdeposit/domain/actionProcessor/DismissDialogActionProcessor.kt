/*
 * Maps each DismissDialog action to a DialogDismissed result carrying the same dialog type,
 * subscribed on the component's io scheduler and observed on its ui scheduler.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.RemoteCheckDepositComponent
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Action.DismissDialog
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService.Result
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class DismissDialogActionProcessor @Inject constructor(val component: RemoteCheckDepositComponent) : ActionProcessor<DismissDialog, Result.DialogDismissed> {

    override fun apply(upstream: Observable<DismissDialog>): ObservableSource<Result.DialogDismissed> {
        return upstream.flatMap(::processDismissDialog)
    }

    private fun processDismissDialog(it: DismissDialog): Observable<Result.DialogDismissed> {
        // Each action gets a one-item Observable, so flatMap keeps a strict one-to-one mapping and
        // each inner stream completes right after its emission.
        return Observable.just(Result.DialogDismissed(it.type)).subscribeOn(component.scheduler().io()).observeOn(component.scheduler().ui())
    }
}
