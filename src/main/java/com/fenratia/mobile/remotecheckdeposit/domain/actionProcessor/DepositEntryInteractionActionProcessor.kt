/*
 * Sends the deposit-start analytics event the first time a deposit entry interaction arrives, and
 * uses a cache flag to remember that it was sent. It never emits a result; every interaction maps
 * to an empty Observable.
 */
package com.fenratia.mobile.remotecheckdeposit.domain.actionProcessor

import com.fenratia.mobile.commoninterface.Analytics
import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import com.fenratia.mobile.remotecheckdeposit.domain.RdcCacheKeys
import com.fenratia.mobile.remotecheckdeposit.domain.RemoteCheckDepositService
import com.fenratia.mobile.remotecheckdeposit.domain.analytics.RdcAnalyticsEvent
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class DepositEntryInteractionActionProcessor @Inject constructor(
        private val cache: Cache2,
        private val analytics: Analytics
) : ActionProcessor<RemoteCheckDepositService.Action.DepositEntryInteraction, RemoteCheckDepositService.Result> {

  override fun apply(upstream: Observable<RemoteCheckDepositService.Action.DepositEntryInteraction>): ObservableSource<RemoteCheckDepositService.Result> {
    return upstream.flatMap(::processDepositEntryInteraction)
  }

  private fun processDepositEntryInteraction(depositEntryInteraction: RemoteCheckDepositService.Action.DepositEntryInteraction): ObservableSource<RemoteCheckDepositService.Result> {
    // The flag is compared with true rather than tested directly, so a missing (null) entry counts
    // as not yet sent. The flag is set before tracking, so later interactions against the same
    // cache skip the event.
    if (cache.item(RdcCacheKeys.DEPOSIT_START_EVENT_SENT) != true) {
      cache.set(true, RdcCacheKeys.DEPOSIT_START_EVENT_SENT)
      analytics.track(RdcAnalyticsEvent.Action.DepositStart)
    }

    return Observable.empty()
  }
}
