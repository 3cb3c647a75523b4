/*
 * NestedScrollView whose touch handling can be switched off. While scrollEnabled is false, both
 * touch callbacks return false without calling the parent, so the view neither intercepts its
 * children's gestures nor scrolls on drags. Scrolling from code is not affected, because only
 * touch events are overridden.
 */
package com.fenvetro.tdmobile.android.ui.syncscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

/**
 * Simple scroll view whose scroll gestures can be enabled/disabled
 */

public class SyncScrollContainerScrollView extends NestedScrollView {

    public boolean scrollEnabled = true;

    public SyncScrollContainerScrollView(@NonNull Context context) {
        super(context);
    }

    public SyncScrollContainerScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public SyncScrollContainerScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The short-circuit skips the parent call entirely when scrolling is disabled, so the
        // parent sees none of these events.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollEnabled && super.onTouchEvent(ev);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }
}
