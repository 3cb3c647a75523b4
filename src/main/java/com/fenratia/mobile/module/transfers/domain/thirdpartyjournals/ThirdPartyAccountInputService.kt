/*
 * Defines the vocabulary of the third-party account input screen: UI events arrive as Action
 * subclasses and the service answers with Result subclasses. Both are sealed, so handlers can
 * match them exhaustively.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.data.model.thirdpartyjournals.ThirdPartyAccountData

interface ThirdPartyAccountInputService : Service<ThirdPartyAccountInputService.Action, ThirdPartyAccountInputService.Result> {
    sealed class Action {
        /**
         * accountData is nullable, so the screen can load with no prior account; ScreenLoaded
         * hands the same value back unchanged.
         */
        data class LoadScreen(val accountData: ThirdPartyAccountData?) : Action()
        data class ContinueClicked(val accountData: ThirdPartyAccountData) : Action()
        data class SendThirdPartyAccountToHost(val accountData: ThirdPartyAccountData): Action()
    }

    sealed class Result {
        data class ScreenLoaded(val accountData: ThirdPartyAccountData?) : Result()
        data class SendThirdPartyAccountToHostSuccess(val accountData: ThirdPartyAccountData): Result()
        data class ValidationFailed(
            val lastNameErrorText: String,
            val accountNumberErrorText: String,
            val confirmAccountNumberErrorText: String,
            val phoneNumberErrorText: String
        ): Result()
    }
}
