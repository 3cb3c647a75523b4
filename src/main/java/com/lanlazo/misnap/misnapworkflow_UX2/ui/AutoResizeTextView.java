package com.lanlazo.misnap.misnapworkflow_UX2.ui;

import android.content.Context;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that shrinks its text until it fits inside the view, for the capture overlay's hint
 * text, whose length depends on the language. It never grows the text above the size it was given
 * (in the layout or through {@link #setTextSize}) and never shrinks it below {@link #MIN_TEXT_SIZE_SP}.
 */
public class AutoResizeTextView extends AppCompatTextView {

    /** Smallest size the text is shrunk to, in sp. */
    public static final float MIN_TEXT_SIZE_SP = 8f;

    /** Each step makes the text this much smaller, in pixels. */
    private static final float STEP_PX = 1f;

    private float maxTextSizePx;
    private boolean resizing;

    public AutoResizeTextView(Context context) {
        this(context, null);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public AutoResizeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        maxTextSizePx = getTextSize();
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
        // Called from resizeText too; only a size set from outside becomes the new upper bound.
        if (!resizing) {
            maxTextSizePx = getTextSize();
            requestLayout();
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        requestLayout();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            requestLayout();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = right - left - getCompoundPaddingLeft() - getCompoundPaddingRight();
        int height = bottom - top - getCompoundPaddingTop() - getCompoundPaddingBottom();
        resizeText(width, height);
    }

    /**
     * Picks the largest size, from the upper bound down in 1px steps, at which the text fits the
     * given space. A view not yet measured or without text is left as it is.
     */
    private void resizeText(int width, int height) {
        CharSequence text = getText();
        if (width <= 0 || height <= 0 || text == null || text.length() == 0 || maxTextSizePx <= 0) {
            return;
        }
        float minPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
                getResources().getDisplayMetrics());
        TextPaint paint = new TextPaint(getPaint());
        float size = maxTextSizePx;
        while (size > minPx && textHeight(text, paint, width, size) > height) {
            size -= STEP_PX;
        }
        size = Math.max(size, minPx);
        if (size != getTextSize()) {
            resizing = true;
            super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            resizing = false;
        }
    }

    private int textHeight(CharSequence text, TextPaint paint, int width, float sizePx) {
        paint.setTextSize(sizePx);
        StaticLayout layout = StaticLayout.Builder.obtain(text, 0, text.length(), paint, width)
                .setAlignment(Layout.Alignment.ALIGN_NORMAL)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        return layout.getHeight();
    }
}
