/*
 * Turns a map block into a ViewActionMapper that converts each view action into a service action.
 * The block runs with the view action as its receiver.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2.ServiceAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewAction
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewActionMapper

@MarsBuilderDsl
public class MarsViewActionMapperBuilder<VIEW_ACTION : ViewAction, SERVICE_ACTION : ServiceAction> {
    /**
     * If map is never called, invoking the mapper throws UninitializedPropertyAccessException;
     * build itself does not throw.
     */
    private lateinit var block: VIEW_ACTION.() -> SERVICE_ACTION

    @MarsBuilderDsl
    public fun MarsViewActionMapperBuilder<VIEW_ACTION, SERVICE_ACTION>.map(
        init: VIEW_ACTION.() -> SERVICE_ACTION,
    ) {
        block = init
    }

    @MarsBuilderDsl
    internal fun build(): ViewActionMapper<VIEW_ACTION, SERVICE_ACTION> {
        return ViewActionMapper<VIEW_ACTION, SERVICE_ACTION> {
            // The block is read on each call, so a later map call changes this mapper as well.
            this.block(it)
        }
    }
}
