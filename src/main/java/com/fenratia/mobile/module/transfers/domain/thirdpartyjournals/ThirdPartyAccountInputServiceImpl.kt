/*
 * Turns screen actions into results by sharing one action stream and splitting it by action type.
 * LoadScreen is answered inline with ScreenLoaded, ContinueClicked goes to the field validation
 * processor and SendThirdPartyAccountToHost goes to the account processor. The three result
 * streams are merged into one.
 */
package com.fenratia.mobile.module.transfers.domain.thirdpartyjournals

import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ThirdPartyAccountInputActionProcessor
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.processors.ValidateFieldsActionProcessor
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import javax.inject.Inject

class ThirdPartyAccountInputServiceImpl @Inject constructor(
    thirdPartyAccountInputActionProcessor: ThirdPartyAccountInputActionProcessor,
    validateFieldsActionProcessor: ValidateFieldsActionProcessor
) : ThirdPartyAccountInputService {

    private val actionProcessor: ThirdPartyAccountInputActionProcessor = thirdPartyAccountInputActionProcessor

    private val validateFieldsProcessor: ValidateFieldsActionProcessor = validateFieldsActionProcessor

    override fun state(): ObservableTransformer<ThirdPartyAccountInputService.Action, ThirdPartyAccountInputService.Result> =
        ObservableTransformer { actions: Observable<ThirdPartyAccountInputService.Action> ->
            actions.publish { shared ->
                    buildEffects(shared)
            }
        }

    private fun buildEffects(shared: Observable<ThirdPartyAccountInputService.Action>): Observable<ThirdPartyAccountInputService.Result> {

        return Observable.mergeArray(
            shared.ofType(ThirdPartyAccountInputService.Action.LoadScreen::class.java)
                .flatMap { action ->
                    Observable.just(
                        ThirdPartyAccountInputService.Result.ScreenLoaded(
                            action.accountData
                        )
                    )
                },
            shared.ofType(ThirdPartyAccountInputService.Action.ContinueClicked::class.java)
                .compose(validateFieldsProcessor),
            shared.ofType(ThirdPartyAccountInputService.Action.SendThirdPartyAccountToHost::class.java)
                .compose(actionProcessor)
        )
    }
}
