/*
 * Drives the third-party account entry screen. View actions pass through the filter unchanged and
 * are mapped one-to-one onto service actions. Each service Result is then folded into the previous
 * State by reduceState. A loaded result stores the account data, a validation failure stores every
 * field error and rebuilds the bulleted summary, and a success raises the host event through
 * sendEventRequest.
 */
package com.fenratia.mobile.module.transfers.presentation.thirdpartyjournals

import com.fenratia.mobile.commoninterface.extensions.isNotNullNorEmpty
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateEventViewModel
import com.fenratia.mobile.module.transfers.domain.thirdpartyjournals.ThirdPartyAccountInputService
import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class ThirdPartyAccountInputViewModel @Inject constructor(
        private val service: ThirdPartyAccountInputService
) : AbstractActionStateEventViewModel<ThirdPartyAccountInputView.Action, ThirdPartyAccountInputView.Event, ThirdPartyAccountInputView.State, ThirdPartyAccountInputService.Action, ThirdPartyAccountInputService.Result>() {

    /**
     * Built once, so every read of defaultViewState returns this same instance, with isInitialLoad
     * set to true.
     */
    private val defaultState = ThirdPartyAccountInputView.State(isInitialLoad = true)

    override val defaultViewState: ThirdPartyAccountInputView.State get() = defaultState

    /**
     * Delegates to the companion reduceState and passes this, so the reducer can call the private
     * buildErrorSummaryState and sendEventRequest.
     */
    override val reducer: BiFunction<ThirdPartyAccountInputView.State, ThirdPartyAccountInputService.Result, ThirdPartyAccountInputView.State>
 get() = BiFunction { prevState, result -> reduceState(this, prevState, result) }

    override val serviceState: ObservableTransformer<ThirdPartyAccountInputService.Action, ThirdPartyAccountInputService.Result> get() = service.state()

    /**
     * publish shares a single upstream subscription, and merging only that shared branch emits
     * every action unchanged.
     */
    override val viewActionFilter: ObservableTransformer<ThirdPartyAccountInputView.Action, ThirdPartyAccountInputView.Action> get() = viewActionTransformer

	/**
	 * Pass all the events through
	 */
	private val viewActionTransformer: ObservableTransformer<ThirdPartyAccountInputView.Action, ThirdPartyAccountInputView.Action> = ObservableTransformer { intents -> intents.publish { shared ->

		Observable.merge(listOf(
				shared
		)) } }

	/**
	 * The when is exhaustive over the sealed Action, so adding a subclass will not compile until
	 * it is mapped here, and neither branch returns null.
	 */
	override fun mapServiceAction(action: ThirdPartyAccountInputView.Action) : ThirdPartyAccountInputService.Action? = when (action) {
        is ThirdPartyAccountInputView.Action.LoadScreen -> ThirdPartyAccountInputService.Action.LoadScreen(action.accountData)
        is ThirdPartyAccountInputView.Action.ContinueClicked -> ThirdPartyAccountInputService.Action.ContinueClicked(action.accountData)
    }

    private fun appendBulletMessage(oldMessage:String?, newMessage:String):String{

        // For example, an old message "• A" with new message "B" gives "• A\n• B", while a null or
        // empty old message gives "• B".
        if (oldMessage.isNotNullNorEmpty()) {
            return "$oldMessage\n\u2022 $newMessage"
        }
        else {
            return "\u2022 $newMessage"
        }
    }

    /**
     * Adds bullets in a fixed order (last name, phone, account number, confirmation) and skips
     * empty texts. If all four are empty, errorMessage becomes null and any earlier summary is
     * cleared.
     */
    private fun buildErrorSummaryState(prevState: ThirdPartyAccountInputView.State): ThirdPartyAccountInputView.State
    {
        var errorString: String? = null

        if (prevState.lastNameErrorText.isNotEmpty()){
            // errorString is still null at this point, so the first bullet is set directly rather
            // than appended.
            errorString = "\u2022 ${prevState.lastNameErrorText}"
        }
        if (prevState.phoneNumberErrorText.isNotEmpty()) {
            errorString = appendBulletMessage(errorString, prevState.phoneNumberErrorText)
        }
        if (prevState.accountNumberErrorText.isNotEmpty()) {
            errorString = appendBulletMessage(errorString, prevState.accountNumberErrorText)
        }
        if (prevState.confirmAccountNumberErrorText.isNotEmpty()) {
            errorString = appendBulletMessage(errorString, prevState.confirmAccountNumberErrorText)
        }

        return prevState.copy(errorMessage = errorString)
    }

	companion object {

        /**
         * Each branch copies the previous state, so fields a result does not carry are kept.
         * ValidationFailed replaces all four error texts, so errors from an earlier attempt never
         * linger in the summary.
         */
        fun reduceState(model: ThirdPartyAccountInputViewModel, previousState: ThirdPartyAccountInputView.State, result: ThirdPartyAccountInputService.Result): ThirdPartyAccountInputView.State = when (result){
            is ThirdPartyAccountInputService.Result.ScreenLoaded -> previousState.copy(
                    accountData = result.accountData
            )

            is ThirdPartyAccountInputService.Result.ValidationFailed -> model.buildErrorSummaryState(previousState.copy(
                lastNameErrorText = result.lastNameErrorText,
                phoneNumberErrorText = result.phoneNumberErrorText,
                accountNumberErrorText = result.accountNumberErrorText,
                confirmAccountNumberErrorText = result.confirmAccountNumberErrorText
            ))

            is ThirdPartyAccountInputService.Result.SendThirdPartyAccountToHostSuccess -> model.sendEventRequest(ThirdPartyAccountInputView.Event.SendThirdPartyAccountDataToHost(result.accountData), previousState)
		}
	}
}
