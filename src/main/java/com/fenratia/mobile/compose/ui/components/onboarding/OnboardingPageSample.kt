package com.fenratia.mobile.compose.ui.components.onboarding

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.fenratia.mobile.compose.R
import com.fenratia.mobile.compose.ui.components.SchwabUI

/**
 * Renders an [OnboardingPage] with a list of links.
 */
object OnboardingPageSample {

    /**
     * Renders an [OnboardingPage] whose content section shows the links from [OnboardingLinksContent].
     */
    @Composable
    fun renderPage() {
        // The content lambda enters OnboardingLinksContent with run so its ColumnScope extension
        // renderLinks can be called.
        SchwabUI.onboarding.OnboardingPage(
            image = R.drawable.intelligent, // Resource ID for the image
            headline = "Title", // Main title text for the screen
            body = "body", // Description displayed under the headline
            content = { OnboardingLinksContent.run { renderLinks() } }, // link for onboarding
            actionButtonLabel = stringResource(id = R.string.not_no_may_text), // Label for the action button
        )
    }
}
