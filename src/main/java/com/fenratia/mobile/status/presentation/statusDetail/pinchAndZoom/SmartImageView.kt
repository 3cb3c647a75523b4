package com.fenratia.mobile.status.presentation.statusDetail.pinchAndZoom

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.BitmapFactory.Options
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * A subclass of {@link ImageView} which decodes a series of bytes into a
 * {@link Bitmap} sub-sampled to the measured size of the View.
 * <p>
 * Because Views don't yet have a known size when their Activity onCreate
 * method is called, the Bitmap is decoded at measurement time, so this view
 * must be inside of a layout in order for the bytes to be decoded.
 */
open class SmartImageView : AppCompatImageView {

    var bitmap: Bitmap? = null
    private var decodeListener: IDecodeListener? = null

    private var imageBytes: ByteArray? = null
    var bitmapSet: Boolean = false

    /**
     * @see ImageView#ImageView(Context)
     */
    constructor(context: Context?) : super(context!!)

    /**
     * @see ImageView#ImageView(Context, AttributeSet)
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs)

    /**
     * This function should be overridden by sub-classes in order to change the
     * final Bitmap size determination.
     * <p>
     * Given the picture's width and height, this method computes a
     * sample size to sub-sample the real picture down to a smaller version of
     * itself.
     * <p>
     * For instance if the view size is 200x200 and the sample is
     * 1024x768 then a sample factor of 2 will be given.
     *
     * @param pictureWidth  width of the image (in pixels)
     * @param pictureHeight height of the image (in pixels)
     * @param displayWidth  width of where this bitmap will be drawn, if <=0, then
     *                      the view has not been configured for a width yet
     * @param displayHeight height of where this bitmap will be drawn, if <=0 same
     *                      rules are applied as <code>displayWidth</code>
     * @return a sample size to sub-sample the image to
     */
    open fun calculateScale(
    pictureWidth: Int, pictureHeight: Int, displayWidth: Int, displayHeight: Int): Int {
        // Work on copies so the halving does not change the parameters.
        var w = pictureWidth
        var h = pictureHeight
        var scale = 1
        // Halve the picture until one side drops below its display bound; when
        // neither bound is known (<=0) the picture is not sub-sampled.
        if (displayWidth > 0 || displayHeight > 0) {
            // Width is checked before height, so width alone can stop the loop; a non-positive
            // bound never stops its side, and 1024x768 in a 200x200 view gives scale 4.
            while (true) {
                w /= 2
                if (w < displayWidth) break
                h /= 2
                if (h < displayHeight) break
                scale *= 2
            }
        }
        return scale
    }

    /**
     * This converts the given byte array into a bitmap, resampling it down if
     * it is too large to fit into the display area.
     *
     * @param imageBytes    the bytes that we wish to convert
     * @param displayWidth  width of where this bitmap will be drawn, if <=0, then
     *                      the view has not been configured for a width yet
     * @param displayHeight height of where this bitmap will be drawn, if <=0 same
     *                      rules are applied as <code>displayWidth</code>
     * @return a possibly resampled bitmap from the given byte array
     */
    fun bytesToBitmap(imageBytes: ByteArray?, displayWidth: Int, displayHeight: Int): Bitmap? {
        try {
            var ops = Options()
            // With inJustDecodeBounds only outWidth and outHeight are set and no pixels are
            // allocated.
            ops.inJustDecodeBounds = true
            // Compute the size without fully allocating just to get the picture
            // size (useful for later down-sampling).
            imageBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size, ops) }
            val outWidth = ops.outWidth
            val outHeight = ops.outHeight
            // Fully allocate but with samples inserted (note this does not
            // guarantee that the pic has to be shrunk, just that it may be).
            ops = Options()
            // BitmapFactory treats the sample size as a power of two, matching the doubling in
            // calculateScale.
            ops.inSampleSize = calculateScale(outWidth, outHeight, displayWidth, displayHeight)
            // Attempt rerun with sample factor.
            bitmap = imageBytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size, ops) }
        } catch (err: Exception) {
            // Any decode failure leaves the bitmap null, which callers report as a decode error.
            bitmap = null // failure
        }
        return bitmap
    }

    val myImageBytes: ByteArray? get() = imageBytes
    val myListener: IDecodeListener? get() = decodeListener

    /**
     * @see ImageView#onMeasure(int, int)
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Note: There are implications here with recycling if a bitmap is set.
        if (imageBytes == null) {
            // With no bytes the error callback fires on every measure pass, not once.
            decodeListener?.onDecodeError()
        } else if (!bitmapSet) {
            val widthMode = MeasureSpec.getMode(widthMeasureSpec)
            val widthSize =
                if (widthMode == MeasureSpec.UNSPECIFIED) -1 else MeasureSpec.getSize(widthMeasureSpec)
            val heightMode = MeasureSpec.getMode(heightMeasureSpec)
            val heightSize =
                if (heightMode == MeasureSpec.UNSPECIFIED) -1 else MeasureSpec.getSize(heightMeasureSpec)
            bitmap = bytesToBitmap(imageBytes, widthSize, heightSize)
            if (bitmap == null) {
                decodeListener?.onDecodeError()
            } else {
                setImageBitmap(bitmap)
                decodeListener?.onDecodeSuccess()
            }
            // Set even after a failure, so a bad decode is not retried until refreshBitmap clears
            // the flag.
            bitmapSet = true
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    fun recycle() {
        if (bitmap != null) {
            bitmap?.recycle()
            bitmap = null
        }
        // Clears the drawable before the next layout so the view never draws a recycled bitmap.
        setImageBitmap(null)
        refreshBitmap()
    }

    open fun refreshBitmap() {
        bitmapSet = false
        requestLayout()
        invalidate()
    }

    /**
     * Sets the given bytes and recycles the current bitmap (if it exists),
     * which releases the bitmap resources when the bytes are set to null.
     *
     * @param imageBytes the bytes to set and use for display, or null, which
     *                   will unset the current bitmap
     */
    fun setImageBytes(imageBytes: ByteArray?) {
        this.imageBytes = imageBytes
        // Recycling also calls refreshBitmap, so the new bytes are decoded on the next measure or
        // layout.
        recycle()
    }

    fun setMyImageBytes(imageBytes: ByteArray?) {
        // Stores the bytes without recycling or requesting layout; nothing is decoded until
        // something clears bitmapSet.
        this.imageBytes = imageBytes
    }

    fun setMyListener(listener: IDecodeListener?) {
        decodeListener = listener
    }

    fun setOnDecodeListener(listener: IDecodeListener?) {
        decodeListener = listener
    }

    interface IDecodeListener {
        fun onDecodeSuccess()
        fun onDecodeError()
    }
}
