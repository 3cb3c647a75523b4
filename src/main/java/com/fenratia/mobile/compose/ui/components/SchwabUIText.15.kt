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

// Footnote text composables that wrap Text with the Everest colors and fonts
// and the unified footnote weight and letter spacing.
object SchwabUIText {

	/**
	 * Passing minLines selects this overload. Arguments set here override the matching fields of
	 * Everest.fonts.footnote. Where an argument is unspecified or null, such as the default
	 * lineHeight or a null weight, the style's value is used instead.
	 */
	@Composable
	fun Footnote(
		modifier: Modifier = Modifier,
		text: AnnotatedString,
		color: Color = Everest.colors.tokens.textPrimary,
		textAlign: TextAlign = TextAlign.Start,
		decoration: TextDecoration? = TextDecoration.None,
		weight: FontWeight? = UnifiedFontWeight.footnote,
		overflow: TextOverflow = TextOverflow.Clip,
		softWrap: Boolean = true,
		maxLines: Int = Int.MAX_VALUE,
		minLines: Int = 1,
		letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
		lineHeight: TextUnit = TextUnit.Unspecified,
		onTextLayout: (TextLayoutResult) -> Unit = {}
	) {
		// The transparent background draws nothing visible. Font family and size come only from
		// the footnote style.
		Text(
			text = text,
			modifier = modifier.background(Color.Transparent),
			color = color,
			fontWeight = weight,
			letterSpacing = letterSpacing,
			textDecoration = decoration,
			textAlign = textAlign,
			lineHeight = lineHeight,
			overflow = overflow,
			softWrap = softWrap,
			maxLines = maxLines,
			minLines = minLines,
			onTextLayout = onTextLayout,
			style = Everest.fonts.footnote
		)
	}

	/**
	 * Calls that omit minLines resolve here, because Kotlin prefers the candidate with fewer
	 * unused default parameters. Text then keeps its own minLines default of one line.
	 */
	@Composable
	fun Footnote(
		modifier: Modifier = Modifier,
		text: AnnotatedString,
		color: Color = Everest.colors.tokens.textPrimary,
		textAlign: TextAlign = TextAlign.Start,
		decoration: TextDecoration? = TextDecoration.None,
		weight: FontWeight? = UnifiedFontWeight.footnote,
		overflow: TextOverflow = TextOverflow.Clip,
		softWrap: Boolean = true,
		maxLines: Int = Int.MAX_VALUE,
		letterSpacing: TextUnit = UnifiedLetterSpacing.footnote,
		lineHeight: TextUnit = TextUnit.Unspecified,
		onTextLayout: (TextLayoutResult) -> Unit = {}
	) {
		// Keep these arguments in step with the overload above, apart from minLines, so both
		// render footnotes the same way.
		Text(
			text = text,
			modifier = modifier.background(Color.Transparent),
			color = color,
			fontWeight = weight,
			letterSpacing = letterSpacing,
			textDecoration = decoration,
			textAlign = textAlign,
			lineHeight = lineHeight,
			overflow = overflow,
			softWrap = softWrap,
			maxLines = maxLines,
			onTextLayout = onTextLayout,
			style = Everest.fonts.footnote
		)
	}

}
