/*
 * Draws a sector view with the total count as a centred number on top of it. The paint is built
 * once in the constructor, and its text size is set from the view's size in onSizeChanged. onDraw
 * writes the number after the sector itself is drawn.
 */
package com.fenvetro.tdmobile.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Sector with a label
 */
public class CountSectorView extends SectorView {
    public float textBaseline;
    public Paint textPaint;

    public CountSectorView(Context context) {
        this(context, null);
    }

    public CountSectorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountSectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaint();
    }

    private void initPaint() {
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        // The theme's primary text color attribute is resolved through ThemeManager, and the
        // result is read as a color resource.
        int color = ThemeManager.getRes(getContext(), android.R.attr.textColorPrimary);
        color = ContextCompat.getColor(getContext(), color);
        textPaint.setColor(color);

        final Typeface typeface = Typeface.create(getResources().getString(R.string.font_family_condensed),
                Typeface.NORMAL);
        textPaint.setTypeface(typeface);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super.onDraw so the number sits on top of the sector.
        canvas.drawText(Integer.toString(mTotalCount), mCircleRect.centerX(),
                mCircleRect.centerY() + textBaseline, textPaint);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int size = Math.min(w, h);
        // The text size is 34 percent of the smaller side, so a 200 by 150 view gets 51 px.
        textPaint.setTextSize((float) (size * 0.34));
        // The middle of the text box lies (ascent + descent) / 2 from the baseline, and ascent is
        // negative. Moving the baseline down by the negated value puts that middle on the circle's
        // centre. For ascent -30 and descent 8 this gives 11, so the baseline sits 11 px below the
        // centre.
        textBaseline = (textPaint.descent() + textPaint.ascent()) / -2.0f;
    }

    /**
     * No redraw is requested here, so the new color shows at the next draw.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }
}
