/*
 * Draws a circle inside a checkbox-based view. Its diameter starts at 48 or a styled attribute,
 * and each size change then resets it to the view's smaller side. The type picks outline, solid,
 * or both. One Paint is shared: the setters keep its style and stroke width in step, and onDraw
 * applies the color on every draw.
 */
package com.fenvetro.tdmobile.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.fenvetro.tdmobile.android.R;

public class CircleView extends AppCompatCheckBox {

  /**
   * These are the values accepted for type. toPaintStyle maps any other value to STROKE, but
   * onDraw draws nothing for it.
   */
  public static final int STROKE = 0x0;
  public static final int FILL = 0x1;
  public static final int FILL_AND_STROKE = 0x2;

  public float diameter = 48.0f;
  public float strokeWidth = 1.0f;
  public int type = STROKE;
  public int color = Color.WHITE;

  public Paint paint;

  /**
   * Color is not set here. onDraw applies the current color on every draw, so setColor needs no
   * Paint update.
   */
  private void initPaint(Context context) {
    paint = new Paint();
    paint.setStyle(toPaintStyle(type));
    paint.setStrokeWidth(strokeWidth);
  }

  public CircleView(Context context) {
    super(context);
    initPaint(context);
  }

  public CircleView(Context context, AttributeSet attrs) {
    super(context, attrs);

    // Attributes are read before initPaint so the Paint gets the styled stroke width and type. The
    // other two constructors keep the field defaults.
    TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
    try {
      strokeWidth = a.getDimension(R.styleable.CircleView_circle_view_StrokeWidth, 1);
      diameter = a.getDimension(R.styleable.CircleView_circle_view_DefaultWidth, 48);
      type = a.getInt(R.styleable.CircleView_circle_view_Type, STROKE);
      color = a.getColor(R.styleable.CircleView_circle_view_CircleViewColor, color);
    } finally {
      a.recycle();
    }
    initPaint(context);
 }

  public CircleView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initPaint(context);
  }

  public final Paint.Style toPaintStyle(int type) {
    switch (type) {
      case STROKE:
        return Paint.Style.STROKE;
      case FILL:
        return Paint.Style.FILL;
      case FILL_AND_STROKE:
        return Paint.Style.FILL_AND_STROKE;
      default:
        return Paint.Style.STROKE;
    }
  }

  @Override
  public void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    paint.setAntiAlias(true);
    paint.setColor(color);
    float radius = diameter / 2;
    switch (type) {
      case STROKE:
      case FILL_AND_STROKE:
        // The outline is inset by half the stroke. For example, diameter 48 and strokeWidth 2 give
        // center (24,24) and radius 23, so the whole line stays inside the 48px square.
        canvas.drawCircle(radius, radius, radius - strokeWidth / 2, paint);
        break;
      case FILL:
        canvas.drawCircle(radius, radius, radius, paint);
        break;
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    int chosenWetdth = 0;
    int chosenHeight = 0;

    int widthMode = MeasureSpec.getMode(widthMeasureSpec);
    int widthSize = MeasureSpec.getSize(widthMeasureSpec);
    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSize = MeasureSpec.getSize(heightMeasureSpec);

    // AT_MOST caps the diameter by the parent's limit, so diameter 48 with AT_MOST 40 gives 40.
    // EXACTLY takes the given size, and UNSPECIFIED uses the diameter.
    switch (widthMode) {
      case MeasureSpec.AT_MOST:
        chosenWetdth = (int) Math.min(diameter, widthSize);
        break;
      case MeasureSpec.EXACTLY:
        chosenWetdth = widthSize;
        break;
      case MeasureSpec.UNSPECIFIED:
        chosenWetdth = (int) diameter;
        break;
    }
    switch (heightMode) {
      case MeasureSpec.AT_MOST:
        chosenHeight = (int) Math.min(diameter, heightSize);
        break;
      case MeasureSpec.EXACTLY:
        chosenHeight = heightSize;
        break;
      case MeasureSpec.UNSPECIFIED:
        chosenHeight = (int) diameter;
        break;
    }

    setMeasuredDimension(chosenWetdth, chosenHeight);
  }

  @Override
  public void onSizeChanged(int xNew, int yNew, int xOld, int yOld) {
    super.onSizeChanged(xNew, yNew, xOld, yOld);
    // The circle follows the final size. A 100x60 view gets diameter 60, so it is drawn with
    // radius 30 at (30,30), in the top-left square.
    diameter = Math.min(xNew, yNew);
  }

  public void setColor(int color) {
    this.color = color;
    invalidate();
    requestLayout();
  }

  public void setStrokeWidth(float strokeWidth) {
    this.strokeWidth = strokeWidth;
    paint.setStrokeWidth(strokeWidth);
    invalidate();
    requestLayout();
  }

  public void setType(int type) {
    this.type = type;
    // Style is pushed into the Paint right away, since onDraw only refreshes color and
    // anti-aliasing.
    paint.setStyle(toPaintStyle(type));
    invalidate();
    requestLayout();
  }
}
