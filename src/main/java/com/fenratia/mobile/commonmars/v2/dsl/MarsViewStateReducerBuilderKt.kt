/*
 * Builds a MarsV2.StateReducer from a DSL block by running it on a fresh
 * MarsViewStateReducerBuilder and calling build. The block must call reduce, or build throws
 * UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2

@MarsBuilderDsl
public fun <VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT> MarsStateReducer(
    initializer: MarsViewStateReducerBuilder<
            VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT
            >.() -> Unit
): MarsV2.StateReducer<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>
        where VIEW_STATE : MarsV2.ViewState,
              SERVICE_RESULT : MarsV2.ServiceResult,
              SIDE_EFFECT : MarsV2.SideEffect {
    return MarsViewStateReducerBuilder<VIEW_STATE, SERVICE_RESULT, SIDE_EFFECT>()
        .apply(initializer)
        .build()
}
