/*
 * Draws the SectorView ring with a count shown as centred text inside it. This subclass fixes the
 * start angle, spacing, line width and radius ratio through overrides. Text paint gets the theme's
 * primary text colour at construction. Its size and vertical centring offset are recomputed on
 * each size change, before the first draw.
 */
package com.fenvetro.tdmobile.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

class NewCountSectorView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SectorView(context, attrs, defStyle) {

    /**
     * Created in initPaint from init, so it exists before onSizeChanged or onDraw use it.
     */
    private lateinit var paint: Paint
    private var baselineOffset: Float = 0f

    /**
     * Calling initPaint again replaces the paint, which drops any colour set through setTextColor.
     */
    init {
        initPaint()
    }

    fun initPaint() {
        paint = Paint()
        paint.isAntiAlias = true
        paint.textAlign = Paint.Align.CENTER

        val res = ThemeManager.getRes(context, android.R.attr.textColorPrimary)
        paint.color = ContextCompat.getColor(context, res)
    }

    override fun getInitAngle(): Float {
        return -90f
    }

    override fun getDeltaDp(): Float {
        return 3f
    }

    override fun getLineWidthDp(): Int {
        return 10
    }

    override fun respectLineWidth(): Boolean {
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val string = mTotalCount.toString()
        // The x position needs no offset because the paint is centre-aligned. The y value is the
        // circle centre moved down to where the baseline must sit.
        canvas.drawText(string, mCircleRect.centerX().toFloat(), mCircleRect.centerY() + baselineOffset, paint)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        paint.textSize = resources.getDimension(R.dimen.h5_text_size)
        // Places the text's vertical middle on the centre. For example, ascent −30 and descent 8
        // give −(8 − 30) / 2 = 11, so the baseline sits 11 px below the centre.
        baselineOffset = -(paint.descent() + paint.ascent()) / 2
    }

    override fun getCircleRadius(availableSize: Int): Int {
        // Half the available size, truncated; 101 gives 50.
        return (availableSize * .5).toInt()
    }

    /**
     * Takes a resolved colour int, not a resource id; it lasts until initPaint runs again.
     */
    fun setTextColor(textColor: Int) {
        paint.color = textColor
    }
}
