package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedLetterSpacing

/**
 * Two ButtonText overloads share every parameter except minLines; a call without minLines resolves
 * to the first, which then relies on Text's own minimum line handling.
 */
object SchwabUIText {

    /**
     * Composable function to display annotated button text with custom styling.
     * Upper-cases the text by default and draws it on a transparent background.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        uppercase: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.Caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        val finalModifier = modifier.background(Color.Transparent)
        val displayText = when {
            // With uppercase left at its default of true, callers passing mixed-case text still
            // see capitals; pass false to keep the given casing.
            uppercase -> text.toUpperCase()
            else -> text
        }
        // The base style supplies font family and size, while the explicit color, weight,
        // decoration, letter spacing and line height arguments passed to Text take precedence over
        // the same fields in this style.
        val baseTextStyle = Everest.fonts.buttonText
        Text(
            modifier = finalModifier,
            text = displayText,
            softWrap = softWrap,
            maxLines = maxLines,
            overflow = overflow,
            style = baseTextStyle,
            color = color,
            textDecoration = textDecoration,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }

    /**
     * Composable function to display annotated button text with custom styling and a minimum line count.
     * Upper-cases the text by default and draws it on a transparent background.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: AnnotatedString,
        uppercase: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        textDecoration: TextDecoration? = TextDecoration.None,
        fontWeight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.Caption1,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {},
    ) {
        // A transparent background draws nothing visible, so any parent background shows through.
        val finalModifier = modifier.background(Color.Transparent)
        val displayText = when {
            // Upper-casing an AnnotatedString keeps its span styles on the same ranges, so styled
            // parts stay styled after conversion; it uses the current locale list, so results
            // follow locale casing rules.
            uppercase -> text.toUpperCase()
            else -> text
        }
        val baseTextStyle = Everest.fonts.buttonText
        // minLines must be at least 1 and not above maxLines, otherwise Text rejects the
        // arguments; the defaults of 1 and Int.MAX_VALUE satisfy this.
        Text(
            modifier = finalModifier,
            text = displayText,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            overflow = overflow,
            style = baseTextStyle,
            color = color,
            textDecoration = textDecoration,
            fontWeight = fontWeight,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout,
        )
    }

}
