/*
 * Debug-logging helpers for a MarsViewModel pipeline: each writes one Timber debug entry under the
 * tag "[MARS]" about a value and then returns that same value, so the call can sit inline inside a
 * transformation without altering the data. Each entry shows a caller-supplied sequence number,
 * the view model's class simple name and hash code, the value's class simple name and hash code,
 * and its toString. The side-effect helper also prints a subscriber count passed in by the caller.
 * Each type parameter is bound to its matching slot among the view model's five type arguments, so
 * a value of the wrong kind won't compile.
 */
package com.fenratia.mobile.commonmars.v2.extension

import com.fenratia.mobile.commonmars.v2.MarsV2
import com.fenratia.mobile.commonmars.v2.MarsV2Dsl
import timber.log.Timber

@MarsV2Dsl
internal fun <SERVICE_ACTION : MarsV2.ServiceAction> MarsV2.MarsViewModel<*, *, *, SERVICE_ACTION, *>.logAndReturnServiceAction(
    index: Int,
    serviceAction: SERVICE_ACTION
): SERVICE_ACTION {
    // trimIndent removes the shared leading indent and the blank first and last lines, keeping the
    // arrow columns aligned; hash codes help tell instances apart, though types overriding
    // hashCode, such as data classes, print equal numbers for equal values.
    Timber.tag("[MARS]").d(
        """
              No. -> $index
  @viewModel    # -> ${this::class.simpleName} # ${this.hashCode()}
  ServiceAction # -> ${serviceAction::class.simpleName} # ${serviceAction.hashCode()}
                   : $serviceAction
                    
        """.trimIndent(),
    )
    // Returns the same instance it was given, unchanged.
    return serviceAction
}

@MarsV2Dsl
internal fun <SERVICE_RESULT : MarsV2.ServiceResult> MarsV2.MarsViewModel<*, *, *, *, SERVICE_RESULT>.logAndReturnServiceResult(
    index: Int,
    serviceResult: SERVICE_RESULT
): SERVICE_RESULT {
    Timber.tag("[MARS]").d(
        """
              No. -> $index
  @viewModel    # -> ${this::class.simpleName} # ${this.hashCode()}
  ServiceResult # -> ${serviceResult::class.simpleName} # ${serviceResult.hashCode()}
                   : $serviceResult
                    
        """.trimIndent(),
    )
    return serviceResult
}

@MarsV2Dsl
internal fun <SIDE_EFFECT : MarsV2.SideEffect> MarsV2.MarsViewModel<*, *, SIDE_EFFECT, *, *>.logAndReturnSideEffect(
    subscriberCount: Int,
    index: Int,
    sideEffect: SIDE_EFFECT
): SIDE_EFFECT {
    // subscriberCount is only printed, never checked, so it can be any value the caller supplies.
    Timber.tag("[MARS]").d(
        """
      subscribers -> $subscriberCount
              No. -> $index
  @viewModel    # -> ${this::class.simpleName} # ${this.hashCode()}
  SideEffect    # -> ${sideEffect::class.simpleName} # ${sideEffect.hashCode()}
                   : $sideEffect
                    
        """.trimIndent(),
    )
    return sideEffect
}

@MarsV2Dsl
internal fun <VIEW_ACTION : MarsV2.ViewAction> MarsV2.MarsViewModel<VIEW_ACTION, *, *, *, *>.logAndReturnViewAction(
    index: Int,
    viewAction: VIEW_ACTION
): VIEW_ACTION {
    Timber.tag("[MARS]").d(
        """
              No. -> $index
  @viewModel    # -> ${this::class.simpleName} # ${this.hashCode()}
  ViewAction    # -> ${viewAction::class.simpleName} # ${viewAction.hashCode()}
                   : $viewAction
                    
        """.trimIndent(),
    )
    return viewAction
}

@MarsV2Dsl
internal fun <VIEW_STATE : MarsV2.ViewState> MarsV2.MarsViewModel<*, VIEW_STATE, *, *, *>.logAndReturnViewState(
    index: Int,
    viewState: VIEW_STATE
): VIEW_STATE {
    Timber.tag("[MARS]").d(
        """
              No. -> $index
  @viewModel    # -> ${this::class.simpleName} # ${this.hashCode()}
  ViewState     # -> ${viewState::class.simpleName} # ${viewState.hashCode()}
                   : $viewState
                    
        """.trimIndent(),
    )
    return viewState
}
