package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import com.fenratia.mobile.compose.ui.foundation.Everest

/**
 * Themes for the section headers in SchwabUIHeader.kt. Each theme fixes the title text style, the
 * background and the padding; [Header] lays the parts out the same way for every theme.
 */
object SchwabUIHeaderDefaults {

    /**
     * @property title draws the title text in the theme's text style
     */
    @Immutable
    class HeaderTheme(
        val title: @Composable (modifier: Modifier, text: String) -> Unit,
        val backgroundColor: Color,
        val contentPadding: PaddingValues,
    )

    /** Headline-sized title on the secondary background. */
    @Composable
    fun Headline(
        backgroundColor: Color = Everest.colors.tokens.backgroundSecondary,
        contentPadding: PaddingValues = defaultPadding(),
    ): HeaderTheme = HeaderTheme(
        title = { modifier, text -> SchwabUIText.Headline(modifier = modifier, text = text, minLines = 1) },
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
    )

    /** Smaller, footnote-sized title, used by the keyline header. */
    @Composable
    fun Header6(
        backgroundColor: Color = Everest.colors.tokens.backgroundSecondary,
        contentPadding: PaddingValues = defaultPadding(),
    ): HeaderTheme = HeaderTheme(
        title = { modifier, text -> SchwabUIText.Footnote(modifier = modifier, text = text) },
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
    )

    /** Subhead-sized title on the primary background. */
    @Composable
    fun Subhead(
        backgroundColor: Color = Everest.colors.tokens.backgroundPrimary,
        contentPadding: PaddingValues = defaultPadding(),
    ): HeaderTheme = HeaderTheme(
        title = { modifier, text -> SchwabUIText.Subhead(modifier = modifier, text = text) },
        backgroundColor = backgroundColor,
        contentPadding = contentPadding,
    )

    @Composable
    private fun defaultPadding() = PaddingValues(
        horizontal = Everest.padding.large,
        vertical = Everest.padding.small,
    )
}

/**
 * Shared header layout: [inlineImage] before the title, [info] and [keyImage] after it at the end of
 * the row, and [detailText] on a line below.
 */
@Composable
internal fun Header(
    theme: SchwabUIHeaderDefaults.HeaderTheme,
    title: String,
    modifier: Modifier = Modifier,
    detailText: String? = null,
    info: String? = null,
    keyImage: (@Composable () -> Unit)? = null,
    inlineImage: (@Composable () -> Unit)? = null,
    testTag: String,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(theme.backgroundColor)
            .padding(theme.contentPadding)
            .semantics { this.testTag = testTag },
        verticalArrangement = Arrangement.spacedBy(Everest.spacing.xxSmall),
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Everest.spacing.small),
        ) {
            inlineImage?.invoke()
            theme.title(Modifier.weight(1f).semantics { heading() }, title)
            info?.let { SchwabUIText.Footnote(text = it, color = Everest.colors.tokens.textSecondary) }
            keyImage?.invoke()
        }
        detailText?.let { SchwabUIText.Footnote(text = it, color = Everest.colors.tokens.textSecondary) }
    }
}
