package com.ts.coresdk.logger.facade

/**
 * Caps log texts before they are stored.
 */
internal object TextTruncator {

    /**
     * Returns the text unchanged when it has at most maxLength characters, else its first
     * maxLength characters. A surrogate pair is never split.
     */
    fun truncate(text: String, maxLength: Int): String {
        if (maxLength <= 0) return ""
        if (text.length <= maxLength) return text
        var end = maxLength
        if (Character.isHighSurrogate(text[end - 1])) end--
        return text.substring(0, end)
    }
}
