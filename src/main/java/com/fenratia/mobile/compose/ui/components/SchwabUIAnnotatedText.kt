/*
 * Adapts annotated text to each SchwabUIText style. Every function takes the same parameter set,
 * except that ButtonText has no alignment, and forwards it to the matching SchwabUIText call with
 * minLines fixed at 1. Each wrapper absorbs a difference in the target signature: alignment goes
 * in as align or textAlign, decoration as decoration or textDecoration, and weight as weight or
 * fontWeight. Headline and Caption2 turn a null decoration into TextDecoration.None. All except
 * Title3 replace a null onTextLayout with an empty lambda.
 */
package com.fenratia.mobile.compose.ui.components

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

/*
 * Text styles for already parsed (annotated) text, used by SchwabUIHtmlText: each one draws the
 * annotated text with the matching SchwabUIText style. A null text layout callback is ignored.
 */

/** Draws annotated text in the Headline style. */
@Composable
fun SchwabUIHeadlineText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Headline takes the alignment as align and a non-null decoration, so a null decoration
    // becomes TextDecoration.None. Because minLines is fixed at 1, callers cannot reserve extra
    // lines. With the default Clip overflow and maxLines 2, long text is cut after two lines.
    SchwabUIText.Headline(
        modifier = modifier,
        text = text,
        color = color,
        align = textAlign,
        decoration = decoration ?: TextDecoration.None,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Subhead style. */
@Composable
fun SchwabUISubheadText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Subhead takes textAlign and receives the decoration as given, null included. maxLines
    // defaults to Int.MAX_VALUE, so text wraps without a line limit unless the caller sets one or
    // softWrap is false.
    SchwabUIText.Subhead(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Title1 style. */
@Composable
fun SchwabUITitle1Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Title1 uses the same parameter names as Subhead; only onTextLayout is changed, and a null
    // one is replaced by an empty lambda.
    SchwabUIText.Title1(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Title2 style. */
@Composable
fun SchwabUITitle2Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Title2 names its parameters textDecoration and fontWeight, so decoration and weight are
    // renamed here. A null decoration is forwarded unchanged.
    SchwabUIText.Title2(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        textDecoration = decoration,
        fontWeight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Title3 style. */
@Composable
fun SchwabUITitle3Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Unlike the other wrappers, this one forwards onTextLayout as it is, so a null callback
    // reaches Title3 unchanged. The decoration is also forwarded as given.
    SchwabUIText.Title3(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout,
    )
}

/** Draws annotated text in the Body style. */
@Composable
fun SchwabUIBodyText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Body uses the same parameter names as Subhead. The default Clip overflow cuts text at the
    // line bound without adding an ellipsis; with maxLines 1, only the first line shows.
    SchwabUIText.Body(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Caption1 style. */
@Composable
fun SchwabUICaption1Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Caption1 takes the weight as fontWeight but keeps textAlign and decoration under their own
    // names.
    SchwabUIText.Caption1(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        fontWeight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Caption2 style. */
@Composable
fun SchwabUICaption2Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Caption2 follows Headline's names: alignment goes in as align, and a null decoration becomes
    // TextDecoration.None before the call.
    SchwabUIText.Caption2(
        modifier = modifier,
        text = text,
        color = color,
        align = textAlign,
        decoration = decoration ?: TextDecoration.None,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the Footnote style. */
@Composable
fun SchwabUIFootnoteText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    textAlign: TextAlign = TextAlign.Start,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // Footnote uses the same names as Subhead and Body. Color, weight and letterSpacing have no
    // defaults, so every caller must supply them, and lineHeight is forwarded unchanged even when
    // it is Unspecified.
    SchwabUIText.Footnote(
        modifier = modifier,
        text = text,
        color = color,
        textAlign = textAlign,
        decoration = decoration,
        weight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}

/** Draws annotated text in the ButtonText style. */
@Composable
fun SchwabUIButtonTextText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color,
    decoration: TextDecoration? = TextDecoration.None,
    weight: FontWeight,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    letterSpacing: TextUnit,
    lineHeight: TextUnit = TextUnit.Unspecified,
    onTextLayout: ((TextLayoutResult) -> Unit)? = null,
) {
    // ButtonText has no alignment parameter, so this wrapper takes no textAlign. Decoration and
    // weight go in as textDecoration and fontWeight.
    SchwabUIText.ButtonText(
        modifier = modifier,
        text = text,
        color = color,
        textDecoration = decoration,
        fontWeight = weight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        minLines = 1,
        letterSpacing = letterSpacing,
        lineHeight = lineHeight,
        onTextLayout = onTextLayout ?: {},
    )
}
