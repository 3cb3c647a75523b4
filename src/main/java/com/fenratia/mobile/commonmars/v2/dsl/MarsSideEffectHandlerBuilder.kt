/*
 * Turns a configuration block into a SideEffectHandler. handle stores a lambda, and the handler
 * that build returns calls it once per side effect with a fresh context and the two dispatch
 * callbacks. The stored lambda is not suspend, so the suspend dispatchViewAction must be called
 * from a coroutine. The launch and async helpers supply one and can be called only on the context.
 * Each helper starts its coroutine in a new standalone scope, so the work is not cancelled with
 * the caller and handle does not wait for it.
 */
package com.fenratia.mobile.commonmars.v2.dsl

import com.fenratia.mobile.commonmars.v2.MarsV2.Route
import com.fenratia.mobile.commonmars.v2.MarsV2.SideEffect
import com.fenratia.mobile.commonmars.v2.MarsV2.SideEffectHandler
import com.fenratia.mobile.commonmars.v2.MarsV2.ViewAction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@MarsBuilderDsl
public class MarsSideEffectHandlerBuilder<SIDE_EFFECT : SideEffect, VIEW_ACTION : ViewAction> {

    /**
     * The class has no members and exists as the receiver that gives access to launch and async.
     */
    public class SideEffectHandlerBuilderContext {
    }

    internal var handleBlock: SideEffectHandlerBuilderContext.(
        SIDE_EFFECT,
        dispatchViewAction: suspend (VIEW_ACTION?) -> Unit,
        dispatchRoute: (Route?) -> Unit,
    ) -> Unit = { _, _, _ -> Unit }

    @MarsBuilderDsl
    public fun MarsSideEffectHandlerBuilder<SIDE_EFFECT, VIEW_ACTION>.handle(
        init: SideEffectHandlerBuilderContext.(
            SIDE_EFFECT,
            suspend (VIEW_ACTION?) -> Unit,
            (Route?) -> Unit,
        ) -> Unit,
    ) {
        // A later handle call replaces an earlier one.
        handleBlock = init
    }

    @MarsBuilderDsl
    public fun SideEffectHandlerBuilderContext.launch(
        dispatcher: CoroutineDispatcher,
        block: CoroutineScope.() -> Unit,
    ): Job {
        // The scope has a SupervisorJob, so a failure in this job does not cancel other jobs
        // started the same way.
        val scope = CoroutineScope(SupervisorJob())
        return scope.launch(dispatcher) { block(this) }
    }


    @MarsBuilderDsl
    public fun <T> SideEffectHandlerBuilderContext.async(
        block: CoroutineScope.() -> T,
    ): Deferred<T> = CoroutineScope(SupervisorJob()).async { block(this) }

    @MarsBuilderDsl
    internal fun build(): SideEffectHandler<SIDE_EFFECT, VIEW_ACTION> {
        return object : SideEffectHandler<SIDE_EFFECT, VIEW_ACTION> {
            override suspend fun handle(
                sideEffect: SIDE_EFFECT,
                dispatchViewAction: suspend (VIEW_ACTION?) -> Unit,
                dispatchRoute: (Route?) -> Unit,
            ) {
                val context = SideEffectHandlerBuilderContext()
                // handle returns as soon as the block returns, even if coroutines it launched are
                // still running.
                handleBlock(context, sideEffect, dispatchViewAction, dispatchRoute)
            }
        }
    }
}

@MarsBuilderDsl
public fun <SIDE_EFFECT : SideEffect, VIEW_ACTION : ViewAction> MarsSideEffectHandler(
    initializer: MarsSideEffectHandlerBuilder<SIDE_EFFECT, VIEW_ACTION>.() -> Unit,
): SideEffectHandler<SIDE_EFFECT, VIEW_ACTION> {
    return MarsSideEffectHandlerBuilder<SIDE_EFFECT, VIEW_ACTION>().apply(initializer).build()
}
