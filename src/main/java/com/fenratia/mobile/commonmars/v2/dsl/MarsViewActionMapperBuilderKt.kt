/*
 * Builds a view-action mapper from a DSL block. It creates a fresh MarsViewActionMapperBuilder,
 * runs the initializer with that builder as receiver, and returns the result of build.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2

@MarsBuilderDsl
public fun <VIEW_ACTION : MarsV2.ViewAction, SERVICE_ACTION : MarsV2.ServiceAction> MarsViewActionMapper(
    initializer: MarsViewActionMapperBuilder<VIEW_ACTION, SERVICE_ACTION>.() -> Unit
): MarsV2.ViewActionMapper<VIEW_ACTION, SERVICE_ACTION> {
    return MarsViewActionMapperBuilder<VIEW_ACTION, SERVICE_ACTION>()
        .apply(initializer)
        .build()
}
