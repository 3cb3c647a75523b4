package com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.symbolview

import android.content.Context
import android.text.method.LinkMovementMethod
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.fenvetro.tdmobile.android.ui.updated.dashboard.widgets.personalizedNews.model.SymbolItem

/**
 * Custom [TextView] that is capable of breaking line which is too big to fit in it's [getMaxLineWidth].
 *
 * Parts of the line that has breaks in whitespace will be split into lines.
 */
internal class SymbolTextView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {

    private var onExpandClickListener: (() -> Unit)? = null

    /**
     * Text shown before the symbols.
     */
    private var textPrefix: String = ""

    /**
     * Width available for text once the compound paddings, including drawables, are subtracted.
     */
    private val maxLineWidth
        get() = measuredWidth - compoundPaddingStart - compoundPaddingEnd

    /**
     * Measure text advance (how much space it will take horizontally).
     */
    internal fun measureTextAdvance(text: String): Int {
        // Rounds the run advance up so the measured text never comes out narrower than it draws.
        return paint.getRunAdvance(text, 0, text.length, 0, text.length, false, text.length)
            .let { kotlin.math.ceil(it).toInt() }
    }

    private var symbols: List<SymbolItem> = emptyList()

    var isExpanded: Boolean = false
        set(value) {
            field = value
            applyExpansion(value)
        }

    private val formatter = SymbolTextFormatter(
        context = context,
        textMeasurer = this::measureTextAdvance,
    )

    init {
        // Needed so the clickable ending span receives taps.
        movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Read once during construction: an explicit maxLines from the attributes is kept, otherwise
     * two lines are used.
     */
    private val collapsedMaxLines = run {
        if (maxLines < Int.MAX_VALUE) {
            maxLines
        } else {
            LIMITED_LINE_COUNT
        }
    }

    /**
     * Set when the symbols or expansion change, forcing a rebuild even if the width stays the
     * same.
     */
    private var layoutDirty = false
    private var lastMeasuredWidth = 0

    fun setOnExpandClickListener(listener: () -> Unit) {
        onExpandClickListener = listener
    }

    fun setTextPrefix(startText: String) {
        textPrefix = startText
    }

    /**
     * Lines are measured separately and have break in whitespace if more space is needed to the next word.
     */
    fun setSymbols(symbols: List<SymbolItem>) {
        this.symbols = symbols
        layoutDirty = true
        requestLayout()
    }

    private fun applyExpansion(isExpanded: Boolean) {
        layoutDirty = true
        // Line splitting uses the same line budget, so this changes how much text gets
        // truncated.
        maxLines = when {
            isExpanded -> MULTI_LINE_COUNT
            else -> collapsedMaxLines
        }
        requestLayout()
    }

    /**
     * Before the first measure the width is zero or less, so splitting is skipped until real space
     * is known.
     */
    private fun needsRemeasure(): Boolean {
        return maxLineWidth > 0 && (
            // has been triggered manually
            layoutDirty ||
                // view width has been changed
                lastMeasuredWidth != maxLineWidth
            )
    }

    fun onEndingSpanClicked() {
        onExpandClickListener?.invoke()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The layout editor preview skips the symbol layout.
        if (isInEditMode) return

        if (needsRemeasure()) {
            val symbolText = formatter.splitIntoLines(
                symbols = symbols,
                maxLineWidth = maxLineWidth,
                maxLineCount = if (isExpanded) MULTI_LINE_COUNT else collapsedMaxLines,
                prefix = textPrefix
            )
            val formattedText = formatter.formatToString(
                symbolText = symbolText,
                prefix = textPrefix,
                onMoreClicked = this::onEndingSpanClicked
            )

            // Setting text here, inside measure, is followed by a second measure pass so the
            // height fits the new text.
            text = formattedText

            // Update lines count based on symbols measured manually
            setLines(symbolText.numberOfLines)

            // Make sure we measure the actual text
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            lastMeasuredWidth = maxLineWidth
            layoutDirty = false
        }
    }

    companion object {
        private const val LIMITED_LINE_COUNT = 2
        private const val MULTI_LINE_COUNT = 100
    }
}
