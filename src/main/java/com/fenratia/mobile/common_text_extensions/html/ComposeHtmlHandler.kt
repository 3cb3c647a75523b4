package com.fenratia.mobile.common_text_extensions.html

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.TextRange

/**
 * Range ends are exclusive, so an index equal to a style's end lies outside it.
 */
private fun AnnotatedString.isOutsideParagraphStyles(index: Int): Boolean = paragraphStyles.none { style ->
    style.start <= index && index < style.end
}

/**
 * Returns the start and end indices of [paragraphStyle].
 */
fun paragraphBoundaries(paragraphStyle: AnnotatedString.Range<ParagraphStyle>) = listOf(paragraphStyle.start, paragraphStyle.end)

// True for the very start and the very end of the text
private fun isTextBoundary(string: AnnotatedString, index: Int): Boolean =
    index == 0 || index == string.text.length

/**
 * Returns `true` if the character before [paragraphSeparatorIndex] is a line break outside any
 * paragraph style and no paragraph style starts at [paragraphSeparatorIndex].
 */
private fun AnnotatedString.isParagraphBreakBefore(paragraphSeparatorIndex: Int) =
    text.getOrNull(paragraphSeparatorIndex - 1) == '\n' && isOutsideParagraphStyles(paragraphSeparatorIndex - 1)
        && paragraphStyles.none { style ->
        style.start == paragraphSeparatorIndex
    }

/**
 * Splits this string (with trailing whitespace trimmed) into paragraphs at the bounds of its
 * `ParagraphStyle`s and after single line breaks that lie outside any paragraph style.
 */
fun AnnotatedString.separateParagraphs(): List<AnnotatedString> {
    // Trimming first keeps trailing newlines from producing empty final paragraphs.
    val trimmedString = trimAnnotatedStringEnd()
    val paragraphBounds = trimmedString.paragraphStyles.asSequence().flatMapIterable { style ->
        paragraphBoundaries(style) 
    }
    
    val startOfParagraphMarker = trimmedString.text
        .foldIndexed(mutableListOf<Int>()) { i, current, c ->
            if (c != '\n') return@foldIndexed current
            
            // Only a lone newline starts a paragraph here; in a run of newlines only the last one
            // adds a marker, so each run yields one split.
            if (trimmedString.text.getOrNull(i.inc()) != '\n' && trimmedString.isOutsideParagraphStyles(i)) {
                current.add(i.inc())
            }
            current
        }
    
    // Index 0 and the text length are dropped so no empty paragraph appears at either end;
    // distinct keeps a style bound that matches a newline marker from splitting twice.
    val separationIndices: List<Int> = paragraphBounds
        .plus(startOfParagraphMarker)
        .filterNot { index -> isTextBoundary(trimmedString, index) }
        .distinct()
        .sorted()
        .toList()

    var start = 0
    return buildList {
        separationIndices.forEach { paragraphSeparatorIndex ->
            add(
                trimmedString.subSequence(
                    TextRange(
                        start,
                        if (trimmedString.isParagraphBreakBefore(paragraphSeparatorIndex)) paragraphSeparatorIndex.dec() else paragraphSeparatorIndex
                    )
                )
            )
            // The next paragraph starts at the separator, not after the dropped newline.
            start = paragraphSeparatorIndex
        }
        val lastParagraph = trimmedString.subSequence(TextRange(start, trimmedString.text.length))
        // Skipped when the text ends exactly on a separator.
        if (lastParagraph.text.isNotEmpty()) {
            add(lastParagraph)
        }
    }
}

/**
 * Returns this string without its trailing whitespace.
 */
fun AnnotatedString.trimAnnotatedStringEnd(): AnnotatedString =
    subSequence(0, text.trimEnd().length)
