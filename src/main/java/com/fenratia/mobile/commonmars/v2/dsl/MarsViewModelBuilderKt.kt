/*
 * Entry point for defining a view model: creates a MarsViewModelBuilder, runs block with it as
 * receiver, and returns the MarsV2.MarsViewModel from build. A block that never sets the default
 * view state, view-action mapper, service or state reducer makes build throw
 * UninitializedPropertyAccessException.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2

@MarsBuilderDsl
public fun <VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT>
        MarsViewModelBuilder(
    block: MarsViewModelBuilder<
            VIEW_ACTION,
            VIEW_STATE,
            SIDE_EFFECT,
            SERVICE_ACTION,
            SERVICE_RESULT
            >.() -> Unit
): MarsV2.MarsViewModel<
        VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT
        >
        where VIEW_ACTION : MarsV2.ViewAction,
              VIEW_STATE : MarsV2.ViewState,
              SIDE_EFFECT : MarsV2.SideEffect,
              SERVICE_ACTION : MarsV2.ServiceAction,
              SERVICE_RESULT : MarsV2.ServiceResult {
    return MarsViewModelBuilder<
            VIEW_ACTION, VIEW_STATE, SIDE_EFFECT, SERVICE_ACTION, SERVICE_RESULT
            >()
        .apply(block)
        .build()
}
