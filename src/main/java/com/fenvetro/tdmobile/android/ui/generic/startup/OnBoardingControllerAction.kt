/*
 * Runs biometrics onboarding at startup except on a first login, when the help action shows its
 * tour. This action never shows a screen itself, so it always reports RESULT_DONE.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity
import com.fenvetro.tdmobile.onboarding.OnboardingController

class OnBoardingControllerAction(
    val onboardingController: OnboardingController
) : ActivityStartupAction {
    override fun executeAction(activity: GenericActivity): ActivityStartupActionResult {
        val configuration = activity.tdApplication.configuration
        if (!configuration.isFirstLogin) {
            onboardingController.processBiometricsOnboarding()
        }
        return ActivityStartupActionResult.RESULT_DONE
    }
}
