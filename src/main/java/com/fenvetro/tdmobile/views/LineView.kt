/*
 * Draws one straight line through the center of the view, vertical or horizontal, solid or dashed.
 * The constructors set stroke width, dash interval, type and orientation, from XML attributes in
 * the two-argument form, then build one Paint that the setters later update in place. onDraw
 * resolves the color for the current drawable state and hands off to drawStraightLine for solid
 * lines or drawPathLine otherwise.
 */
package com.fenvetro.tdmobile.views

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

import com.fenvetro.tdmobile.android.R

class LineView : View {
    /**
     * Created by initPaint in every constructor, so the non-null assertions below hold once
     * construction finishes.
     */
    private var paint: Paint? = null
    private var strokeWidth: Float = 1f
    private var type: Int = SOLID
    private var orientation: Int = VERTICAL
    private val path = Path()
    private var dashInterval: Float = DEFAULT_DASH_INTERVAL

    /**
     * Null means the line is drawn white; otherwise its color follows the view's drawable state.
     */
    private var colorStateList: ColorStateList? = null

    constructor(context: Context) : super(context) {
        strokeWidth = 1f
        dashInterval = DEFAULT_DASH_INTERVAL
        type = SOLID
        orientation = VERTICAL
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        dashInterval = DEFAULT_DASH_INTERVAL
        val array = context.theme.obtainStyledAttributes(attrs, R.styleable.LineView, 0, 0)
        try {
            strokeWidth = array.getDimension(R.styleable.LineView_lineViewStrokeWidth, 1f)
            dashInterval = array.getDimension(R.styleable.LineView_lineViewDashInterval, DEFAULT_DASH_INTERVAL)
            type = array.getInt(R.styleable.LineView_lineViewType, SOLID)
            orientation = array.getInt(R.styleable.LineView_lineViewOrientation, VERTICAL)
            colorStateList = array.getColorStateList(R.styleable.LineView_lineViewColor)
        } finally {
            // Recycled in finally so the TypedArray is released even if reading an attribute
            // throws.
            array.recycle()
        }
        initPaint(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle,
    ) {
        strokeWidth = 1f
        dashInterval = DEFAULT_DASH_INTERVAL
        initPaint(context)
    }

    /**
     * Resets and reuses the shared Path on each draw; for a 10-pixel-wide vertical view the path
     * runs from (5, 0) to (5, height). Orientation values other than VERTICAL or HORIZONTAL draw
     * nothing.
     */
    private fun drawPathLine(canvas: Canvas) {
        if (orientation == VERTICAL) {
            val centerX = width / 2f
            path.reset()
            path.moveTo(centerX, 0f)
            path.lineTo(centerX, height.toFloat())
            canvas.drawPath(path, paint!!)
        } else if (orientation == HORIZONTAL) {
            val centerY = height / 2f
            path.reset()
            path.moveTo(0f, centerY)
            path.lineTo(width.toFloat(), centerY)
            canvas.drawPath(path, paint!!)
        }
    }

    private fun drawStraightLine(canvas: Canvas) {
        val centerX: Float
        val centerY: Float
        if (orientation == VERTICAL) {
            centerX = width / 2f
            canvas.drawLine(centerX, 0f, centerX, height.toFloat(), paint!!)
        } else if (orientation == HORIZONTAL) {
            centerY = height / 2f
            canvas.drawLine(0f, centerY, width.toFloat(), centerY, paint!!)
        }
    }

    private fun initPaint(context: Context) {
        paint =
            Paint().apply {
                strokeWidth = this@LineView.strokeWidth
                isAntiAlias = true
                style = Paint.Style.STROKE
                // Only the type at construction decides the dash here; setType and setDashInterval
                // change it afterwards.
                if (type == DASHED) {
                    pathEffect = DashPathEffect(floatArrayOf(dashInterval, dashInterval), 0f)
                }
            }
    }

    /**
     * Invalidates so onDraw picks the color for the new state, such as on press.
     */
    override fun drawableStateChanged() {
        invalidate()
        super.drawableStateChanged()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (colorStateList == null) {
            paint!!.color = Color.WHITE
        } else {
            paint!!.color = colorStateList!!.getColorForState(drawableState, colorStateList!!.defaultColor)
        }
        if (width != 0 && height != 0) {
            // SOLID uses drawLine; any other type value, including DASHED, goes through the Path.
            if (type == SOLID) {
                drawStraightLine(canvas)
            } else {
                drawPathLine(canvas)
            }
        }
    }

    /**
     * Wraps the color so every state resolves to it, replacing any color list from XML.
     */
    fun setColor(color: Int) {
        colorStateList = ColorStateList.valueOf(color)
        invalidate()
        requestLayout()
    }

    /**
     * The interval sets both dash and gap length, so 4f gives 4 on and 4 off; an unchanged value
     * returns early.
     */
    fun setDashInterval(dashInterval: Float) {
        if (this.dashInterval != dashInterval) {
            this.dashInterval = dashInterval
            paint!!.pathEffect = DashPathEffect(floatArrayOf(this.dashInterval, this.dashInterval), 0f)
            invalidate()
            requestLayout()
        }
    }

    fun setOrientation(orientation: Int) {
        if (this.orientation != orientation) {
            this.orientation = orientation
            invalidate()
            requestLayout()
        }
    }

    fun setStrokeWidth(strokeWidth: Float) {
        if (this.strokeWidth != strokeWidth) {
            this.strokeWidth = strokeWidth
            paint!!.strokeWidth = this.strokeWidth
            invalidate()
            requestLayout()
        }
    }

    /**
     * Types other than DASHED clear the path effect, so switching back to SOLID removes the
     * dashes.
     */
    fun setType(type: Int) {
        if (this.type != type) {
            this.type = type
            if (type == DASHED) {
                paint!!.pathEffect = DashPathEffect(floatArrayOf(this.dashInterval, this.dashInterval), 0f)
            } else {
                paint!!.pathEffect = null
            }
            invalidate()
            requestLayout()
        }
    }

    /**
     * Type and orientation both use 0 and 1, so each int only has meaning in its own field; these
     * are the integers read from lineViewType and lineViewOrientation.
     */
    companion object {
        const val SOLID = 0
        const val DASHED = 1
        const val VERTICAL = 0
        const val HORIZONTAL = 1

        private const val DEFAULT_DASH_INTERVAL = 4f
    }
}
