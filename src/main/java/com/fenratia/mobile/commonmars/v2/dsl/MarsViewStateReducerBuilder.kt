/*
 * Holds the lambda given to reduce and wraps it in a MarsV2.StateReducer on build. The lambda gets
 * the current state, a service result and a callback for emitting side effects, and returns the
 * next state.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2

@MarsBuilderDsl
public class MarsViewStateReducerBuilder<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>
        where VIEW_STATE : MarsV2.ViewState,
              SERVICE_RESULT : MarsV2.ServiceResult,
              SIDE_EFFECT : MarsV2.SideEffect {

    /**
     * reduce must set this before build, which otherwise throws; a second reduce call replaces the
     * first.
     */
    private lateinit var _block: (VIEW_STATE, SERVICE_RESULT, (SIDE_EFFECT) -> Unit) -> VIEW_STATE

    @MarsBuilderDsl
    public fun MarsViewStateReducerBuilder<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>.reduce(
        init: (
            state: VIEW_STATE,
            result: SERVICE_RESULT,
            sideEffect: (SIDE_EFFECT) -> Unit
        ) -> VIEW_STATE
    ) {
        _block = init
    }

    @MarsBuilderDsl
    internal fun build(): MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT> {
        return MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>(_block)
    }
}
