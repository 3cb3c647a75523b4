/*
 * Draws a cursor bitmap at a given point and fades it out after a pause with no movement.
 * drawCursor loads the bitmap on first use, stores the position, cancels any pending fade and
 * schedules a new one on the handler that init creates. onDraw then paints the bitmap unless the
 * view is hidden.
 */
package net.selrofen.android;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.animation.Animation;

import androidx.core.content.ContextCompat;

class CursorView extends ScreenDrawingWindow
{
    /**
     * Milliseconds without a new position before the fade starts; the fade itself lasts
     * CURSOR_FADE_DURATION.
     */
    private long CURSOR_FADE_DELAY = 3000;
    private long CURSOR_FADE_DURATION = 2000;

    Point position = new Point(0, 0);
    Bitmap pointer = null;
    private Handler cursorHandler = null;

    public CursorView(Context context)
    {
        super(context);
    }

    public CursorView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public CursorView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void cancelTimer()
    {
        Animation anim = getAnimation();
        if (anim != null)
        {
            // The listener is detached first so that cancelling does not call back into it.
            anim.setAnimationListener(null);
            anim.cancel();
        }

        if (cursorHandler != null)
        {
            // Passing null removes every pending runnable, including a scheduled fade.
            cursorHandler.removeCallbacksAndMessages(null);
        }
    }

    public void drawCursor(Point newPosition)
    {
        // This compares references, so only passing the same Point object again returns early.
        if (newPosition == position)
        {
            return;
        }

        if (pointer == null)
        {
            Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.glance_ic_glance_agent_cursor);
            if (drawable != null)
            {
                // BitmapFactory cannot decode vector resources, so the drawable is rendered into a
                // bitmap of its intrinsic size instead.
                if (drawable instanceof VectorDrawable)
                {
                    Bitmap b = Bitmap.createBitmap(
                            drawable.getIntrinsicWidth(),
                            drawable.getIntrinsicHeight(),
                            Bitmap.Config.ARGB_8888);

                    Canvas c = new Canvas(b);
                    drawable.setBounds(0, 0, b.getWidth(), b.getHeight());
                    drawable.draw(c);

                    pointer = b;
                }
                else
                {
                    pointer = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.glance_ic_glance_agent_cursor);
                }
            }
        }

        position = newPosition;

        // Each move cancels the previous fade, so the cursor fades only 3000 ms after the last
        // call.
        cancelTimer();

        // cursorHandler stays null until init runs, and before that no fade is scheduled.
        if (cursorHandler != null)
        {
            cursorHandler.postDelayed(new Runnable()
            {
                // use a runnable and delay the animation
                @Override
                public void run()
                {
                    fade(CURSOR_FADE_DURATION, 0);
                }
            }, CURSOR_FADE_DELAY);
        }
        this.invalidate();
    }

    @Override
    public void init(AttributeSet attrs, int defStyle)
    {
        super.init(attrs, defStyle);
        cursorHandler = new Handler();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        if (getHidden())
            return;

        if (pointer != null)
        {
            // The position is the bitmap's top-left corner, not its centre.
            canvas.drawBitmap(pointer, position.x, position.y, paint);
        }
    }

    public void setBitmap(Bitmap bitmap)
    {
        pointer = bitmap;
    }

}
