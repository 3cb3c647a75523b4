/*
 * Binds a StateReducer to flows: each incoming service result is reduced against the state flow's
 * current value, and the new view state is emitted to the downstream collector and passed on
 * through the returned flow.
 */
package com.fenratia.mobile.commonmars.v2.extension

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

/**
 * Default no op implementation of single purpose side effect lambda.
 * @param[sideEffect] Any non state mutation data/event.
 */
@Suppress("UNUSED_PARAMETER")
private fun ignoreSideEffect(sideEffect: MarsV2.SideEffect) = Unit

/**
 * The returned flow is cold, so nothing runs until it is collected; the unlimited buffer lets
 * upstream emit without waiting on reduction, and state.value is read anew for each result.
 */
@MarsV2Dsl
@Suppress("DEPRECATION")
public fun <VIEW_STATE : MarsV2.ViewState, SERVICE_RESULT : MarsV2.ServiceResult, SIDE_EFFECT : MarsV2.SideEffect> MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>.bind(
    state: StateFlow<VIEW_STATE>,
    upstream: Flow<SERVICE_RESULT> = sharedFlow(),
    downstream: FlowCollector<VIEW_STATE> = sharedFlow(),
    sideEffect: (SIDE_EFFECT) -> Unit = ::ignoreSideEffect
): Flow<VIEW_STATE> = upstream
    .buffer(capacity = Channel.UNLIMITED)
    .map { result -> reduce(state = state.value, result = result, sideEffect = sideEffect) }
    .onEach(action = downstream::emit)
