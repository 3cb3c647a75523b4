/*
 * Turns a check-type choice into a single CheckTypeSelected result that carries that type and the
 * endorsement instructions built for it and for the account type the caller has already selected.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService.Action
import com.fenratia.mobile.mail.domain.RdcMailService.Result
import com.fenratia.mobile.mail.domain.modelbuilder.RdcMailModelBuilder
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SelectCheckTypeActionProcessor @Inject constructor(
    private val modelBuilder: RdcMailModelBuilder
) : MarsV2.ActionProcessor<Action.SelectCheckType, Result.CheckTypeSelected> {
    override fun process(serviceAction: Action.SelectCheckType): Flow<Result.CheckTypeSelected> {
        // The flow is cold, so nothing is built until a collector subscribes, and the instructions
        // are rebuilt for each collection; it emits exactly one result and completes.
        return flow {
            emit(
                Result.CheckTypeSelected(
                    selectedCheckType = serviceAction.checkType,
                    checkEndorsementInstructions = modelBuilder.buildEndorsementInstructions(
                        checkType = serviceAction.checkType,
                        accountType = serviceAction.selectedAccountType
                    )
                )
            )
        }
    }
}
