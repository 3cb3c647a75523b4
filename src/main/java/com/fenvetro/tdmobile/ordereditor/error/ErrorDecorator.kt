package com.fenvetro.tdmobile.ordereditor.error

/**
 * Class to decorate [String] into [CharSequence].
 * Could be used for clickable spans and colored texts.
 */
interface ErrorDecorator {
    /**
     * Returns the text unchanged when it has no action markers.
     */
    fun decorate(text: String): CharSequence
}
