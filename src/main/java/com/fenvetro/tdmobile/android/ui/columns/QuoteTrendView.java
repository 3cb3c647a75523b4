/*
 * A custom View that paints one vertical bar per trend value, colored by the value's state. Bars
 * are sized so that ten bars with 1dp gaps fill the width, and they are aligned to the right edge.
 * Colors come from a styleable integer array of at least four entries, or four black entries
 * otherwise, and the theme's inverted-colors flag swaps the first pair of colors with the second
 * pair. updateQuoteTrendValues stores the list and invalidates, and onDraw then lays out the bars
 * from the measured width.
 */
package com.fenvetro.tdmobile.android.ui.columns;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.TrendQuoteValue;

import java.util.List;

public class QuoteTrendView extends View {
  public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
  public int[] colors;
  public final int spacing;
  public List<TrendQuoteValue> quoteTrendValues;
  public final boolean colorsInverted;

  public QuoteTrendView(Context context) {
    this(context, null, 0);
  }

  public QuoteTrendView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public QuoteTrendView(Context context, AttributeSet attrs, int defStyles) {
    super(context, attrs, defStyles);
    paint.setStyle(Paint.Style.FILL);
    // The gap between bars is one dp converted to pixels.
    spacing = UiUtils.dpToPx(getResources(), 1);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.QuoteTrendView, defStyles, 0);
    int colorsId = a.getResourceId(R.styleable.QuoteTrendView_colors, 0);
    if (colorsId != 0) {
      colors = a.getResources().getIntArray(colorsId);
    }
    // getColorForState reads indices 0 to 3, so a missing or shorter array is replaced to keep
    // those reads in range.
    if (colors == null || colors.length < 4) {
      colors = getDefaultColors();
    }
    a.recycle();
    // Read once at construction, so a theme change needs a new view to take effect.
    colorsInverted = UiUtils.isColorsInverted(getContext());
  }

  private int[] getDefaultColors() {
    return new int[]{Color.BLACK, Color.BLACK, Color.BLACK, Color.BLACK};
  }

  public final void drawFullBar(Canvas canvas, int xPos, int barWidth, int color) {
    paint.setColor(color);
    canvas.drawRect(
        xPos,
        0,
        xPos + barWidth,
        getMeasuredHeight(),
        paint);
  }

  public final void drawHalfBar(Canvas canvas, int xPos, int barWidth, int color) {
    paint.setColor(color);
    canvas.drawRect(
        xPos,
        0,
        xPos + barWidth,
        getMeasuredHeight() / 2,
        paint);
  }

  /**
   * States 0 and 2 use index 0, state 4 uses index 1, states 1 and 3 use index 2, and state 5 uses
   * index 3. Inverting swaps 0 with 2 and 1 with 3: state 4 inverted uses index 3. Any other state
   * is black.
   */
  public final int getColorForState(int state) {
    switch (state) {
      case 0:
      case 2:
        return colors[colorsInverted ? 2 :0];
      case 4:
        return colors[colorsInverted ? 3 :1];
      case 1:
      case 3:
        return colors[colorsInverted ? 0 :2];
      case 5:
        return colors[colorsInverted ? 1 :3];
    }
    return Color.BLACK;
  }

  @Override
  public void onDraw(Canvas canvas) {
    if (quoteTrendValues != null && !quoteTrendValues.isEmpty()) {
      // For example, a width of 109 px with 1 px spacing gives (109 - 9) / 10 = 10 px per bar.
      // Integer division can leave a few unused pixels on the left.
      int barViewWidth = (getMeasuredWidth() - 9 * spacing) / 10;
      int count = quoteTrendValues.size();
      for (int i = 0; i < count; i++) {
        // Positions count back from the right edge. With width 109, bar 10, spacing 1 and count 3,
        // the bars start at 77, 88 and 99, so the last bar ends exactly at 109.
        int xPos = getMeasuredWidth() - (barViewWidth + spacing) * (count - i) + spacing;
        TrendQuoteValue value = quoteTrendValues.get(i);
        // states 2 and 3 draw a bar split into two colors
        if (value.getState() == 2) {
          // The full bar is drawn first so the top-half bar paints over it. In the other order the
          // half bar would be hidden.
          drawFullBar(canvas, xPos, barViewWidth, getColorForState(3));
          drawHalfBar(canvas, xPos, barViewWidth, getColorForState(2));
        } else if (value.getState() == 3) {
          drawFullBar(canvas, xPos, barViewWidth, getColorForState(2));
          drawHalfBar(canvas, xPos, barViewWidth, getColorForState(3));
        } else {
          drawFullBar(canvas, xPos, barViewWidth, getColorForState(value.getState()));
        }
      }
    }
  }

  public void updateQuoteTrendValues(List<TrendQuoteValue> trendQuoteValues) {
    // The list is kept by reference, and invalidate schedules onDraw to repaint with it.
    this.quoteTrendValues = trendQuoteValues;
    invalidate();
  }
}
