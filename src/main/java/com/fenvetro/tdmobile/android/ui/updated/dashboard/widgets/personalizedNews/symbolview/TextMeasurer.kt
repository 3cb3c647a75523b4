package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview

/**
 * Measures the width of the text.
 */
internal fun interface TextMeasurer {

    /**
     * Returns the width in whole pixels; the builder adds and compares these values directly.
     */
    fun measureTextWidth(text: String): Int
}
