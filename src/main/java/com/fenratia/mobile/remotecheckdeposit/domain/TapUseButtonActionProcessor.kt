/*
 * Handles the use tap by mapping each TapUseButton action to a UseButtonTapped result. The flag
 * comes from the shared cache and is checked again on every tap, so the outcome depends on whether
 * a back image was stored before the tap.
 */
package com.fenratia.mobile.remotecheckdeposit.domain

import com.fenratia.mobile.commoninterface.data.Cache2
import com.fenratia.mobile.commoninterface.domain.ActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableSource
import javax.inject.Inject

class TapUseButtonActionProcessor @Inject constructor(private val cache: Cache2) :
    ActionProcessor<RemoteCheckDepositViewCheckService.Action.TapUseButton, RemoteCheckDepositViewCheckService.Result> {
    /**
     * Emits exactly one result per tap.
     */
    override fun apply(upstream: Observable<RemoteCheckDepositViewCheckService.Action.TapUseButton>): ObservableSource<RemoteCheckDepositViewCheckService.Result> =
        upstream.map(::toUseButtonResult)

    // The back image still has to be taken when none is cached yet
    private fun toUseButtonResult(it: RemoteCheckDepositViewCheckService.Action.TapUseButton): RemoteCheckDepositViewCheckService.Result =
        RemoteCheckDepositViewCheckService.Result.UseButtonTapped(cache.item(RdcCacheKeys.CAPTURED_BACK_IMAGE) == null)
}
