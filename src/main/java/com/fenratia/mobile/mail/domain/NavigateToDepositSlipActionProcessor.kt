/*
 * Maps a NavigateToDepositSlip action to a one-item flow that carries the action's url in a
 * NavigateToDepositSlip result, with no state and no other work.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class NavigateToDepositSlipActionProcessor @Inject constructor() :
  MarsV2.ActionProcessor<RdcMailService.Action.NavigateToDepositSlip, RdcMailService.Result.NavigateToDepositSlip> {

  override fun process(serviceAction: RdcMailService.Action.NavigateToDepositSlip): Flow<RdcMailService.Result.NavigateToDepositSlip> =
    flow {
      emit(RdcMailService.Result.NavigateToDepositSlip(serviceAction.url))
    }
}
