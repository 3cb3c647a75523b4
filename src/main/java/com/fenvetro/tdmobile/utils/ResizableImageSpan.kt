/*
 * Draws a drawable inline in text, scaled to a share of the text size with its aspect ratio kept,
 * and centered vertically in the line. getSize sets the bounds that draw reads, so the span must
 * be measured before it is drawn.
 */
package com.fenvetro.tdmobile.utils

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan

class ResizableImageSpan(private val drawable: Drawable, private val fillHeightRatio: Float = DEFAULT_FILL_HEIGHT_RATIO) : ReplacementSpan() {

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val h = top + (bottom - top) / 2 - drawable.bounds.height() / 2
        canvas.save()
        canvas.translate(x, h.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val imageHeight = (paint.textSize.toInt() * fillHeightRatio).toInt()
        // Example: text size 20 and ratio 0.9 give height 18, so a 40x20 drawable becomes 36 wide.
        val imageWidth = drawable.intrinsicWidth * imageHeight / drawable.intrinsicHeight
        drawable.setBounds(0, 0, imageWidth, imageHeight)

        return imageWidth
    }

    companion object {
        const val DEFAULT_FILL_HEIGHT_RATIO = 0.9f
    }
}
