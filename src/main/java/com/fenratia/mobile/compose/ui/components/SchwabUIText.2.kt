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

// Composable text wrappers (ButtonText and Caption1) that wrap the plain text in an
// AnnotatedString and forward to the annotated-text overloads.
// ignoreTextLayout13, ignoreTextLayout18, ignoreTextLayoutC and the AnnotatedString overloads
// are declared elsewhere in this class.
class SchwabUIText {

    /**
     * ButtonText defaults to SemiBold weight, Clip overflow and an unlimited line count
     * (Int.MAX_VALUE). Letter spacing borrows the caption1 value, while fontSize stays Unspecified
     * so the annotated overload's size is used.
     */
    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: String,
        softWrap: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        noWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayout13(it) }
    )
    {
        // Arguments are passed by position to the annotated overload, so they must keep that
        // overload's parameter order. Reordering parameters there would silently swap same-typed
        // values such as softWrap and noWrap.
        ButtonText(modifier.background(Color.Transparent), AnnotatedString(text), softWrap, color, decoration, weight, overflow, noWrap, maxLines, letterSpacing, fontSize, onTextLayout)
    }

    @Composable
    fun ButtonText(
        modifier: Modifier = Modifier,
        text: String,
        softWrap: Boolean = true,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = FontWeight.SemiBold,
        overflow: TextOverflow = TextOverflow.Clip,
        noWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayout18(it) }
    )
    {
        // This differs from the overload above only by minLines, placed between maxLines and
        // letterSpacing. Callers passing minLines by name resolve here, and the default
        // onTextLayout differs (ignoreTextLayout18 versus ignoreTextLayout13).
        ButtonText(modifier.background(Color.Transparent), AnnotatedString(text), softWrap, color, decoration, weight, overflow, noWrap, maxLines, minLines, letterSpacing, fontSize, onTextLayout)
    }

    /**
     * Caption1 takes its default weight and letter spacing from the caption1 unified tokens and
     * aligns to Start.
     */
    @Composable
    fun Caption1(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.caption1,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.caption1,
        fontSize: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutC(it) }
    )
    {
        // Caption1 takes the text first, unlike ButtonText, so the forwarded arguments must follow
        // Caption1's own order: AnnotatedString, then modifier, color and textAlign.
        Caption1(AnnotatedString(text), modifier.background(Color.Transparent), color, textAlign, decoration, weight, overflow, softWrap, maxLines, minLines, letterSpacing, fontSize, onTextLayout)
    }

}
