package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.background
import androidx.compose.material.Text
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
 * Both Caption2 overloads share every parameter except minLines, so a change to the defaults or to
 * the Text call in one must be copied into the other to keep them rendering the same.
 */
object SchwabUIText {

  /**
   * Caption2-styled text drawn over a transparent background.
   */
  @Composable
  public fun Caption2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Everest.colors.tokens.textPrimary,
    align: TextAlign = TextAlign.Start,
    decoration: TextDecoration = TextDecoration.None,
    weight: FontWeight = UnifiedFontWeight.caption2,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) {
    // The explicit color, weight, letterSpacing and lineHeight arguments take precedence over the
    // matching fields of the caption2 style, so the style supplies only the fields not passed
    // here. The transparent background is appended after the caller's modifier chain.
    Text(
      text = text,
      modifier = modifier.background(Color.Transparent),
      color = color,
      fontWeight = weight,
      letterSpacing = letterSpacing,
      textDecoration = decoration,
      textAlign = align,
      lineHeight = lineHeight,
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      minLines = minLines,
      onTextLayout = onTextLayout,
      style = Everest.fonts.caption2,
    )
  }

  /**
   * Caption2-styled text drawn over a transparent background, using the default minimum line count.
   */
  @Composable
  public fun Caption2(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Everest.colors.tokens.textPrimary,
    align: TextAlign = TextAlign.Start,
    decoration: TextDecoration = TextDecoration.None,
    weight: FontWeight = UnifiedFontWeight.caption2,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit = UnifiedLetterSpacing.caption2,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
  ) {
    // minLines is not passed, so the Text default applies. Everything else mirrors the overload
    // above.
    Text(
      text = text,
      modifier = modifier.background(Color.Transparent),
      color = color,
      fontWeight = weight,
      letterSpacing = letterSpacing,
      textDecoration = decoration,
      textAlign = align,
      lineHeight = lineHeight,
      overflow = overflow,
      softWrap = softWrap,
      maxLines = maxLines,
      onTextLayout = onTextLayout,
      style = Everest.fonts.caption2,
    )
  }
}
