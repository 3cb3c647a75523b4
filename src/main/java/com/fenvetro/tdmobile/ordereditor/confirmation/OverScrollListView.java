/*
 * Extends ListView so it passes each over-scroll notification to one optional listener, after the
 * default ListView handling has run.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

public class OverScrollListView extends ListView {
    private OverScrollListener overScrollListener;

    public OverScrollListView(Context context) {
        super(context);
    }

    public OverScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OverScrollListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onOverScrolled(
        int scrollX,
        int scrollY,
        boolean clampedX,
        boolean clampedY
    ) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // The field is read once, so the null check and the call use the same listener.
        OverScrollListener listener = overScrollListener;
        if (listener != null) {
            listener.onOverScroll(scrollX, scrollY, clampedX, clampedY);
        }
    }

    /**
     * A later call replaces the earlier listener, and null stops all callbacks.
     */
    public void setOverScrollListener(OverScrollListener overScrollListener) {
        this.overScrollListener = overScrollListener;
    }

    /**
     * Receives the same four values that onOverScrolled receives, unchanged.
     */
    public interface OverScrollListener {
        void onOverScroll(int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }
}
