/*
 * Draws a horizontal slider: a bar between two text labels, notches at min and max with those
 * values shown divided by 100, and a thumb whose position maps linearly to an integer value.
 * onLayout computes the notch rectangles, the pixels-per-step scale and the thumb bounds. The min,
 * max, current and label-flip setters redo the scale and call refreshPosition, which reports with
 * fromUser false. A touch starts dragging after a 100 ms delay unless the finger first moves
 * mostly vertically, and each drag move turns x back into a value reported with fromUser true.
 * When the thumb centre leaves the bar, a side flag drawable replaces the thumb.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;

/**
 * Slider with "mid" and "nat" labels on its sides and min/max notches.
 */
public class SliderView extends View {

    /**
     * Receives the range and the stored value after each thumb repositioning; fromUser is true
     * only for touch-driven changes.
     */
    public interface OnValueChangeListener {
        void onChanged(int min, int max, int value, boolean fromUser);
    }

    public final int thumbOffset;
    public final int sideOffset;
    /**
     * Gap between each side label and the end of the slider bar, counted into both borders.
     */
    public final int labelPadding;
    public final Drawable leftFlag;
    public final Drawable rightFlag;
    public final int priceColor;
    public final int labelColor;
    public final int notchColor;

    /**
     * Text of the right-side label by default; it moves to the left when flipLabels is set.
     */
    public final String natLabel = getContext().getString(R.string.nat);
    public final String midLabel = getContext().getString(R.string.mid);

    public Drawable thumb;
    /**
     * Background captured in initPaints and removed from the View, so onDraw paints it itself
     * under the bar; onLayout stretches it to the full view.
     */
    public Drawable originalBackground;

    public OnValueChangeListener listener;

    public Paint labelPaint;
    public int natLabelWidth;
    public int natLabelHeight;
    public int midLabelWidth;
    public int midLabelHeight;

    public Paint notchPaint;
    public int notchWidth;
    public int sliderThickness;
    /**
     * Half of the notch height; notches extend this far above and below the vertical centre.
     */
    public int borderHalfHeight;

    public Paint valuePaint;

    /**
     * min, max and current are plain integers; the titles under the notches show min and max
     * divided by 100, so 12345 renders as 123.45.
     */
    public int min;
    public int max;
    public int current;

    /**
     * Thumb intrinsic height plus thumbOffset above and below; onMeasure resolves the measured
     * height against this.
     */
    public int desiredHeight;

    public final Rect leftNotchRect = new Rect();
    public final Rect rightNotchRect = new Rect();
    public final Rect textBounds = new Rect();

    /**
     * Pixels per value unit, set by updateScale; valueToPx and pxToValue both depend on it, so it
     * must be refreshed whenever min, max or the label widths change.
     */
    public double pixelsPerStep;

    //used to determine start of slider dragging
    public boolean pendingPress;
    /**
     * Set only by the delayed press task; while true, every ACTION_MOVE updates the value.
     */
    public boolean dragging;
    public float downX;
    public float downY;

    /**
     * When true the nat label sits on the left and mid on the right, which swaps the label widths
     * used for both borders.
     */
    public boolean flipLabels;

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SliderView, defStyle, 0);

        Drawable thumb = a.getDrawable(R.styleable.SliderView_thumb);
        setThumb(thumb);

        thumbOffset = a.getDimensionPixelOffset(R.styleable.SliderView_thumbOffset, 0);
        sideOffset = a.getDimensionPixelOffset(R.styleable.SliderView_sideOffset, 0);
        labelPadding = a.getDimensionPixelOffset(R.styleable.SliderView_labelPadding, 0);

        leftFlag = a.getDrawable(R.styleable.SliderView_leftFlag);
        rightFlag = a.getDrawable(R.styleable.SliderView_rightFlag);

        priceColor = a.getColor(R.styleable.SliderView_priceColor, 0xFFFFFFFF);
        labelColor = a.getColor(R.styleable.SliderView_labelColor, 0xFFFFFFFF);
        notchColor = a.getColor(R.styleable.SliderView_mnNotchColor, 0xFFFFFF00);

        a.recycle();

        // initPaints runs last because it needs the thumb and colours read above; it reads the
        // thumb's intrinsic height, so a thumb attribute is required.
        initPaints();
    }

    public SliderView(Context context) {
        this(context, null);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // Passes pressed and enabled drawable state on to a stateful thumb so its look follows
        // setPressed and setEnabled.
        if (thumb != null && thumb.isStateful()) {
            int[] state = getDrawableState();
            thumb.setState(state);
        }
    }

    public final void disallowParentTouchIntercept() {
        if (getParent() != null)
            getParent().requestDisallowInterceptTouchEvent(true);
    }

    public final void updateScale() {
        int range = max - min;
        if (range > 0) {
            // Example: a range width of 400 px with min 100 and max 300 gives 2.0 px per unit.
            pixelsPerStep = ((double) getRangeWidth()) / range;
        } else {
            // A zero or negative range would divide by zero or reverse the direction, so a scale
            // of 1 is used instead.
            pixelsPerStep = 1;
        }
    }

    public int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getCurrent() {
        return current;
    }

    public int getLeftBorder() {
        // x where the bar starts: left padding, then the left label, then its padding.
        return getPaddingLeft() + getLeftLabelWidth() + labelPadding;
    }

    public String getLeftBorderTitle() {
        return Double.toString((double) min / 100);
    }

    public OnValueChangeListener getListener() {
        return listener;
    }

    public int getMax() {
        return max;
    }

    public int getMin() {
        return min;
    }

    public int getOverflowWidth() {
        return sideOffset;
    }

    /**
     * Span between the min and max notches: the available width minus sideOffset on both sides
     * (the overflow margins beyond the notches), both label paddings and both label widths.
     */
    public int getRangeWidth() {
        return getAvailableWidth()
                - (sideOffset * 2)
                - (labelPadding * 2)
                - getLeftLabelWidth()
                - getRightLabelWidth();
    }

    public int getRightBorder() {
        return getPaddingRight() + getRightLabelWidth() + labelPadding;
    }

    public String getRightBorderTitle() {
        return Double.toString((double) max / 100);
    }

    /**
     * Force slider position update if scaling changes after value change.
     */
    public final void refreshPosition() {
        // Reports the current value even when it has not changed, always with fromUser false.
        notifyValueChanged(valueToPx(current), false);
        invalidate();
    }

    public final void drawLeftLabel(Canvas canvas) {
        float top = flipLabels ? natLabelHeight : midLabelHeight;
        // Baseline at half of the view height plus the text height, which centres the text bounds
        // vertically; height 48 and text height 10 give y 29.
        float y = (getHeight() + top) / 2;
        String label = flipLabels ? natLabel : midLabel;
        canvas.drawText(label, getPaddingLeft(), y, labelPaint);
    }

    private int getLeftLabelWidth() {
        return flipLabels ? natLabelWidth : midLabelWidth;
    }

    private int getRightLabelWidth() {
        return flipLabels ? midLabelWidth : natLabelWidth;
    }

    public boolean isDragging() {
        return dragging;
    }

    public boolean isFlipLabels() {
        return flipLabels;
    }

    public final void drawRightLabel(Canvas canvas) {
        float top = flipLabels ? midLabelHeight : natLabelHeight;
        float y = (getHeight() + top) / 2;
        String label = flipLabels ? midLabel : natLabel;
        canvas.drawText(label, getWidth() - getPaddingRight() - getRightLabelWidth(), y, labelPaint);
    }

    public final void drawSliderBar(Canvas canvas) {
        // Top edge of the bar, chosen so a bar sliderThickness tall is centred vertically.
        int centerY = (getHeight() - sliderThickness) / 2;
        canvas.drawRect(getLeftBorder(), centerY, getWidth() - getRightBorder(), centerY + sliderThickness, notchPaint);
    }

    public final void initPaints() {
        originalBackground = getBackground();

        desiredHeight = thumb.getIntrinsicHeight() + 2 * thumbOffset;

        setBackground(null);

        labelPaint = new Paint();
        labelPaint.setColor(labelColor);
        labelPaint.setTypeface(Typeface.create(getResources().getString(R.string.font_family_condensed), Typeface.NORMAL));
        labelPaint.setAntiAlias(true);
        labelPaint.setTextSize(getResources().getDimension(R.dimen.caption_text_size));

        // textBounds is a shared scratch rect, so each label's size is copied out before the next
        // measurement overwrites it.
        labelPaint.getTextBounds(natLabel, 0, natLabel.length(), textBounds);
        natLabelWidth = textBounds.width();
        natLabelHeight = textBounds.height();

        labelPaint.getTextBounds(midLabel, 0, midLabel.length(), textBounds);
        midLabelWidth = textBounds.width();
        midLabelHeight = textBounds.height();

        notchPaint = new Paint();
        notchPaint.setColor(notchColor);
        notchWidth = getResources().getDimensionPixelOffset(R.dimen.mn_border_width);
        sliderThickness = getResources().getDimensionPixelOffset(R.dimen.mn_slider_width);
        borderHalfHeight = getResources().getDimensionPixelOffset(R.dimen.mn_border_height) / 2;

        valuePaint = new Paint();
        valuePaint.setColor(priceColor);
        valuePaint.setTypeface(Typeface.create(getResources().getString(R.string.font_family_condensed), Typeface.NORMAL));
        valuePaint.setTextSize(getResources().getDimension(R.dimen.body1_text_size));
        valuePaint.setTextAlign(Paint.Align.CENTER);
        valuePaint.setAntiAlias(true);
    }

    public final void updateNotchRects() {
        int centerY = getHeight() / 2;
        int right = getWidth() - getRightBorder();
        int left = getLeftBorder();

        // Notch centres sit sideOffset inside the bar ends, which is exactly valueToPx(min) and
        // valueToPx(max).
        leftNotchRect.set(left + sideOffset - notchWidth / 2, centerY - borderHalfHeight,
                left + sideOffset + notchWidth / 2, centerY + borderHalfHeight);
        rightNotchRect.set(right - sideOffset - notchWidth / 2, centerY - borderHalfHeight,
                right - sideOffset + notchWidth / 2, centerY + borderHalfHeight);
    }

    /**
     * x is the thumb centre in pixels; the listener gets the stored current, not a value derived
     * from x.
     */
    public void notifyValueChanged(int x, boolean fromUser) {
        if (thumb != null) {
            setThumbBounds(getWidth(), getHeight(), x);
            invalidate();
        }
        if (listener != null) {
            listener.onChanged(min, max, current, fromUser);
        }
    }

    public final void updateFlagBounds() {
        int top = getPaddingTop();
        if (leftFlag != null) {
            int left = getPaddingLeft();
            leftFlag.setBounds(left, top, left + leftFlag.getIntrinsicWidth(), top + leftFlag.getIntrinsicHeight());
        }

        if (rightFlag != null) {
            int right = getPaddingRight();
            // The right flag is anchored in the top-right corner inside the padding, using the
            // measured width.
            rightFlag.setBounds(
                    getMeasuredWidth() - right - rightFlag.getIntrinsicWidth(),
                    top,
                    getMeasuredWidth() - right,
                    top + rightFlag.getIntrinsicHeight()
            );
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.save();
        if (originalBackground != null) {
            originalBackground.draw(canvas);
        }
        drawSliderBar(canvas);
        drawLeftLabel(canvas);
        drawRightLabel(canvas);

        // Value titles sit at the bottom, above the bottom padding, raised by the label paint's
        // descent.
        final float y = getHeight() - getPaddingBottom() - labelPaint.descent();

        // With equal min and max no notches are drawn and a single title is centred.
        if (min != max) {
            canvas.drawRect(leftNotchRect, notchPaint);
            canvas.drawRect(rightNotchRect, notchPaint);
            canvas.drawText(getLeftBorderTitle(), leftNotchRect.centerX(), y, valuePaint);
            canvas.drawText(getRightBorderTitle(), rightNotchRect.centerX(), y, valuePaint);
        } else {
            canvas.drawText(getRightBorderTitle(), getWidth() / 2, y, valuePaint);
        }

        //draw left flag
        Rect thumbBounds = thumb.getBounds();
        // The thumb centre equals its x position; values set programmatically beyond the bar ends
        // show a flag instead of the thumb.
        if (thumbBounds.centerX() < getLeftBorder()) {
            if (leftFlag != null) {
                leftFlag.draw(canvas);
            }
        } else if (thumbBounds.centerX() > (getWidth() - getRightBorder())) {
            //draw right flag
            if (rightFlag != null) {
                rightFlag.draw(canvas);
            }
        } else {
            thumb.draw(canvas);
        }
        canvas.restore();
    }

    @SuppressWarnings("UnusedParameters")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Order matters: notch rects and scale depend on the final width, and the thumb bounds
        // depend on the scale.
        updateNotchRects();
        updateScale();
        int thumbX = valueToPx(current);
        setThumbBounds(getWidth(), getHeight(), thumbX);
        updateFlagBounds();
        if (originalBackground != null) {
            originalBackground.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Width is taken straight from the spec whatever its mode; only the height is resolved
        // against desiredHeight.
        final int measuredWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        final int measuredHeight = View.resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The delayed task below starts a drag only if pendingPress is still true after
                // 100 ms; a mostly vertical move or an up or cancel clears it first.
                downX = event.getX();
                downY = event.getY();
                pendingPress = true;
                dragging = false;
                // A copy of the down event is kept because the delayed task reads it later; the
                // task recycles the copy whether or not a drag starts.
                final MotionEvent downEvent = MotionEvent.obtain(event);
                getHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (pendingPress) {
                            setPressed(true);
                            // Once dragging starts, parents are asked not to intercept, so the
                            // following moves stay with the slider.
                            disallowParentTouchIntercept();
                            pendingPress = false;
                            dragging = true;
                            updateValueFromTouch(downEvent);
                        }
                        downEvent.recycle();
                    }
                }, 100L);
                break;

            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // On up or cancel the value is set from the final position only when
                // UiUtils.ignoreEvent returns true for this event against the down point; press
                // and drag state are then cleared.
                if (UiUtils.ignoreEvent(getContext(), downX, downY, event)) {
                    updateValueFromTouch(event);
                }
                dragging = false;
                pendingPress = false;
                setPressed(false);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    updateValueFromTouch(event);
                }

                // A move that ignoreEvent does not filter and that is more vertical than
                // horizontal cancels the pending press, so the delayed task neither starts a drag
                // nor blocks parent interception.
                if (!UiUtils.ignoreEvent(this.getContext(), downX, downY, event)) {
                    float absDx = Math.abs(downX - event.getX());
                    float absDy = Math.abs(downY - event.getY());
                    if (absDy > absDx) {
                        pendingPress = false;
                    }
                }
                break;

            default:
                break;
        }
        // Consumes every event while enabled so the rest of the gesture keeps arriving here.
        return true;
    }

    /**
     * @param x x coordinate of the middle
     */
    public final void setThumbBounds(int viewWidth, int viewHeight, int x) {
        final Drawable d = thumb;
        // Half sizes come from integer division, so with an odd intrinsic size the bounds are
        // centred on x to within one pixel.
        final int dWidth = d.getIntrinsicWidth() / 2;
        final int dHeight = d.getIntrinsicHeight() / 2;
        final int y = viewHeight / 2;
        d.setBounds(x - dWidth, y - dHeight, x + dWidth, y + dHeight);
    }

    public int pxToValue(int x) {
        // Inverse of valueToPx, truncated toward zero by the cast; with pixelsPerStep 2 and min
        // 100, x = leftBorder + sideOffset + 200 gives 200.
        return (int) ((x - sideOffset - getLeftBorder()) / pixelsPerStep + min);
    }

    public final void updateValueFromTouch(MotionEvent event) {
        int x = (int) event.getX();
        // Clamping to the bar ends rather than the notches lets a drag reach the sideOffset
        // overflow margin, so current can pass min or max by about sideOffset / pixelsPerStep.
        if (x < getLeftBorder()) {
            x = getLeftBorder();
        } else if (x > getWidth() - getRightBorder()) {
            x = getWidth() - getRightBorder();
        }

        int oldCurrent = current;
        current = pxToValue(x);

        // The listener fires only when the integer value changes, not on every pixel of movement.
        if (current != oldCurrent) {
            notifyValueChanged(x, true);
        }
    }

    public void setCurrent(int current) {
        this.current = current;
        // Rescaling first keeps pixelsPerStep current before refreshPosition converts the value to
        // pixels.
        updateScale();
        refreshPosition();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        refreshDrawableState();
    }

    public void setFlipLabels(boolean flipLabels) {
        this.flipLabels = flipLabels;
        // Flipping swaps the label widths, which moves both borders, so the notches and the scale
        // are recomputed.
        updateNotchRects();
        updateScale();
        refreshPosition();
    }

    public void setListener(OnValueChangeListener listener) {
        this.listener = listener;
    }

    public void setMax(int max) {
        this.max = max;
        updateScale();
        refreshPosition();
    }

    public void setMin(int min) {
        this.min = min;
        updateScale();
        refreshPosition();
    }

    public void setThumb(Drawable thumb) {
        boolean needUpdate;

        // When an existing thumb is replaced, it is detached from this view's callbacks, and the
        // new one's state is synced further down.
        if (this.thumb != null && thumb != this.thumb) {
            this.thumb.setCallback(null);
            needUpdate = true;
        } else {
            needUpdate = false;
        }

        if (thumb != null) {
            thumb.setCallback(this);

            // A relayout is requested only when the new thumb's size differs, since onLayout
            // computes the thumb bounds from its intrinsic size.
            if (needUpdate && (thumb.getIntrinsicWidth() != this.thumb.getIntrinsicWidth()
                    || thumb.getIntrinsicHeight() != this.thumb.getIntrinsicHeight())) {
                requestLayout();
            }
        }

        this.thumb = thumb;

        invalidate();

        if (needUpdate && thumb != null && thumb.isStateful()) {
            int[] state = getDrawableState();
            thumb.setState(state);
        }
    }

    public int valueToPx(int value) {
        // Linear map: value min lands on the left notch centre; with pixelsPerStep 2 and min 100,
        // value 200 lies 200 px to its right.
        return (int) ((value - min) * pixelsPerStep) + sideOffset + getLeftBorder();
    }
}
