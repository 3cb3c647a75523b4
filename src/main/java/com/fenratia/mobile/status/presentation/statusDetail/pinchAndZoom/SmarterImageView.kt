package com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.ViewTreeObserver
import kotlin.math.max
import kotlin.math.min

/**
 * This view (in addition to scaling the resultant bitmap to a size available
 * from within the layout) decodes the bitmap after layout using the measured
 * size, and on measure sizes an unspecified dimension to keep the aspect
 * ratio of the bitmap.
 */
class SmarterImageView : SmartImageView, ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Caps the display bound passed to calculateScale, so huge views still decode at most at about
     * 1024 per side.
     */
    private var maxDecodeWidth = 1024
    private var maxDecodeHeight = 1024
    private var lastMeasuredHeight = 0
    private var lastMeasuredWidth = 0

    /**
     * @see SmartImageView#SmartImageView(Context)
     */
    constructor(context: Context?) : super(context)

    /**
     * @see SmartImageView#SmartImageView(Context, AttributeSet)
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * @see com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmartImageView#calculateScale(int, int, int, int)
     */
    override fun calculateScale(
        pictureWidth: Int,
        pictureHeight: Int,
        displayWidth: Int,
        displayHeight: Int
    ): Int {
        // Non-positive values pass through unchanged so they still mean unknown size.
        val displayWidth = if (displayWidth > 0) min(displayWidth, maxDecodeWidth) else displayWidth
        val displayHeight = if (displayHeight > 0) min(displayHeight, maxDecodeHeight) else displayHeight
        return super.calculateScale(pictureWidth, pictureHeight, displayWidth, displayHeight)
    }

    /**
     * This handles the case where the across view scale (for a bitmap) is
     * not uniform (a {@link Matrix} will fix this issue).
     *
     * @see ImageView#getImageMatrix()
     */
    override fun getImageMatrix(): Matrix {
        val bitmap = bitmap
        // Only FIT_XY is rebuilt; it stretches each axis independently, giving the touch handler
        // unequal scale values.
        if (bitmap != null && scaleType == ScaleType.FIT_XY) {
            //get the scaled drawable bounds
            val viewHeight = height.toFloat()
            val viewWidth = width.toFloat()
            //extract the intrinsic drawable width and height
            val drawableWidth = bitmap.width.toFloat()
            val drawableHeight = bitmap.height.toFloat()
            //determine the correct scale
            val widthMultiplier = viewWidth / max(1f, drawableWidth)
            val heightMultiplier = viewHeight / max(1f, drawableHeight)
            //create a new matrix for the scale
            val m = Matrix()
            m.setScale(widthMultiplier, heightMultiplier)
            return m
        }
        return super.getImageMatrix()
    }

    /**
     * @see ImageView#onAttachedToWindow()
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach so a detached view gets no layout callbacks.
        this.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * The main purpose of this function is to unset the current bitmap if
     * the view is about to detach
     *
     * @see ImageView#onDetachedFromWindow()
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // Clearing the flag makes the next attach decode the bytes again after the bitmap is
        // recycled.
        bitmapSet = false
        if (bitmap != null) {
            bitmap?.recycle()
            bitmap = null
            this.setImageBitmap(null)
        }
    }

    /**
     * Decodes the bitmap once the view has been laid out, using the measured
     * width and height, so that the Bitmap is downsized before the view is
     * fully drawn.
     */
    override fun onGlobalLayout() {
        if (bitmapSet) {
            return
        }
        // Set before decoding so a layout pass started inside this method does not decode twice.
        bitmapSet = true
        if (myImageBytes == null) {
            myListener?.onDecodeError()
        } else {
            // Note: There are implications here with recycling if a bitmap is set.
            if (bitmap != null) {
                bitmap?.recycle()
                bitmap = null
            }
            // The drawable is cleared before decoding so the view never holds a recycled bitmap.
            this.setImageBitmap(null)
            bitmap = bytesToBitmap(myImageBytes, measuredWidth, measuredHeight)
            if (bitmap == null) {
                myListener?.onDecodeError()
            } else {
                setImageBitmap(bitmap)
                myListener?.onDecodeSuccess()
            }
        }
    }

    /**
     * @see ImageView#onMeasure(int, int)
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //If they're set in the layout then respect that !
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthUnspecified = widthMode == MeasureSpec.UNSPECIFIED
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightUnspecified = heightMode == MeasureSpec.UNSPECIFIED
        lastMeasuredWidth = if (widthUnspecified) -1 else MeasureSpec.getSize(widthMeasureSpec)
        lastMeasuredHeight = if (heightUnspecified) -1 else MeasureSpec.getSize(heightMeasureSpec)
        //Figure out what needs measured out and how much of the view port they'll occupy
        if (bitmap != null) {
            var widthSize: Int? = null
            var heightSize: Int? = null
            if (!widthUnspecified) {
                widthSize = MeasureSpec.getSize(widthMeasureSpec)
            }
            if (!heightUnspecified) {
                heightSize = MeasureSpec.getSize(heightMeasureSpec)
            }
            var widthSizeChanged = false
            var heightSizeChanged = false
            // With one side fixed and the other unspecified, the free side follows the bitmap
            // aspect ratio: 400 wide for 800x600 gives 300 high.
            if (!widthUnspecified && heightUnspecified) {
                heightSize =
                    ((widthSize?.toFloat()?.div(bitmap?.width?.toFloat()!!))?.times(bitmap?.height?.toFloat()!!))
                        ?.toInt()
                heightSizeChanged = true
            } else if (widthUnspecified && !heightUnspecified) {
                widthSize =
                    ((heightSize?.toFloat()?.div(bitmap?.height?.toFloat()!!))?.times(bitmap?.width?.toFloat()!!))
                        ?.toInt()
                widthSizeChanged = true
            }
            // Only one side was derived; if both or neither were unspecified, default measuring
            // applies.
            if (widthSizeChanged xor heightSizeChanged) {
                if (widthSize != null && heightSize != null) {
                    lastMeasuredHeight = heightSize
                    lastMeasuredWidth = widthSize
                    setMeasuredDimension(widthSize, heightSize)
                    return
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    /**
     * Extends the default behavior of the {@link SmartImageView} refreshBitmap
     * method by dispatching a global layout pass when no bitmap was set, so
     * that onGlobalLayout gets called again.
     *
     * @see com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom.SmartImageView#refreshBitmap()
     */
    override fun refreshBitmap() {
        var bitmapAlreadySet = bitmapSet
        bitmapSet = false
        requestLayout()
        invalidate()
        if (!bitmapAlreadySet) {
            // Calling the global layout callback directly triggers a decode even when the layout
            // request causes no global layout pass.
            this.viewTreeObserver.dispatchOnGlobalLayout()
        }
    }

    companion object
}
