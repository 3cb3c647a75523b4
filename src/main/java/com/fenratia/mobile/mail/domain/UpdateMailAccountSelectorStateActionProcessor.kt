/*
 * Echoes the requested account selector visibility back as a single AccountSelectorStateUpdated
 * result with no lookup or side effect, so the flag in the result always equals the one in the
 * action.
 */
package com.fenratia.mobile.mail.domain

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.mail.domain.RdcMailService.Action
import com.fenratia.mobile.mail.domain.RdcMailService.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class UpdateMailAccountSelectorStateActionProcessor @Inject constructor(

) : MarsV2.ActionProcessor<Action.UpdateAccountSelectorState, Result.AccountSelectorStateUpdated> {

    override fun process(serviceAction: Action.UpdateAccountSelectorState): Flow<Result.AccountSelectorStateUpdated> {
        return flow {
            emit(Result.AccountSelectorStateUpdated(serviceAction.showAccountSelector))
        }
    }
}
