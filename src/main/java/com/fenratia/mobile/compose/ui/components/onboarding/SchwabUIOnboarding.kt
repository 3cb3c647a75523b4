package com.fenratia.mobile.compose.ui.components.onboarding

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.text.style.TextAlign
import com.fenratia.mobile.compose.ui.components.SchwabUIButton
import com.fenratia.mobile.compose.ui.components.SchwabUIText
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Onboarding components: a page with image, headline, body, extra content and an action button,
 * and links placed in that content. Title style and alignment of every page below
 * [OnboardingCompositionLocalProvider] come from composition locals, so a pager sets them once.
 */
object SchwabUIOnboarding {

    /** Size of the page headline: HERO uses the large title, STANDARD the regular title. */
    enum class OnboardingTitleStyle { STANDARD, HERO }

    /** Horizontal alignment of the page content and its text. */
    enum class OnboardingAlignment { START, CENTER }

    private val localTitleStyle = staticCompositionLocalOf { OnboardingTitleStyle.STANDARD }
    private val localAlignment = staticCompositionLocalOf { OnboardingAlignment.START }

    /**
     * Provides the title style and alignment read by the onboarding pages in [content].
     */
    @Composable
    fun OnboardingCompositionLocalProvider(
        heroTitleAlignmentProviderValue: OnboardingTitleStyle,
        alignmentProviderValue: OnboardingAlignment,
        content: @Composable () -> Unit,
    ) {
        CompositionLocalProvider(
            localTitleStyle provides heroTitleAlignmentProviderValue,
            localAlignment provides alignmentProviderValue,
            content = content,
        )
    }

    /**
     * One onboarding page: [image] on top, then [headline], [body] and [content], scrolling if
     * needed, with the action button pinned at the bottom.
     */
    @Composable
    fun OnboardingPage(
        @DrawableRes image: Int,
        headline: String,
        body: String,
        actionButtonLabel: String,
        modifier: Modifier = Modifier,
        onActionButtonClick: () -> Unit = {},
        content: @Composable ColumnScope.() -> Unit = {},
    ) {
        val centered = localAlignment.current == OnboardingAlignment.CENTER
        val horizontalAlignment = if (centered) Alignment.CenterHorizontally else Alignment.Start
        val textAlign = if (centered) TextAlign.Center else TextAlign.Start
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(Everest.padding.large)
                .semantics { testTag = "OnboardingPage" },
            horizontalAlignment = horizontalAlignment,
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState()),
                horizontalAlignment = horizontalAlignment,
                verticalArrangement = Arrangement.spacedBy(Everest.spacing.medium),
            ) {
                Image(painter = painterResource(id = image), contentDescription = null)
                val headlineModifier = Modifier.fillMaxWidth().semantics { heading() }
                if (localTitleStyle.current == OnboardingTitleStyle.HERO) {
                    SchwabUIText.TitleLarge(modifier = headlineModifier, text = headline, textAlign = textAlign)
                } else {
                    SchwabUIText.Title2(modifier = headlineModifier, text = headline, textAlign = textAlign)
                }
                SchwabUIText.Body(modifier = Modifier.fillMaxWidth(), text = body, textAlign = textAlign)
                content()
            }
            SchwabUIButton.ButtonPrimary(
                text = actionButtonLabel,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Everest.padding.medium),
                action = onActionButtonClick,
            )
        }
    }

    /**
     * Text link for an onboarding page; [onClick] runs when it is tapped.
     */
    @Composable
    fun OnboardingLink(
        text: String,
        onClick: () -> Unit,
        modifier: Modifier = Modifier,
    ) {
        SchwabUIButton.ButtonTertiary(text = text, modifier = modifier, action = onClick)
    }
}
