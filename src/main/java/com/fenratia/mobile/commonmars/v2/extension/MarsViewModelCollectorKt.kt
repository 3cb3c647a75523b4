package com.fenratia.mobile.commonmars.v2.extension

import androidx.lifecycle.viewModelScope
import com.fenratia.mobile.commonmars.v2.MarsV2.MarsViewModel
import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceAction
import com.fenratia.mobile.commonmars.v2.MarsV2.SideEffect
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewAction
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * [MutableSharedFlow.emit] won't emit if there are no active collectors.
 * [emitWhenSubscribedTo] will delay the emit until there is at least one active collector then it will emit
 * the value.
 */
suspend fun <T> MutableSharedFlow<T>.emitWhenSubscribedTo(value: T) {
    // Fast path: with a collector already present, emit at once and skip waiting on the
    // subscription count.
    if (subscriptionCount.value > 0) {
        emit(value)
        return
    }
    // Suspends until the first collector arrives; without this wait, a value emitted to a shared
    // flow with no subscribers and no replay would be lost.
    subscriptionCount.first { count ->
        count > 0
    }
    emit(value)
}

/**
 * Emits the provided [serviceAction] to [MarsViewModel.serviceActionSharedFlow].
 */
@MarsV2Dsl
suspend fun <SERVICE_ACTION : ServiceAction> MarsViewModel<*, *, *, SERVICE_ACTION, *>.emitServiceAction(
    serviceAction: SERVICE_ACTION,
) = serviceActionSharedFlow.emit(serviceAction)

/**
 * Emits the provided [sideEffect] to [MarsViewModel.sideEffectSharedFlow].
 */
@MarsV2Dsl
suspend fun <SIDE_EFFECT : SideEffect> MarsViewModel<*, *, SIDE_EFFECT, *, *>.emitSideEffect(
    sideEffect: SIDE_EFFECT,
) = sideEffectSharedFlow.emit(sideEffect)

/**
 * Emits the provided [viewAction] to [MarsViewModel.viewActionSharedFlow] once it has a subscriber.
 *
 * @see [emitWhenSubscribedTo]
 */
@MarsV2Dsl
suspend fun <VIEW_ACTION : ViewAction> MarsViewModel<VIEW_ACTION, *, *, *, *>.emitViewAction(
    viewAction: VIEW_ACTION,
) = viewActionSharedFlow.emitWhenSubscribedTo(viewAction)

/**
 * Launches a coroutine to emit the provided [viewAction] to [MarsViewModel.viewActionSharedFlow].
 *
 * @see [emitWhenSubscribedTo]
 */
@MarsV2Dsl
fun <VIEW_ACTION : ViewAction> MarsViewModel<VIEW_ACTION, *, *, *, *>.launchEmitViewAction(
    viewAction: VIEW_ACTION,
) {
    // Runs on the io dispatcher within viewModelScope, so a pending wait for a subscriber is
    // cancelled when the view model is cleared.
    viewModelScope.launch(dispatcher.io) {
        emitViewAction(viewAction)
    }
}
