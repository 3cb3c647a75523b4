package com.fenvetro.tdmobile.android.ui.misc.spinners;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.TouchDelegate;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Helper class to support multiple touch regions on touch delegate
 */
public class MultiTouchDelegate extends TouchDelegate {

    public static final Rect emptyRect = new Rect();
    public final List delegates = new ArrayList();

    /**
     * Constructs a touch delegate to be bounded to delegate view
     *
     * @param delegateView The view that should receive the touch events
     */
    public MultiTouchDelegate(View delegateView) {
        // The base class gets an empty rect so it matches no touches itself; all handling goes to
        // the added delegates.
        super(emptyRect, delegateView);
    }

    /**
     * Adds delegate
     * @param delegate TouchDelegate of area to handle touch on
     */
    public void addDelegate(TouchDelegate delegate) {
        if (delegate != null) {
            delegates.add(delegate);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean res = false;

        final float x = event.getX();
        final float y = event.getY();
        final Iterator iter = this.delegates.iterator();

        while (iter.hasNext()) {
            TouchDelegate delegate = (TouchDelegate) iter.next();
            // Each delegate may translate the event location, so it is reset to the original
            // coordinates before every call.
            event.setLocation(x, y);
            // Every delegate sees the event; the result is true if any consumed it.
            res |= delegate.onTouchEvent(event);
        }

        return res;
    }
}
