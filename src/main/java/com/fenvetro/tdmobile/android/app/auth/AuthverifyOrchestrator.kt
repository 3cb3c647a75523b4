package com.fenvetro.tdmobile.android.app.auth

import androidx.compose.runtime.internal.StabilityInferred

/**
 * One instance per step of the orchestration; a fresh instance is created on every transition, so
 * the flags below start false for each step.
 */
@StabilityInferred(parameters = 0)
sealed class AuthverifyOrchestrator(
    var consumed: Boolean = false, // the flag will be set to true once one of the methods that orchestrate auth verify returns the object to the life cycle service
    var isAutoLogin: Boolean = false // auto login request is queued and must be removed as a part of orchestration
) {
    @StabilityInferred(parameters = 1)
    class Step1LoginLO : AuthverifyOrchestrator()

    @StabilityInferred(parameters = 1)
    class Step2OAuthTokenLO : AuthverifyOrchestrator()

    @StabilityInferred(parameters = 1)
    class Step3AuthVerifyLO : AuthverifyOrchestrator()

    @StabilityInferred(parameters = 1)
    class Step4RemainingLOs : AuthverifyOrchestrator()
}
