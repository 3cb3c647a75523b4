/*
 * Turns terms-screen actions into service actions and turns service results back into screen
 * state. The class supplies the parts that its base class, AbstractActionStateViewModel, combines:
 * an action filter, a mapping to service actions, the service's state transformer, a reducer and a
 * default state. Actions pass through ActionFilter, and mapServiceAction turns each Initial action
 * into OnRemoteCheckDepositContinue with the same request. StateReducer then turns each service
 * result into the next state. The four Boolean flags are plain mutable values kept for the screen,
 * and no code in this class reads or writes them.
 */
package com.fenratia.mobile.terms.presentation

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.extensions.notOfType
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.terms.domain.RemoteCheckDepositTermsService
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import javax.inject.Inject

class RemoteCheckDepositTermsViewModel @Inject constructor(
    private val service: RemoteCheckDepositTermsService
) : AbstractActionStateViewModel<RdcTermsAndConditionsView.Action, RdcTermsAndConditionsView.State, RemoteCheckDepositTermsService.Action, RemoteCheckDepositTermsService.Result>() {

    var isChecked: Boolean = false

    var isShowAcceptingDialog: Boolean = false

    var isConsentGroupVisible: Boolean = false

    var isNetwork: Boolean = false

    /**
     * Until a result arrives, the view sees Loading(false), which is not the Loading(true) that
     * the reducer gives for a service Loading result.
     */
    override val defaultViewState: RdcTermsAndConditionsView.State =
        RdcTermsAndConditionsView.State.Loading(false)

    override val viewActionFilter: ObservableTransformer<RdcTermsAndConditionsView.Action, RdcTermsAndConditionsView.Action>
        get() = ActionFilter.FILTER

    /**
     * The when needs no else branch because Initial is the only Action subclass. Adding a subclass
     * stops this from compiling until it is mapped, and as written the result is never null.
     */
    override fun mapServiceAction(action: RdcTermsAndConditionsView.Action): RemoteCheckDepositTermsService.Action? =
        when (action) {
            is RdcTermsAndConditionsView.Action.Initial -> RemoteCheckDepositTermsService.Action.OnRemoteCheckDepositContinue(
                action.request
            )
        }

    override val reducer: BiFunction<RdcTermsAndConditionsView.State, RemoteCheckDepositTermsService.Result, RdcTermsAndConditionsView.State> get() =
        StateReducer.REDUCER

    override val serviceState: ObservableTransformer<RemoteCheckDepositTermsService.Action, RemoteCheckDepositTermsService.Result> get() =
        service.state()

    /**
     * Lets tests call the protected mapping directly; RestrictTo marks it as meant for test code
     * only.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testTermsViewModelViewModelMapping(action: RdcTermsAndConditionsView.Action): RemoteCheckDepositTermsService.Action? =
        mapServiceAction(action)

    private class StateReducer : BiFunction<RdcTermsAndConditionsView.State, RemoteCheckDepositTermsService.Result, RdcTermsAndConditionsView.State> {
        // Ignores previousState, so each result replaces the state completely. For example,
        // Loading then Success gives Success(reply), and no loading flag is carried over.
        override fun apply(
            previousState: RdcTermsAndConditionsView.State,
            result: RemoteCheckDepositTermsService.Result
        ): RdcTermsAndConditionsView.State =
            when (result) {
                is RemoteCheckDepositTermsService.Result.Loading -> {
                    RdcTermsAndConditionsView.State.Loading(true)
                }
                is RemoteCheckDepositTermsService.Result.Failure -> {
                    RdcTermsAndConditionsView.State.Failure
                }
                is RemoteCheckDepositTermsService.Result.Success -> RdcTermsAndConditionsView.State.Success(result.reply)
            }

        companion object {

            /**
             * A single stateless instance is shared, so each read of reducer returns the same
             * object.
             */
            val REDUCER = StateReducer()
        }
    }

    private class ActionFilter : ObservableTransformer<RdcTermsAndConditionsView.Action, RdcTermsAndConditionsView.Action> {

        /**
         * publish shares one subscription to intents, so both branches in ActionSplitter see the
         * same emissions without subscribing upstream twice.
         */
        override fun apply(intents: Observable<RdcTermsAndConditionsView.Action>): ObservableSource<RdcTermsAndConditionsView.Action> =
            intents.publish(ActionSplitter.SPLITTER)

        private class ActionSplitter : Function<Observable<RdcTermsAndConditionsView.Action>, ObservableSource<RdcTermsAndConditionsView.Action>> {

            // Splits the shared stream by type and merges the branches back into one stream.
            // Because Initial is the only Action subclass, every action reaches the merge through
            // initialObservable.
            override fun apply(shared: Observable<RdcTermsAndConditionsView.Action>): ObservableSource<RdcTermsAndConditionsView.Action> {

                val initialObservable =
                    shared.ofType(RdcTermsAndConditionsView.Action.Initial::class.java)

                val otherObservable =
                    shared.notOfType(
                        RdcTermsAndConditionsView.Action.Initial::class.java
                    )

                return Observable.merge(
                    initialObservable,
                    otherObservable
                )
            }

            companion object {

                val SPLITTER = ActionSplitter()
            }
        }

        companion object {

            val FILTER = ActionFilter()
        }
    }
}
