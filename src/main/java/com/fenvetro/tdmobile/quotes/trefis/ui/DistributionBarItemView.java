/*
 * A plain View that shows the background colour its owner sets and, while it is selected, strokes
 * a themed border around its bounds. The stroke paint is built once when the view is created,
 * taking its colour from a theme attribute and its width from a dimension resource.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;

/**
 * Represents an item of distribution bar
 */
public class DistributionBarItemView extends View {

    /**
     * Initialised after the View constructor has run, so getContext() inside createBorderPaint
     * already returns the context.
     */
    public final Paint borderPaint = createBorderPaint();

    public DistributionBarItemView(Context context) {
        this(context, null);
    }

    public DistributionBarItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DistributionBarItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private int getBordeStrokeWidth() {
        return getContext().getResources().getDimensionPixelSize(R.dimen.trefis_distribution_bar_item_border_stroke);
    }

    private int getBorderColor() {
        Context context = getContext();
        // The theme attribute is first resolved through ThemeManager to a colour resource id, so
        // the border colour follows the active theme.
        int colorRes = ThemeManager.getRes(context, R.attr.distributionBarItemBorderColor);
        return context.getResources().getColor(colorRes);
    }

    public final Paint createBorderPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(getBorderColor());
        paint.setStrokeWidth(getBordeStrokeWidth());
        return paint;
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isSelected()) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
        }
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
    }
}
