package com.fenratia.mobile.compose.ui.components.onboarding

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable

/**
 * Represents the content for a pager that displays onboarding pages.
 *
 * @property style The style to apply to the onboarding title.
 * @property alignment The alignment of the onboarding content.
 * @property content A composable function to define the content for each onboarding page.
 */
class OnboardingPagerContent(
    private val style: SchwabUIOnboarding.OnboardingTitleStyle,
    private val alignment: SchwabUIOnboarding.OnboardingAlignment,
    private val content: @Composable PagerScope.(Int) -> Unit
) {

    /**
     * Renders the content for a single item on the pager.
     *
     * @param index The index of the item.
     */
    @Composable
    fun PagerScope.renderPagerItem(index: Int) {
        // Provides the title style and alignment to every page, so content reads them from
        // composition locals rather than parameters.
        SchwabUIOnboarding.OnboardingCompositionLocalProvider (
            heroTitleAlignmentProviderValue = style,
            alignmentProviderValue = alignment
        ) {
            // The receiver is passed explicitly because content is an extension lambda on
            // PagerScope.
            content(this, index)
        }
    }
}
