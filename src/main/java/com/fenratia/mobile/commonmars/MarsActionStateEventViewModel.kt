/*
 * Extends MarsViewModel with a channel of one-shot view events and exposes it as a flow that logs
 * each event as it passes through.
 */
package com.fenratia.mobile.commonmars

import com.fenratia.mobile.commoninterface.domain.Service
import com.fenratia.mobile.commonmars.dependency.CoroutineDispatcherProvider
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber

open class MarsActionStateEventViewModel<ViewAction : Any, ViewState : Any, ViewEvent, ServiceAction : Any, ServiceModel : Any> @JvmOverloads constructor(
    coroutineDispatcherProvider: CoroutineDispatcherProvider,
    service: Service<ServiceAction, ServiceModel>,
    defaultViewState: ViewState,
    viewActionMapper: ViewActionMapper<ViewAction, ServiceAction>,
    val viewEventChannel: Channel<ViewEvent> = Channel(),
    stateReducer: StateReducer<ViewState, ServiceModel>,

) : MarsViewModel<ViewAction, ViewState, ServiceAction, ServiceModel>(
    coroutineDispatcherProvider,
    service,
    defaultViewState,
    viewActionMapper,
    stateReducer
) {

    /**
     * Lazy, so the flow is built on first access; receiveAsFlow gives each event to only one
     * collector, even when several collect it.
     */
    val viewEventFlow: Flow<ViewEvent> by lazy { viewEventChannel.collectViewEvents(this) }


    companion object {
        private val SCOPE = "[MARS]"

        private fun <ViewEvent> Channel<ViewEvent>.collectViewEvents(viewModel: MarsActionStateEventViewModel<*, *, ViewEvent, *, *>): Flow<ViewEvent> {
            return receiveAsFlow().onEach {
                Timber.tag(SCOPE).d("""
             @viewModel     -> ${viewModel::class.simpleName}
             viewEvent@hash -> ${it!!::class.simpleName} # ${it.hashCode()}
            """.trimIndent())
            }
        }
    }

}
