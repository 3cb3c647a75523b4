package com.fenratia.mobile.compose.ui.components.onboarding

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.fenratia.mobile.compose.ui.components.SchwabUI

/**
 * OnboardingLinksContent is an object that contains a function to render the links section of an onboarding screen.
 * It contains two links, each of which when clicked, will call a private function to handle the click event.
 */
object OnboardingLinksContent {

    /**
     * Renders onboarding links on the screen.
     */
    @Composable
    fun ColumnScope.renderLinks() {
        // Links render in call order inside the column, so the first call appears on top.
        SchwabUI.onboarding.OnboardingLink("Link 1", ::onFirstLinkClick)
        SchwabUI.onboarding.OnboardingLink("Link 2", ::onSecondLinkClick)
    }

    /**
     * This function is executed when the first link on the page is clicked.
     */
    private fun onFirstLinkClick() {
        /* Handle First Link Click */
    }

    /**
     * This function is executed when the second link on the page is clicked.
     */
    private fun onSecondLinkClick() {
        /* Handle Second Link Click */
    }
}
