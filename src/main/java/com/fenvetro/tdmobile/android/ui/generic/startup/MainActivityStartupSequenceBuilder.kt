/*
 * Builds the main activity's startup sequence with three actions in a fixed order: the help tour,
 * then biometrics onboarding through the activity's onboarding controller, then one more action.
 * The help action comes first, so when it shows its tour the later actions wait until the sequence
 * resumes.
 */
package com.fenvetro.tdmobile.android.ui.generic.startup

import com.fenvetro.tdmobile.android.ui.generic.GenericMainActivity

class MainActivityStartupSequenceBuilder {
    companion object {
        fun buildStartupSequence(mainActivity: GenericMainActivity): ActivityStartupSequence {
            val startupSequence = ActivityStartupSequence(mainActivity)
            startupSequence.addStartupAction(HelpStartupAction())
            val onboardingController = mainActivity.onboardingController
            startupSequence.addStartupAction(OnBoardingControllerAction(onboardingController))
            startupSequence.addStartupAction(SchwabMigrationAction())
            return startupSequence
        }
    }
}
