/*
 * Turns an ImageView into a pinch-zoom and pan surface by installing itself as the view's touch
 * listener. On the first touch it records the image matrix that the view's own scale type produced
 * and switches the view to MATRIX. After that it keeps a user scale and translation on top of that
 * base. Each event goes first to PinchListener, which consumes it while two or more pointers are
 * down; otherwise GestureHandler handles double-tap and drag. Changes pass through scaleBy,
 * translateBy or setTranslation, which clamp them, and onTouch rebuilds the matrix after every
 * event.
 */
package com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.view.GestureDetector
import android.view.GestureDetector.SimpleOnGestureListener
import android.view.MotionEvent
import android.view.View
import android.view.View.OnTouchListener
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

@SuppressLint("ClickableViewAccessibility")
class ImageViewTouchUI(
    private val imageView: ImageView,
    private val context: Context,
    deviceOrientation: String
) : OnTouchListener {
    /**
     * User zoom and pan relative to the base placement; a scale of 1 and translation of 0 leave
     * the image where the original scale type put it.
     */
    private var scaleX = 0f
    private var scaleY = 0f
    private var transX = 0f
    private var transY = 0f
    private var baseCaptured = false
    /**
     * Scale and translation read from the view's matrix at capture time, describing the image's
     * fitted placement.
     */
    private var baseScaleX = 0f
    private var baseScaleY = 0f
    private var baseTransX = 0f
    private var baseTransY = 0f
    private var viewWidth = 0
    private var viewHeight = 0
    private val baseMatrix = Matrix()
    /**
     * Caps the total scale (user scale times base scale), so a large base scale leaves little room
     * to zoom.
     */
    private val maxScale = if (deviceOrientation == "PORTRAIT_MODE") 1.6f else 3.0f

    private var scaleType: ScaleType? = null
    private val gestureHandler = GestureHandler()
    private val pinchListener = PinchListener()

    init {
        imageView.setOnTouchListener(this)
    }

    private fun updateMatrix() {
        val m = Matrix(baseMatrix)
        // Total scale is user times base; a base of 0.5 with a user scale of 2 draws the bitmap at
        // 1.0.
        m.postScale(scaleX * baseScaleX, scaleY * baseScaleY)
        m.postTranslate(transX + baseTransX, transY + baseTransY)
        imageView.setImageMatrix(m)
    }

    // Keeps the horizontal translation within the bounds of the scaled image.
    private fun clampX(x: Float): Float {
        var maxNegativeTrans = 0f
        var maxPositiveTrans: Float
        // For FIT_CENTER with viewWidth 1000, baseTransX 100 and scaleX 2: border is 100 and
        // scaledWidth is 800, so x is held between -700 and -100; at scaleX 1 both bounds are 0.
        if (scaleType == ScaleType.FIT_CENTER) {
            val border = min(
                baseTransX, baseTransX * (scaleX - 1)
            )
            val scaledWidth = viewWidth - 2 * border
            maxNegativeTrans = -border
            maxPositiveTrans = scaledWidth + -scaleX * scaledWidth + border
        } else {
            maxPositiveTrans = viewWidth - scaleX * viewWidth
        }
        // maxNegativeTrans acts as the upper bound and maxPositiveTrans as the lower; if they
        // cross, the lower bound wins.
        return max(min(maxNegativeTrans, x), maxPositiveTrans)
    }

    // Keeps the vertical translation within the bounds of the scaled image.
    private fun clampY(y: Float): Float {
        var maxNegativeTrans: Float
        var maxPositiveTrans = 0f
        if (scaleType == ScaleType.FIT_CENTER) {
            // Calculate border
            val border = min(
                baseTransY, baseTransY * (scaleY - 1)
            )
            val scaledHeight = viewHeight - 2 * border
            maxNegativeTrans = scaledHeight + -scaleY * scaledHeight + border
            maxPositiveTrans = -border
        } else {
            // Outside FIT_CENTER, y is held between viewHeight*(1-scaleY) and 0.
            maxNegativeTrans = viewHeight - scaleY * viewHeight
        }
        return max(min(maxPositiveTrans, y), maxNegativeTrans)
    }

    private fun captureBaseState() {
        baseCaptured = true

        // Read before switching to MATRIX, because after the switch the matrix is the one this
        // class sets.
        scaleType = imageView.getScaleType()
        val baseValues = FloatArray(9)
        imageView.getImageMatrix().getValues(baseValues)
        baseScaleX = baseValues[Matrix.MSCALE_X]
        baseScaleY = baseValues[Matrix.MSCALE_Y]
        baseTransX = baseValues[Matrix.MTRANS_X]
        baseTransY = baseValues[Matrix.MTRANS_Y]
        // Captured on the first touch, by which time the view has been laid out and its size is
        // known.
        viewWidth = imageView.width
        viewHeight = imageView.height

        imageView.setScaleType(ScaleType.MATRIX)

        resetMatrix()
    }

    private fun translateBy(dX: Float, dY: Float) {
        transX = clampX(transX + dX)
        transY = clampY(transY + dY)
    }

    private fun resetMatrix() {
        scaleY = 1f
        scaleX = scaleY
        transX = 0f
        transY = transX
        updateMatrix()
    }

    private fun scaleBy(scaleFactor: Float) {
        // A step that would pass maxScale or take the user scale below 1 is dropped whole rather
        // than partly applied, so a factor of 0 does nothing.
        if (scaleX * scaleFactor * baseScaleX > maxScale) {
            return
        }
        if (scaleY * scaleFactor * baseScaleY > maxScale) {
            return
        }
        if (scaleX * scaleFactor < 1) {
            return
        }
        if (scaleY * scaleFactor < 1) {
            return
        }
        scaleX *= scaleFactor
        scaleY *= scaleFactor
        // Scales the translation by the same factor before clamping: transX -100 with factor 1.2
        // becomes -120.
        translateBy(transX * scaleFactor - transX, transY * scaleFactor - transY)
    }

    private fun setTranslation(x: Float, y: Float) {
        transX = clampX(x)
        transY = clampY(y)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (!baseCaptured) {
            captureBaseState()
        }
        // The gesture detector only sees events the pinch listener does not consume, so drags and
        // taps pause during a pinch.
        val pinchHandled = pinchListener.onTouch(imageView, event)
        if (!pinchHandled) {
            gestureHandler.handleTouch(event)
        }
        if (event.action == MotionEvent.ACTION_BUTTON_PRESS) {
            v.performClick()
        }
        updateMatrix()
        return true
    }

    /**
     * Gesture handling methods.
     */
    internal inner class GestureHandler : SimpleOnGestureListener() {
        private val detector = GestureDetector(context, this)

        fun handleTouch(me: MotionEvent): Boolean {
            return detector.onTouchEvent(me)
        }

        override fun onDoubleTap(me: MotionEvent): Boolean {
            // The 1.01 margin treats float drift around 1 as unzoomed.
            if (scaleX > 1.01 || scaleY > 1.01) {
                resetMatrix()
            } else {
                val distance = 1.5f
                // Dividing by scaleX aims for a user scale of 1.5; scaleBy still refuses it if the
                // base scale times 1.5 exceeds maxScale.
                val scaleAmount = distance * (1 / scaleX)
                scaleBy(scaleAmount)
                val focusX = -(baseScaleX * scaleAmount * (baseTransX * 0.5f + me.x))
                val focusY = -(scaleAmount * me.y)
                setTranslation(focusX, focusY)
            }
            return true
        }

        override fun onDown(me: MotionEvent): Boolean {
            return true
        }

        override fun onScroll(
            event: MotionEvent?,
            moveEvent: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            val absX = abs(distanceX)
            val absY = abs(distanceY)
            // Caps each step at 100 px while keeping its sign, so 250 becomes 100 and -300 becomes
            // -100.
            val boundedX = if (absX > 100) distanceX / absX * 100 else distanceX
            val boundedY = if (absY > 100) distanceY / absY * 100 else distanceY
            // The distances are previous minus current position, so they are negated to make the
            // image follow the finger.
            translateBy(-boundedX, -boundedY)
            return true
        }
    }

    inner class PinchListener : OnTouchListener {
        var lastSpan: Float = 0f
        var activePointers: Int = 0

        override fun onTouch(unused: View, me: MotionEvent): Boolean {
            when (me.actionMasked) {
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_POINTER_DOWN -> {
                    activePointers += 1
                    // When the second pointer lands, the span is cleared, so the next move only
                    // records a span; its factor of 0 is then ignored by scaleBy.
                    lastSpan =
                        if (activePointers == 2) 0f else lastSpan
                }

                MotionEvent.ACTION_MOVE -> if (me.pointerCount > 1) {
                    val touchX = me.getX(0) - me.getX(1)
                    val touchY = me.getY(0) - me.getY(1)
                    val pinchSpan =
                        sqrt((touchX * touchX + touchY * touchY).toDouble()).toFloat()
                    val scaleAmount =
                        if (lastSpan > 0) max(min(pinchSpan / lastSpan, 1.2f), 0.8f) else 0f
                    scaleBy(scaleAmount)
                    lastSpan = pinchSpan
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> {
                    activePointers -= 1
                }

                MotionEvent.ACTION_CANCEL -> {
                    // Cancel clears the count and the span so that the next gesture starts fresh.
                    activePointers = 0
                    lastSpan = 0f
                }
            }
            if (me.action == MotionEvent.ACTION_BUTTON_PRESS) {
                unused.performClick()
            }
            // The event is consumed only while more than one pointer is down.
            return activePointers > 1
        }
    }

    companion object
}
