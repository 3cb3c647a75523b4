/*
 * A RecyclerView whose rows share horizontal scrolling through a RecyclerViewScrollContainer.
 * Every touch goes to the container first; once it claims a gesture, the list gets one
 * ACTION_CANCEL so its own scrolling stops. Compute-scroll, draw and size-change calls are
 * forwarded to the container. The required SyncScrollLayoutManager notifies the container after
 * each child layout. An optional UpdatesLocker is locked during synchronized or list scrolling and
 * unlocked when it ends, and saved state carries the container's first column.
 */
package com.fenvetro.tdmobile.android.ui.widget.recycler.syncscroll;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.customview.view.AbsSavedState;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvetro.tdmobile.android.ui.syncscroll.SynchronizedScrollContainer;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;
import com.fenvetro.tdmobile.android.ui.widget.recycler.UpdatesLocker;

public class SyncScrollRecyclerView extends EmptyRecyclerView {

    public final RecyclerViewScrollContainer scrollContainer;
    public final SynchronizedScrollContainer.SyncScrollListener syncScrollListener = new SynchronizedScrollContainer.SyncScrollListener() {
        @Override
        public void onSyncScrollStarted() {
            if (updatesLocker != null) {
                updatesLocker.lockUpdates();
            }
        }

        @Override
        public void onSyncScrollFinished() {
            if (updatesLocker != null) {
                updatesLocker.unlockUpdates();
            }
        }
    };
    /**
     * Makes sure the cancel is sent only once per gesture; reset on each ACTION_DOWN.
     */
    public boolean touchIntercepted;
    public UpdatesLocker updatesLocker;

    public SyncScrollRecyclerView(Context context) {
        this(context, null);
    }

    public SyncScrollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SyncScrollRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scrollContainer = new RecyclerViewScrollContainer(this);
        // Runs after scrollContainer exists because the overridden setLayoutManager hands the
        // container to the manager.
        setLayoutManager(new SyncScrollLayoutManager(context));
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        scrollContainer.onComputeScroll();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // The container draws after the children, so its output lies on top of the rows.
        scrollContainer.draw(canvas);
    }

    public SynchronizedScrollContainer getScrollManager() {
        return scrollContainer;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The listener is registered only while attached and removed on detach.
        scrollContainer.addSyncScrollListener(syncScrollListener);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        scrollContainer.removeSyncScrollListener(syncScrollListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The container sees every event, including those the list would otherwise intercept.
        boolean scrollCaptured = scrollContainer.onTouchEvent(ev);
        switch (ev.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchIntercepted = false;
                break;
        }
        // The first captured event is rewritten to ACTION_CANCEL and passed to super so the list
        // drops its own touch tracking. Because scrollCaptured is true, the return below
        // short-circuits and super is not called twice.
        if (scrollCaptured && !touchIntercepted) {
            touchIntercepted = true;
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.onInterceptTouchEvent(ev);
        }
        return scrollCaptured || super.onInterceptTouchEvent(ev);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getSuperState());
            scrollContainer.setFirstColumn(savedState.getFirstColumn());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        return new SavedState(scrollContainer.getFirstColumn(), super.onSaveInstanceState());
    }

    /**
     * Locks updates whenever the list is not idle and unlocks when it settles; the isUpdatesLocked
     * checks avoid locking or unlocking twice.
     */
    @Override
    public void onScrollStateChanged(int state) {
        if (updatesLocker != null) {
            if (state == RecyclerView.SCROLL_STATE_IDLE) {
                if (updatesLocker.isUpdatesLocked()) {
                    updatesLocker.unlockUpdates();
                }
            } else if (!updatesLocker.isUpdatesLocked()) {
                updatesLocker.lockUpdates();
            }
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollContainer.onSizeChanged();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean scrollCaptured = scrollContainer.onTouchEvent(event);
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                touchIntercepted = false;
                break;
        }
        // Same one-time cancel as in onInterceptTouchEvent, applied to touches delivered directly
        // to the list.
        if (scrollCaptured && !touchIntercepted) {
            touchIntercepted = true;
            event.setAction(MotionEvent.ACTION_CANCEL);
            super.onTouchEvent(event);
        }

        return scrollCaptured || super.onTouchEvent(event);
    }

    @Override
    public void setLayoutManager(LayoutManager layoutManager) {
        // Any other manager, including null, throws, because the container relies on the
        // onChildrenLayout callback.
        if (!(layoutManager instanceof SyncScrollLayoutManager)) {
            throw new IllegalArgumentException("LayoutManager must be a subclass of SyncScrollLayoutManager");
        }
        // The container is handed over right after the manager is installed.
        super.setLayoutManager(layoutManager);
        ((SyncScrollLayoutManager) layoutManager).setScrollManager(scrollContainer);
    }

    @Override
    public void setRecyclerViewVisibility(int visibility) {
        // Ignores the argument and always keeps this list visible.
        setVisibility(View.VISIBLE);
    }

    public void setUpdatesLocker(@Nullable UpdatesLocker updatesLocker) {
        this.updatesLocker = updatesLocker;
    }

    /**
     * firstColumn is written after the superclass state, and the Parcel constructor reads it back
     * in the same order.
     */
    public static class SavedState extends AbsSavedState {

        /**
         * The class-loader variant lets the superclass restore its nested state.
         */
        public static final Creator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source, null);
            }

            @Override
            public SavedState createFromParcel(Parcel source, ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        public int firstColumn;

        public SavedState(int firstColumn, Parcelable superState) {
            super(superState);
            this.firstColumn = firstColumn;
        }

        public SavedState(Parcel source, ClassLoader classLoader) {
            super(source, classLoader);
            firstColumn = source.readInt();
        }

        public int getFirstColumn() {
            return firstColumn;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeInt(firstColumn);
        }
    }

    public static class SyncScrollLayoutManager extends LinearLayoutManager {

        public RecyclerViewScrollContainer scrollContainer;

        public SyncScrollLayoutManager(Context context) {
            super(context);
        }

        @Override
        public void onLayoutChildren(Recycler recycler, RecyclerView.State state) {
            // Children are laid out first, so the container sees the new rows; scrollContainer
            // must already be set, which setLayoutManager ensures.
            super.onLayoutChildren(recycler, state);
            scrollContainer.onChildrenLayout();
        }

        public void setScrollManager(RecyclerViewScrollContainer scrollContainer) {
            this.scrollContainer = scrollContainer;
        }
    }
}
