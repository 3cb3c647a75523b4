/*
 * Draws the image, then a stroked arc over it that starts at the top of the view (270 degrees) and
 * sweeps clockwise by angle degrees, in a theme-provided color. At construction it attaches a
 * CircleAngleAnimation toward 360, so as that animation runs the arc grows into a full circle.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager

/**
 * Custom image view that makes animated drawing of an arc of the circle that contains that image view
 */
internal class CircleAnimationImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private val paint: Paint
    /**
     * Set only in onSizeChanged; onDraw uses it, so a size change must come before the first draw.
     */
    private lateinit var rect: RectF

    /**
     * Sweep in degrees, written by CircleAngleAnimation on each animation frame.
     */
    var angle = 0f

    init {
        paint = Paint().apply {
            isAntiAlias = true
            style = Paint.Style.STROKE
            strokeWidth = 5f
            color = context.getColor(ThemeManager.getRes(context, R.attr.confirmationStatusPlaneColor))
        }
        animation = CircleAngleAnimation(this, 360)
    }

    public override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawArc(rect, 270f, angle, false, paint)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Insets the bounds by 5 px on each side, so a 100x100 view draws its arc in 5..95 and the
        // 5 px stroke stays inside the view.
        rect = RectF(5f, 5f, (w - 5).toFloat(), (h - 5).toFloat())
    }

    companion object
}
