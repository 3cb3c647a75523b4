/*
 * Declares the step 3 actions and results. Each result mirrors one action and carries the same
 * view action, which CashStep3ServiceImpl copies across one-to-one.
 */
package com.fenratia.mobile.module.transfers.domain.cash

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.module.transfers.presentation.cash.step3.CashStep3View

interface CashStep3Service : Service<CashStep3Service.Action, CashStep3Service.Result> {

    sealed class Action {
        data class ButtonClicked(val viewAction: CashStep3View.Action.ButtonClicked) : Action()
        data class LoadScreen(val viewAction: CashStep3View.Action.LoadScreen) : Action()
    }

    sealed class Result {
        data class ButtonClicked(val viewAction: CashStep3View.Action.ButtonClicked) : Result()
        data class LoadScreen(val viewAction: CashStep3View.Action.LoadScreen) : Result()
    }
}
