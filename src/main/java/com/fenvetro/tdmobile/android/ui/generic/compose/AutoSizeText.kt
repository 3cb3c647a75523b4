/*
 * Composable text that searches downward for a font size that fits its height, laying out again
 * for each step and hiding its content until the search ends. Two remembered states drive it, the
 * current size and a ready-to-draw flag: onTextLayout updates both and drawWithContent reads the
 * flag. The private extensions at the end only give those states readable names.
 */
package com.fenvetro.tdmobile.android.ui.generic.compose

import androidx.compose.material.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Shrinks the font size step by step until the text no longer overflows its height,
 * drawing it only once the final size is found.
 */
@Deprecated("This component fits text by height, while correct auto-sizing should use width")
@Composable
fun AutoSizeText(
    text: String,
    fontSizeRange: FontSizeRange,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = 1,
    textStyle: TextStyle = LocalTextStyle.current
) {
    // Starts at the largest size and only shrinks; remember keeps it across recompositions, and new
    // text or a new size range restarts the search.
    val fontSizeValue = remember(text, fontSizeRange) { mutableStateOf(fontSizeRange.max.value) }
    // Stays false during the search; it becomes true once the text fits or the minimum is reached,
    // and from then on no further shrinking happens.
    val startTextAlignState = remember(text, fontSizeRange) { mutableStateOf(false) }
    Text(
        text = text,
        fontSize = fontSizeValue.getValue().sp,
        modifier = modifier.drawWithContent {
            // Intermediate sizes are laid out but never drawn, so only the final size is seen.
            if (startTextAlignState.isReadyToDraw()) drawContent()
        },
        color = color,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        onTextLayout = { textLayoutResult ->
            if (textLayoutResult.didOverflowHeight && !startTextAlignState.isReadyToDraw()) {
                // Each overflow lowers the size by one step, and the state change leads to another
                // layout pass.
                val nextFontSizeValue = fontSizeValue.getValue() - fontSizeRange.step.value
                // Example with max 20, min 12, step 3: overflowing layouts go 20, 17, 14, then 11
                // is at or below 12, so the size clamps to 12 and drawing starts even if the text
                // still overflows.
                if (nextFontSizeValue <= fontSizeRange.min.value) {
                    fontSizeValue.setValue(fontSizeRange.min.value)
                    startTextAlignState.isReadyToDraw(true)
                } else {
                    fontSizeValue.setValue(nextFontSizeValue)
                }
            } else {
                // A layout that fits, including the first one at max size, ends the search at the
                // current size; once ready, later overflows also land here.
                startTextAlignState.isReadyToDraw(true)
            }
        },
        style = textStyle
    )
}

private fun MutableState<Float>.getValue() = this.value

private fun MutableState<Float>.setValue(new: Float) {
    this.value = new
}

/**
 * The read and write overloads of the ready flag share one name and differ only by their
 * parameter.
 */
private fun MutableState<Boolean>.isReadyToDraw() = this.value

private fun MutableState<Boolean>.isReadyToDraw(ready: Boolean) {
    this.value = ready
}
