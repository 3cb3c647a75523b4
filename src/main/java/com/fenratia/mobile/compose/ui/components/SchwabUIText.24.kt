package com.fenratia.mobile.compose.ui.components

import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import com.fenratia.mobile.compose.ui.foundation.Everest

object SchwabUIText {

    /**
     * Text in which the first occurrence of [linkText] is styled with [color] and [decoration]
     * and carries [navigationLink] as a string annotation with the tag "URL".
     *
     * @param modifier the [Modifier] to be applied to this text.
     * @param text Text to be displayed.
     * @param linkText Substring of [text] that acts as the link.
     * @param navigationLink Link attached to [linkText].
     * @param linkContentDescription String associated with text link.
     * @param color Color to apply to the link text. Defaults to [Everest.colors.tokens.textPrimary].
     * @param decoration Specifies what decorations should be added to the link text. Defaults to
     * [TextDecoration.Underline]
     * @param overflow Specifies how visual overflow should be handled.
     * @param softWrap Specifies whether the text should break at soft line breaks. Defaults to true.
     * @param maxLines Specifies the maximum number of lines. Defaults to [Int.MAX_VALUE].
     * @param style Text style of the text. Defaults to [Everest.fonts.body].
     * @param onTextLayout Callback of type (TextLayoutResult) -> Unit that is invoked after a new
     * text layout is calculated.
     * @param onLinkClick Link action that receives the clicked link.
     */
    @Composable
    @Deprecated(
        "Use SchwabUIHtmlText and pass an HTML string, or use SchwabUIText and pass an AnnotatedString that contains a LinkAnnotation",
    )
    /**
     * Callers give the link target twice: navigationLink is stored in the text, and onLinkClick
     * receives it when the link is tapped.
     */
    fun HyperLinkText(
        modifier: Modifier = Modifier,
        text: String,
        linkText: String,
        navigationLink: String,
        linkContentDescription: String,
        color: Color = Everest.colors.tokens.textPrimary,
        decoration: TextDecoration? = TextDecoration.Underline,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        style: TextStyle = Everest.fonts.body,
        onTextLayout: (TextLayoutResult) -> Unit = {},
        onLinkClick: (link: String?) -> Unit,
    ) {
        val context = LocalContext.current
        val annotatedString = buildAnnotatedString {
            with(text) {
                // Only the first match is styled and annotated. For text "Read our terms" and
                // linkText "terms", index is 9 and endIndex is 14. An empty linkText gives index 0
                // and endIndex 0, which is an empty range.
                val index = indexOf(linkText)
                val endIndex = index + linkText.length

                // The whole string must be appended before the style and annotation are added,
                // because both use offsets into the text already in the builder.
                append(this)
                addStyle(
                    style = SpanStyle(color = color, textDecoration = decoration),
                    start = index,
                    end = endIndex,
                )
                // The tag "URL" is the key that lets a click look up navigationLink at the tapped
                // offset.
                addStringAnnotation(
                    tag = "URL",
                    annotation = navigationLink,
                    start = index,
                    end = endIndex,
                )
            }
        }
        // The link is not a separate node, so the click offset is mapped back to the annotation
        // instead.
        ClickableText(
            text = annotatedString,
            modifier = modifier.semantics {
                // The semantics are built from the plain strings rather than the annotated text,
                // so the spoken description of the link comes from linkContentDescription.
                appendContentDescription(text, linkText, linkContentDescription)
            },
            style = style,
            softWrap = softWrap,
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
            onClick = { offset ->
                annotatedString.onUrlAnnotationClick(onLinkClick, offset)
            },
        )
    }
}
