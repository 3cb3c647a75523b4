/*
 * Lets a RecyclerView's whole content be zoomed by pinch or double tap and panned by dragging.
 * onTouchEvent feeds every event to a scale detector and a double-tap detector, which set
 * zoomScale and the pan limits; its own move handling adds finger deltas to translateX and
 * translateY, clamped between those limits and zero. dispatchDraw then shifts and scales the
 * canvas before the children draw, so every item appears zoomed. The limits come from viewWidth
 * and viewHeight, which onMeasure sets, so they are only right after measurement.
 */
package com.fenratia.mobile.common_utilities.pdfviewer.util

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.max
import kotlin.math.min

class PinchToZoomRecyclerView : RecyclerView {

    /**
     * Each constructor creates both detectors only outside edit mode; the three differ only in
     * what they pass to super.
     */
    constructor(context: Context?) : super(context!!) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(getContext(), ScaleListener())
            gestureDetector = GestureDetector(getContext(), DoubleTapListener())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(getContext(), ScaleListener())
            gestureDetector = GestureDetector(getContext(), DoubleTapListener())
        }
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        if (!isInEditMode) {
            scaleDetector = ScaleGestureDetector(getContext(), ScaleListener())
            gestureDetector = GestureDetector(getContext(), DoubleTapListener())
        }
    }

    override fun dispatchDraw(canvas: Canvas) {
        canvas.save()
        // At scale 1 the content fits the view, so any leftover pan is reset and zooming back out
        // snaps to the origin.
        if (zoomScale == 1f) {
            translateX = 0f
            translateY = 0f
        }
        // Translating before scaling keeps the offset in unscaled screen pixels, matching the
        // pixel deltas added in onTouchEvent.
        canvas.translate(translateX, translateY)
        canvas.scale(zoomScale, zoomScale)
        super.dispatchDraw(canvas)
        canvas.restore()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.save()
        canvas.translate(translateX, translateY)
        canvas.scale(zoomScale, zoomScale)
        canvas.restore()
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // An IllegalArgumentException from the superclass is logged and treated as not
        // intercepting.
        return try { super.onInterceptTouchEvent(ev) }
        catch (e: IllegalArgumentException) {
            e.printStackTrace()
            return false
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Records the measured size, which both listeners use to work out how far the content may
        // be panned.
        viewWidth = View.MeasureSpec.getSize(widthMeasureSpec).toFloat()
        viewHeight = View.MeasureSpec.getSize(heightMeasureSpec).toFloat()
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // The superclass still gets the event for list scrolling before the detectors and the pan
        // handling see it.
        super.onTouchEvent(ev)

        val action = ev.action
        scaleDetector!!.onTouchEvent(ev)
        gestureDetector!!.onTouchEvent(ev)
        val actionCode = action and MotionEvent.ACTION_MASK
        val pointerId: Int
        // For pointer up or down events this is the pointer that changed; for ACTION_MOVE it is 0,
        // so panning follows the first pointer.
        val pointerIndex = action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT

        when (actionCode) {
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = ev.x
                lastTouchY = ev.y
                activePointerId = ev.getPointerId(0)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {}
            MotionEvent.ACTION_POINTER_UP -> {
                pointerId = ev.getPointerId(pointerIndex)
                if (pointerId == activePointerId) {
                    // When the tracked finger lifts, tracking moves to the other of the first two
                    // pointers so the next move doesn't jump.
                    val newPointerIndex = if (pointerIndex == 0) 1 else 0
                    lastTouchX = ev.getX(newPointerIndex)
                    lastTouchY = ev.getY(newPointerIndex)
                    activePointerId = ev.getPointerId(newPointerIndex)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val x = ev.getX(pointerIndex)
                val y = ev.getY(pointerIndex)
                val dx = x - lastTouchX
                val dy = y - lastTouchY
                translateX += dx
                translateY += dy
                // Pan stays within minTranslate..0: at zoom 1.5 on a 1000px-wide view
                // minTranslateX is 1000 - 1500 = -500, so translateX stays in -500..0 and the
                // scaled content still covers the view.
                if (translateX > 0) {
                    translateX = 0f
                } else if (translateX < minTranslateX) {
                    translateX = minTranslateX
                }
                if (translateY > 0) {
                    translateY = 0f
                } else if (translateY < minTranslateY) {
                    translateY = minTranslateY
                }
                lastTouchX = x
                lastTouchY = y
                invalidate()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                activePointerId = MotionEvent.INVALID_POINTER_ID
            }
        }

        // Always reports the event as consumed, so the rest of the gesture keeps arriving here.
        return true
    }

    /**
     * Most negative pan offsets allowed, set by the listeners as viewSize - viewSize * zoomScale.
     */
    var minTranslateX = 0f
    var minTranslateY = 0f
    var lastTouchX = 0f
    var lastTouchY = 0f
    var translateX = 0f
    var translateY = 0f
    var viewWidth = 0f
    var viewHeight = 0f
    /**
     * Set on down and when the tracked pointer lifts, cleared to INVALID_POINTER_ID on up or
     * cancel.
     */
    var activePointerId: Int = MotionEvent.INVALID_POINTER_ID
    var zoomScale = 1f
    /**
     * Only the double tap toggles between these two; pinch zoom uses its own bounds of 1 to 3.
     */
    var minZoom = 1f
    var maxZoom = 1.5f
    var scaleDetector: ScaleGestureDetector? = null
    var gestureDetector: GestureDetector? = null

    inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomScale *= detector.scaleFactor
            // Clamps to 1..3: a scaleFactor of 1.2 at zoom 2.8 gives 3.36, which is stored as 3.
            zoomScale = max(1f, min(zoomScale, 3f))
            minTranslateX = viewWidth - viewWidth * zoomScale
            minTranslateY = viewHeight - viewHeight * zoomScale
            invalidate()
            return true
        }
    }

    inner class DoubleTapListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDoubleTap(e: MotionEvent): Boolean {
            // Any zoom other than exactly maxZoom, pinched values included, jumps to maxZoom; only
            // maxZoom itself goes to minZoom.
            zoomScale = if (zoomScale == maxZoom) minZoom else maxZoom
            minTranslateX = viewWidth - viewWidth * zoomScale
            minTranslateY = viewHeight - viewHeight * zoomScale
            invalidate()
            return false
        }
    }

    companion object
}
