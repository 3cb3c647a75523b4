/*
 * Connects a Compose screen to a view model's event flows. AttachSideEffectHandler is a
 * DisposableEffect keyed on the view model. It starts a coroutine that collects side effects
 * through sideEffectInterceptor and passes each one to the handler, which may emit view actions
 * back to the model or navigate. Each interceptor function collects one flow and hands every
 * element to a MarsInterceptor, so it must run inside a coroutine that can be cancelled.
 */
package com.fenratia.mobile.commonmars.v2.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import com.fenratia.mobile.commonmars.v2.dsl.MarsExperiment
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Assigns a SideEffectHandler for this view model
 */
@MarsV2Dsl
@Composable
@MarsExperiment(reason = "will change and and it is likely it wont handle navigation by default")
fun <SIDE_EFFECT : MarsV2.SideEffect, VIEW_ACTION : MarsV2.ViewAction> MarsV2.MarsViewModel<VIEW_ACTION, *, SIDE_EFFECT, *, *>.AttachSideEffectHandler(
    navHostController: NavHostController,
    sideEffectHandler: MarsV2.SideEffectHandler<SIDE_EFFECT, VIEW_ACTION>,
) = DisposableEffect(this) {
    val model = this@AttachSideEffectHandler
    val handler = sideEffectHandler
    val controller = navHostController

    // Because the effect is keyed on the view model, a different view model instance disposes the
    // old job and logs a new attach.
    if(model.enableLogs) {
        Timber.tag("[MARS]").d(
            """
      attaching
 @EffectHandler -> ${handler::class.simpleName ?: "[anonymous SideEffectHandler]"} #${handler.hashCode()}
     @viewModel -> ${model::class.simpleName} # ${model.hashCode()}
        """.trimIndent()
        )
    }

    // The job runs in viewModelScope rather than the composition, so it is kept here to be
    // cancelled explicitly on dispose.
    val job = model.viewModelScope.launch(model.dispatcher.main) {

        model.sideEffectInterceptor(
            interceptor = object : MarsV2.MarsInterceptor<SIDE_EFFECT> {
                override suspend fun intercept(interceptible: SIDE_EFFECT) {
                    // Null view actions and null routes from the handler are ignored, and a route
                    // navigates with its own navOptionsBuilder.
                    handler.handle(
                        sideEffect = interceptible,
                        emitViewAction = { it?.let { action -> model.emitViewAction(action) } }
                    ) { route ->
                        route?.let { controller.navigate(it, it.navOptionsBuilder) }
                    }
                }
            }
        )
    }

    onDispose {
        // onDispose cannot suspend, so cancelAndJoin runs in a separate coroutine in the same
        // scope.
        model.viewModelScope.launch {
            job.cancelAndJoin()
        }
    }
}

/**
 * Collects the [MarsViewModel.serviceActionSharedFlow]
 */
@MarsV2Dsl
suspend fun <SERVICE_ACTION : MarsV2.ServiceAction> MarsV2.MarsViewModel<*, *, *, SERVICE_ACTION, *>.serviceActionInterceptor(
    interceptor: MarsV2.MarsInterceptor<SERVICE_ACTION>
) {
    // collect returns only when the flow completes or the calling coroutine is cancelled.
    serviceActionSharedFlow.collect {
        interceptor.intercept(it)
    }
}

/**
 * Collects the [MarsViewModel.sideEffectSharedFlow]
 */
@MarsV2Dsl
suspend fun <SIDE_EFFECT : MarsV2.SideEffect> MarsV2.MarsViewModel<*, *, SIDE_EFFECT, *, *>.sideEffectInterceptor(
    interceptor: MarsV2.MarsInterceptor<SIDE_EFFECT>
) {
    if (enableLogs) {
        // withIndex counts effects from 0 for this collection only. The logger also gets the
        // current subscriber count, and its result is what the interceptor receives.
        sideEffectSharedFlow.withIndex().map {
            logAndReturnSideEffect(
                sideEffectSharedFlow.subscriptionCount.value,
                it.index,
                it.value
            )
        }.collect {
            interceptor.intercept(it)
        }
    } else {
        sideEffectSharedFlow.collect {
            interceptor.intercept(it)
        }
    }
}

/**
 * Collects the [MarsViewModel.viewActionSharedFlow]
 */
@MarsV2Dsl
suspend fun <VIEW_ACTION : MarsV2.ViewAction> MarsV2.MarsViewModel<VIEW_ACTION, *, *, *, *>.viewActionInterceptor(
    interceptor: MarsV2.MarsInterceptor<VIEW_ACTION>
) {
    viewActionSharedFlow.collect {
        interceptor.intercept(it)
    }
}

/**
 * Collects the [MarsViewModel.state]
 */
@MarsV2Dsl
suspend fun <VIEW_STATE : MarsV2.ViewState> MarsV2.MarsViewModel<*, VIEW_STATE, *, *, *>.viewStateInterceptor(
    interceptor: MarsV2.MarsInterceptor<VIEW_STATE>
) {
    state.collect {
        interceptor.intercept(it)
    }
}
