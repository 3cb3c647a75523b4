/*
 * Links the enlarged check screen to RemoteCheckDepositEnlargedCheckService through the base view
 * model. View fetch actions are mapped one-to-one to service actions, the service's state()
 * transformer turns those into results, and the reducer turns each result into a view state. The
 * screen starts in a loading state, and no state is kept in this class itself.
 */
package com.fenratia.mobile.status.presentation.statusDetail

import androidx.annotation.RestrictTo
import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.status.domain.RemoteCheckDepositEnlargedCheckService
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction
import javax.inject.Inject

class RemoteCheckDepositEnlargedCheckViewModel @Inject constructor(
    private val service: RemoteCheckDepositEnlargedCheckService
) : AbstractActionStateViewModel<RemoteCheckDepositEnlargedCheckView.Action,
        RemoteCheckDepositEnlargedCheckView.State,
        RemoteCheckDepositEnlargedCheckService.Action,
        RemoteCheckDepositEnlargedCheckService.Result>() {

    /**
     * Before any result arrives, the screen is shown as loading.
     */
    override val defaultViewState: RemoteCheckDepositEnlargedCheckView.State
        get() = RemoteCheckDepositEnlargedCheckView.State.Loading(true)


    /**
     * The when is exhaustive over the sealed Action, so adding a view action will fail to compile
     * until it is mapped here.
     */
    override fun mapServiceAction(action: RemoteCheckDepositEnlargedCheckView.Action): RemoteCheckDepositEnlargedCheckService.Action {
        return when (action) {
            is RemoteCheckDepositEnlargedCheckView.Action.FetchEnlargedCheck ->
                RemoteCheckDepositEnlargedCheckService.Action.FetchEnlargedCheck(action.request, action.isRetry)
        }
    }

    companion object {

        /**
         * previousState is ignored, so each result alone decides the new state. For example, a
         * Failure after EnlargedCheckFetched gives Failure. Loading is only ever built with true
         * here.
         */
        fun reduce(previousState: RemoteCheckDepositEnlargedCheckView.State,
                   result: RemoteCheckDepositEnlargedCheckService.Result): RemoteCheckDepositEnlargedCheckView.State {
            return when (result) {
                is RemoteCheckDepositEnlargedCheckService.Result.Loading ->
                    RemoteCheckDepositEnlargedCheckView.State.Loading(true)
                is RemoteCheckDepositEnlargedCheckService.Result.EnlargedCheckFetched ->
                    RemoteCheckDepositEnlargedCheckView.State.EnlargedCheckFetched(result.reply)
                is RemoteCheckDepositEnlargedCheckService.Result.Failure ->
                    RemoteCheckDepositEnlargedCheckView.State.Failure
            }
        }
    }

    override val reducer: BiFunction<RemoteCheckDepositEnlargedCheckView.State,
            RemoteCheckDepositEnlargedCheckService.Result,
            RemoteCheckDepositEnlargedCheckView.State> get() {
        return BiFunction { previousState, result ->
            reduce(previousState, result)
        }
    }

    override val serviceState: ObservableTransformer<RemoteCheckDepositEnlargedCheckService.Action, RemoteCheckDepositEnlargedCheckService.Result> get() {
        return service.state()
    }

    /**
     * Exposes the protected mapping to tests only, so they can check each view action maps to its
     * service action.
     */
    @RestrictTo(RestrictTo.Scope.TESTS)
    fun testEnlargedCheckViewModelMapping(action: RemoteCheckDepositEnlargedCheckView.Action): RemoteCheckDepositEnlargedCheckService.Action{
        return mapServiceAction(action)
    }
}
