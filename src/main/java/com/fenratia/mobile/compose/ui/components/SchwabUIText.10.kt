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

// Title-large text composables that apply default styling and hand off to
// the shared annotated-string text renderers.
object SchwabUIText {

    // --- Title Large ---
    
    @Composable
    fun TitleLarge_ESS_BDk(
        modifier: Modifier = Modifier,
        text: String,
        color: Color =  Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutR(it) }
    ) {
            // Wraps the plain string in an AnnotatedString so both String overloads share the
            // annotated renderer, and tints the background with Color.Transparent, which leaves
            // the caller's modifier chain visually unchanged. Parameters pass through unmodified,
            // so the defaults here are the only styling this layer adds.
            TitleLarge_ESS_BDk_2(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            minLines = minLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout
        )
        
    }

    /**
     * Same as TitleLarge_ESS_BDk except there is no minLines parameter, so the annotated
     * renderer's own minLines default applies. The default onTextLayout calls
     * ignoreTextLayoutFourth instead of ignoreTextLayoutR. Passing null for onTextLayout replaces
     * that default rather than adding to it.
     */
    @Composable
    fun TitleLarge_ItHPUL4(
        modifier: Modifier = Modifier,
        text: String,
        color: Color =  Everest.colors.tokens.textPrimary,
        textAlign: TextAlign = TextAlign.Start,
        decoration: TextDecoration? = TextDecoration.None,
        weight: FontWeight? = UnifiedFontWeight.titleLarge,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        letterSpacing: TextUnit = UnifiedLetterSpacing.titleLarge,
        lineHeight: TextUnit = TextUnit.Unspecified,
        onTextLayout: ((TextLayoutResult) -> Unit)? = { ignoreTextLayoutFourth(it) }
    ) {
            // maxLines defaults to Int.MAX_VALUE, so the text wraps without limit unless the
            // caller caps it. With the default TextOverflow.Clip, text beyond a capped line count
            // is cut off without an ellipsis.
            TitleLarge_ItHPUL4_2(
            modifier = modifier.background(Color.Transparent),
            text = AnnotatedString(text),
            color = color,
            textAlign = textAlign,
            decoration = decoration,
            weight = weight,
            overflow = overflow,
            softWrap = softWrap,
            maxLines = maxLines,
            letterSpacing = letterSpacing,
            lineHeight = lineHeight,
            onTextLayout = onTextLayout
        )
        
    }

}
