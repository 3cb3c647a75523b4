package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

import com.fenratia.mobile.compose.ui.foundation.Everest
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedFontWeight
import com.fenratia.mobile.compose.ui.repo.unified.UnifiedLetterSpacing

/**
 * Title2 is an instance member, so callers need a SchwabUIText instance to use it.
 */
class SchwabUIText {

    // Plain-text Title2 with a minimum line count; wraps the text and forwards to the AnnotatedString overload.
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: String,
        optPrimaryTextColor: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        textWeight: FontWeight = UnifiedFontWeight.title2,
        overflowStyle: TextOverflow = TextOverflow.Clip,
        optElipsized: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        optLetterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        optLineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // A transparent background draws nothing visible; it is added to the caller's modifier
        // before forwarding, so the AnnotatedString overload receives the caller's chain plus this
        // element.
        val modifiers = modifier.background(Color.Transparent)

        // Arguments are passed by position, so their order must match the AnnotatedString
        // overload's parameter list exactly. maxLines and minLines are both Int, so swapping them
        // would still compile but change the line limits.
        Title2(
            modifiers,
            AnnotatedString(text),
            optPrimaryTextColor,
            textAlign,
            textDecoration,
            textWeight,
            overflowStyle,
            optElipsized,
            maxLines,
            minLines,
            optLetterSpacing,
            optLineHeight,
            onTextLayout
        )
    }

    // Plain-text Title2 without a minimum line count; wraps the text and forwards to the AnnotatedString overload.
    @Composable
    fun Title2(
        modifier: Modifier = Modifier,
        text: String,
        optPrimaryTextColor: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        textDecoration: TextDecoration = TextDecoration.None,
        textWeight: FontWeight = UnifiedFontWeight.title2,
        overflowStyle: TextOverflow = TextOverflow.Clip,
        optElipsized: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        optLetterSpacing: TextUnit = UnifiedLetterSpacing.title2,
        optLineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: (TextLayoutResult) -> Unit = {}
    ) {
        // Same transparent background as the minLines overload, so both String entry points hand
        // on an identical modifier chain.
        val modifiers = modifier.background(Color.Transparent)

        // Arguments are positional and minLines is absent here, so optLetterSpacing follows
        // maxLines directly. Keep this list in step with the matching AnnotatedString overload's
        // parameters.
        Title2(
            modifiers,
            AnnotatedString(text),
            optPrimaryTextColor,
            textAlign,
            textDecoration,
            textWeight,
            overflowStyle,
            optElipsized,
            maxLines,
            optLetterSpacing,
            optLineHeight,
            onTextLayout
        )
    }
}
