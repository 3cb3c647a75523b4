/*
 * Draws agent gestures as either a rounded rectangle or an expanding click circle, then fades them
 * through fade. The drawing methods set the shared shape and geometry and call invalidate. onDraw
 * switches on shape and, for a circle, reschedules itself every 25 ms until the growth animation
 * ends. Hiding resets shape to None and makes the view GONE.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

class GestureView extends ScreenDrawingWindow
{
    private long GESTURE_FADE_DELAY = 1000;
    private long GESTURE_FADE_DURATION = 3000;
    long GESTURE_PEN_WIDTH = 4;
    private long GESTURE_MAX_DURATION = 10000;

    private long CLICK_ANIMATION_DELAY = 0;
    private long CLICK_RADIUS_FINAL = 70;
    private long CLICK_RADIUS_INITIAL = 2;
    private long CLICK_ANIMATION_DURATION = 500;
    private long CLICK_ANIMATION_INTERVAL = 25;

    Shape shape = Shape.None;
    private RectF gestureRect = new RectF(0,0,0,0);
    private PointF clickPoint = null;
    /**
     * Current circle radius in pixels, recomputed in onDraw from the elapsed time.
     */
    private long radius = CLICK_RADIUS_INITIAL;
    private long startTime = 0;

    public GestureView(Context context)
    {
        super(context);
    }

    public GestureView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public GestureView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    public  void drawClick(Point position)
    {
        shape = Shape.Circle;
        radius = CLICK_RADIUS_INITIAL;
        startTime = System.currentTimeMillis();
        clickPoint = new PointF(position.x, position.y);
        // A 2-pixel square centred on the click, for example (99,199,101,201) for a click at
        // (100,200); the circle case in onDraw does not read it.
        gestureRect = new RectF( position.x - radius/2.0f,
                position.y - radius/2.0f,
                position.x + radius/2.0f,
                position.y + radius/2.0f);

        invalidate();
        // Passes 500 and 0 + 500 = 500, in the same duration-then-delay order that drawGesture
        // uses.
        fade(CLICK_ANIMATION_DURATION, CLICK_ANIMATION_DELAY + CLICK_ANIMATION_DURATION);
    }

    public void drawGesture(Rect rect, boolean fading)
    {
        shape = Shape.RoundRect;

        // Copies the rectangle's coordinates, so later changes to rect do not affect the drawing.
        gestureRect.set(rect);
        invalidate();
        if (fading)
        {
            fade(GESTURE_FADE_DURATION, GESTURE_FADE_DELAY);
        }
        else
        {
            // keep the gesture rect from last for long time
            fade(GESTURE_FADE_DURATION, GESTURE_MAX_DURATION);
        }
    }

    /**
     * Zero as the second argument starts the 3000 ms fade without the wait that drawGesture
     * applies.
     */
    public  void ensureFading()
    {
        // Should have been faded away
        fade(GESTURE_FADE_DURATION , 0);
    }

    @Override
    public void init(AttributeSet attrs, int defStyle)
    {
        super.init(attrs, defStyle);
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        switch (shape)
        {
            case None:
            {
            } break;
            case RoundRect:
            {
                canvas.drawRoundRect(gestureRect, 10, 10, paint);
            } break;
            case Circle:
            {
                if (clickPoint == null)
                    return;

                long currentTime = System.currentTimeMillis();
                // startTime is set by drawClick, so elapsed counts from the click.
                long elapsed = currentTime - startTime;

                if (elapsed < CLICK_ANIMATION_DURATION)
                {
                    // no animation while hidden
                    if (getHidden())
                        return;

                    // Long arithmetic grows the radius linearly from 0 to 70; at 250 ms it is 70 *
                    // 250 / 500 = 35.
                    radius = CLICK_RADIUS_FINAL * elapsed / CLICK_ANIMATION_DURATION;

                    float cx = clickPoint.x;
                    float cy = clickPoint.y;
                    float r = radius;

                    canvas.drawCircle(cx, cy, r, paint);

                    // Each frame posts the next invalidate 25 ms later, giving about 20 frames
                    // over the 500 ms growth; the loop stops once elapsed reaches the duration.
                    postDelayed(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            invalidate();
                        }
                    }, CLICK_ANIMATION_INTERVAL);
                }
                else
                {
                    // After 500 ms the circle stays drawn at its final 70-pixel radius.
                    canvas.drawCircle(clickPoint.x, clickPoint.y, CLICK_RADIUS_FINAL, paint);
                }
            }
            break;
            default: break;
        }
    }

    @Override
    public void setHidden(boolean hide)
    {
        super.setHidden(hide);
        if (hide)
        {
            // Resetting shape makes onDraw draw nothing after the view is shown again, until a new
            // gesture or click arrives.
            shape = Shape.None;
            setVisibility(View.GONE);
        }
        else
        {
            setVisibility(View.VISIBLE);
        }
    }
}
