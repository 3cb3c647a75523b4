package com.fenratia.mobile.module.cobrowse.presentation

import com.fenratia.mobile.commoninterface.presentation.AbstractActionStateViewModel
import com.fenratia.mobile.module.cobrowse.domain.GlanceService

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.functions.BiFunction

import javax.inject.Inject

/**
 * A view state (ViewModel) object to provide glance service content for views.
 * <p/>
 * This does the following:
 * <ol>
 *     <li>Provides an entry point and ViewModel data that serves the GlanceScreen View.</li>
 *     <li>Provides GlanceScreen View initial state, default state and handling of initial state from Glance screen.</li>
 *     <li>Manipulates data received from the GlanceScreen View by taking all the action requests from the GlanceScreen View and passing it through.</li>
 *     <li>Provides the results of the request from the service that the GlanceService is connected to back to the GlanceScreen View.</li>
 *     <li>Communicates with domain level object (GlanceService)</li>
 * </ol>
 */
class GlanceViewModel @Inject constructor(
    private val service: GlanceService,
) : AbstractActionStateViewModel<GlanceView.Action, GlanceView.State, GlanceService.Action, GlanceService.Result>() {

    /**
     * Loading(false) is the starting state, meaning "not loading yet" rather than "in progress".
     */
    private val defaultState = GlanceView.State.Loading(
        isLoading = false
    )

    /**
     * Returns the default view state when the view first renders..
     */
    override val defaultViewState: GlanceView.State
        get() = defaultState

    /**
     * An observable transformer for the ViewModel and View signals and events.
     * turning requested [GlanceService.Action] as input and produce a
     * [GlanceService.Result] as output.
     */
    override val serviceState: @JvmSuppressWildcards(false)
    /**
     * Delegates the action-to-result stream to the service, so the service decides how requests
     * run and when results are emitted.
     */
    ObservableTransformer<GlanceService.Action, GlanceService.Result>
        get() = service.state()

    /**
     * Overrides default reducer that handles the results of a service action and shaping them for consumption by the view..
     */
    override val reducer: BiFunction<GlanceView.State, GlanceService.Result, GlanceView.State> get() {
        // The previous state is ignored; each result fully replaces the view state, so nothing
        // carries over between results.
        return BiFunction { previousState, result ->
            when (result) {
                is GlanceService.Result.Loading -> GlanceView.State.Loading(result.enabled)
                is GlanceService.Result.RetrievedNewsData -> GlanceView.State.GetNewsDataSuccess(result.response)
                is GlanceService.Result.Failure -> GlanceView.State.Failure(result.error)
            }
        }
    }


    /**
     * [ObservableTransformer] that publishes all actions dispatched to
     * the [GlanceView.Action]s received from the view
     */
    override val viewActionFilter: ObservableTransformer<GlanceView.Action, GlanceView.Action> =
        ObservableTransformer { intents ->
            intents.publish { shared ->
                Observable.merge(
                    listOf(shared)
                )
            }
        }

    /**
     * Maps [Action] to a [GlanceService.Action] which can be handled by the [GlanceService].
     *
     * @param action The signal to be sent to the [service].
     */
    override fun mapServiceAction(action: GlanceView.Action): GlanceService.Action {
        // The when has no else branch, so adding a GlanceView.Action subtype without a mapping
        // here stops compilation.
        return when (action) {
            is GlanceView.Action.GetNewsData -> GlanceService.Action.GetNewsData(request = action.request)
        }
    }


    companion object {

        /**
         * This constant is never read in this class.
         */
        const val SESSION_TIME_OUT_CODE = "3002"
    }
}
