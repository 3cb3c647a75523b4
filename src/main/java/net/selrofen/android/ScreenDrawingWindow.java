package net.selrofen.android;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

/**
 * A view drawn over the shared screen (the agent's cursor and gestures): it holds the paint its
 * subclasses draw with, can be hidden, and fades out after a delay.
 */
abstract class ScreenDrawingWindow extends View
{
    /** The shape a gesture is drawn as. */
    protected enum Shape { None, Circle, RoundRect }

    protected Paint paint;
    private boolean hidden;

    public ScreenDrawingWindow(Context context)
    {
        super(context);
        init(null, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(attrs, 0);
    }

    public ScreenDrawingWindow(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(attrs, defStyle);
    }

    public void init(AttributeSet attrs, int defStyle)
    {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.RED);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
    }

    public boolean getHidden()
    {
        return hidden;
    }

    public void setHidden(boolean hide)
    {
        hidden = hide;
        invalidate();
    }

    /** Stops a running fade. */
    public void cancelTimer()
    {
        Animation anim = getAnimation();
        if (anim != null)
        {
            anim.cancel();
        }
    }

    /**
     * Fades the drawing out over the duration, starting after the delay; at the end it is hidden.
     */
    public void fade(long duration, long delay)
    {
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(duration);
        anim.setStartOffset(delay);
        anim.setAnimationListener(new Animation.AnimationListener()
        {
            @Override public void onAnimationStart(Animation animation) {}

            @Override public void onAnimationRepeat(Animation animation) {}

            @Override public void onAnimationEnd(Animation animation)
            {
                setHidden(true);
            }
        });
        startAnimation(anim);
    }
}
