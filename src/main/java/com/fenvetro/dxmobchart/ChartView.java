/*
 * Hosts a chart as a tree of panels and handles its drawing, touch input, scrolling and zooming on
 * Android. An adapter reports data or structure changes through one shared observer. A structure
 * change makes the chart builder build a new root panel, rebuilds the touch handler chain and
 * notifies build listeners. Touches pass through an ordered chain of handlers. Scroll position is
 * a pixel offset held by the root panel's indexes guide, which drags, flings and the animated
 * scroll to the end all update, with edge glows drawn past the limits. The chart builder must be
 * set before the adapter reports a structure, and drawing or touching before a root panel exists
 * throws IllegalStateException.
 */
package com.fenvetro.dxmobchart;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EdgeEffect;
import android.widget.OverScroller;

import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeChartBuilder;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TouchHandler;
import com.fenvetro.dxmobchart.core.panels.AndroidGroupPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.core.panels.IndexesGuideGroupPanel;
import com.fenvetro.dxmobchart.core.panels.TreeEventsObserver;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

/**
 * View for charts displaying
 */
public class ChartView extends View implements Parent {

    /**
     * Duration in milliseconds of the animated scroll started by startScrollToEndAnimated.
     */
    public static final int SCROLL_DURATION = 2000;
    /**
     * Ordered snapshot used for dispatch, refilled only by rebuildTouchHandlers; onTouchEvent
     * stops at the first handler that returns true.
     */
    private final List<TouchHandler> activeTouchHandlers = new ArrayList<>();
    /**
     * Handlers registered from outside; copy-on-write so listeners and handlers can be added or
     * removed while another list is being iterated.
     */
    private final List<TouchHandler> touchHandlers = new CopyOnWriteArrayList<>();
    /**
     * Padded drawing area, recomputed only in onSizeChanged and empty until then; its width is the
     * visible span used for the maximum offset, fling overscroll and edge pull fractions.
     */
    private final Rect contentBounds = new Rect();

    private final List<ChartViewScrollListener> scrollListeners = new CopyOnWriteArrayList<>();
    private final List<ChartViewScaleListener> scaleListeners = new CopyOnWriteArrayList<>();
    private final List<ChartBuildListener> chartBuildListeners = new CopyOnWriteArrayList<>();
    /**
     * Drives both flings and the scroll-to-end animation; computeScroll copies its position into
     * the indexes guide each frame.
     */
    private final OverScroller scroller;
    private final EdgeEffect leftEdge;
    private final EdgeEffect rightEdge;
    private final GestureTouchHandler gestureHandler;
    private BaseChartViewAdapter adapter;
    private NativeChartBuilder chartBuilder;
    private AndroidPanel rootPanel;
    private boolean scrollEnabled = true;
    /**
     * Set once an edge glow has been pulled or absorbed, so a running fling absorbs into each edge
     * at most once; cleared by resetEdgeEffects.
     */
    private boolean pulledLeft;
    private boolean pulledRight;

    private final ChartViewAdapterObserver adapterObserver = new ChartViewAdapterObserver() {
        @Override
        public void onDataChanged() {
            // Uses rootPanel directly, so a structure change must already have been delivered
            // before data changes arrive.
            rootPanel.requestLayout();
            invalidate();
        }

        @Override
        public void onStructureChanged(GroupPanel newStructure) {
            // Replaces the whole panel tree with a freshly built one, so chartBuilder must be set
            // before this point.
            rootPanel = (AndroidPanel) chartBuilder.build(newStructure);
            rootPanel.setParent(ChartView.this);
            // The chain holds the root panel itself, so it must be rebuilt to point at the new
            // panel rather than the discarded one.
            rebuildTouchHandlers();
            // Layout and redraw are requested before build listeners run, so listeners see the new
            // root already scheduled for layout.
            onDataChanged();
            notifyChartRebuilt();
        }
    };

    public ChartView(Context context) {
        this(context, null);
    }

    public ChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        scroller = new OverScroller(context);
        leftEdge = new EdgeEffect(context);
        rightEdge = new EdgeEffect(context);
        gestureHandler = new GestureTouchHandler(context);
    }

    /**
     * The same observer instance moves with whichever adapter is current; passing null leaves no
     * adapter after the previous one has been told.
     */
    public void setChartViewAdapter(@Nullable BaseChartViewAdapter<?> adapter) {
        if (this.adapter != null) {
            this.adapter.onObserverChanged(adapterObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setObserver(adapterObserver);
        }
    }

    /**
     * Only stored; it is used at the next structure change, not to rebuild the current tree.
     */
    public void setChartBuilder(NativeChartBuilder<AndroidPanel<?>, AndroidGroupPanel<?>> chartBuilder) {
        this.chartBuilder = chartBuilder;
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    /**
     * Requires the root panel to be an IndexesGuideGroupPanel; a null root gives a
     * NullPointerException, another panel type a ClassCastException. All scroll math reads and
     * writes offsets through this guide.
     */
    public BaseIndexesGuideImpl getIndexesGuide() {
        return (BaseIndexesGuideImpl) ((IndexesGuideGroupPanel) rootPanel).getIndexesGuide();
    }

    @Nullable
    public AndroidPanel<?> getRootPanel() {
        return rootPanel;
    }

    /**
     * Throws IllegalStateException until a structure change has produced a root panel.
     */
    @Override
    public TreeEventsObserver getTreeEventsObserver() {
        checkRootPanel();
        return rootPanel.getTreeEventsObserver();
    }

    /**
     * computeScrollOffset also advances the scroller's position; true while a fling or the
     * scroll-to-end animation is still running.
     */
    public boolean isFlingInProgress() {
        return scroller != null && scroller.computeScrollOffset();
    }

    public boolean isScrollEnabled() {
        return scrollEnabled;
    }

    // Controls

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An UNSPECIFIED dimension is measured against Integer.MAX_VALUE and reported as the
        // panel's minimum size; EXACTLY and AT_MOST both report the spec size as is, so AT_MOST
        // 800 gives 800 whatever the panel needs.
        if (rootPanel != null) {
            final int widthMode = MeasureSpec.getMode(widthMeasureSpec);
            final int widthSize = widthMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(widthMeasureSpec) : Integer.MAX_VALUE;
            final int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            final int heightSize = heightMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.getSize(heightMeasureSpec) : Integer.MAX_VALUE;
            rootPanel.onMeasure(widthSize, heightSize);
            final int measuredWidth = widthMode == MeasureSpec.UNSPECIFIED ? rootPanel.getMinimumWidth() : widthSize;
            final int measuredHeight = heightMode == MeasureSpec.UNSPECIFIED ? rootPanel.getMinimumHeight() : heightSize;
            setMeasuredDimension(measuredWidth, measuredHeight);
        } else {
            // Without a panel tree the view falls back to the default View measurement.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (rootPanel == null) return;
        // The panel is laid out in view-local coordinates from 0,0, ignoring padding; left 10 and
        // right 410 give a width of 400.
        rootPanel.onLayout(0, 0, right - left, bottom - top);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.contentBounds.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Throws if drawn before a structure change has built the root panel.
        checkRootPanel();
        // Nothing is drawn, edge glows included, while the panel reports a zero minimum width or
        // height.
        if (rootPanel.getMinimumHeight() != 0 && rootPanel.getMinimumWidth() != 0) {
            rootPanel.onDraw(canvas);
            drawEdgeEffects(canvas);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        checkRootPanel();
        // The slop handler never consumes, so events reach the root panel and then the gesture
        // handler unless an earlier handler returns true.
        for (TouchHandler handler : activeTouchHandlers) {
            if (handler.onTouchEvent(event, this)) return true;
        }
        return false;
    }

    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        getParent().requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // Scrolling

    private float getCurrentOffset() {
        // Scroll position lives in the indexes guide as a pixel offset, not in the View's own
        // scrollX.
        return getIndexesGuide().getPixelsOffset();
    }

    private float getMinOffset() {
        return 0;
    }

    /**
     * With content 3000 px wide and a visible width of 1000, the largest offset is 2000; content
     * narrower than the view gives a negative value.
     */
    private float getMaxOffset() {
        return getIndexesGuide().getContentWidth() - contentBounds.width();
    }

    /**
     * Called by the framework while drawing after postInvalidateOnAnimation; each running step
     * writes the scroller's X into the guide, reports the new right index and asks for another
     * frame, so the animation continues until the scroller finishes.
     */
    @Override
    public void computeScroll() {
        super.computeScroll();
        if (scroller.computeScrollOffset()) {
            float currentOffset = getCurrentOffset();
            boolean overscrolling = currentOffset > getMinOffset() || currentOffset < getMaxOffset();
            int newX = scroller.getCurrX();
            // Velocity is absorbed into a glow only on the first step that passes a limit and only
            // while that edge is idle.
            if (overscrolling && newX < getMinOffset() && leftEdge.isFinished() && !pulledLeft) {
                leftEdge.onAbsorb((int) scroller.getCurrVelocity());
                pulledLeft = true;
            } else if (overscrolling && newX > getMaxOffset() && rightEdge.isFinished() && !pulledRight) {
                rightEdge.onAbsorb((int) scroller.getCurrVelocity());
                pulledRight = true;
            }
            // The offset is written even when it lies past min or max; only the bounds given to
            // fling limit how far it goes.
            getIndexesGuide().setPixelsOffset(newX);
            notifyScroll(getIndexesGuide().getRightIdX());
            postInvalidateOnAnimation();
        }
    }

    // Listeners

    public void addScrollListener(ChartViewScrollListener scrollListener) {
        // Listeners are held in a copy-on-write list, so one may remove itself while being
        // notified.
        scrollListeners.add(scrollListener);
    }

    public void removeScrollListener(ChartViewScrollListener scrollListener) {
        scrollListeners.remove(scrollListener);
    }

    public void addScaleListener(ChartViewScaleListener scaleListener) {
        scaleListeners.add(scaleListener);
    }

    public void removeScaleListener(ChartViewScaleListener scaleListener) {
        scaleListeners.remove(scaleListener);
    }

    public void addChartBuildListener(ChartBuildListener chartBuildListener) {
        chartBuildListeners.add(chartBuildListener);
    }

    public void removeChartBuildListener(ChartBuildListener chartBuildListener) {
        chartBuildListeners.remove(chartBuildListener);
    }

    /**
     * Handlers added here run before the built-in ones; with no root panel yet they join the chain
     * at the next structure change.
     */
    public void addTouchHandler(TouchHandler touchHandler) {
        touchHandlers.add(touchHandler);
        if (rootPanel != null) rebuildTouchHandlers();
    }

    public void removeTouchHandler(TouchHandler touchHandler) {
        touchHandlers.remove(touchHandler);
        if (rootPanel != null) rebuildTouchHandlers();
    }

    /**
     * User handlers come first so they can consume events, the slop handler only asks the parent
     * not to intercept, the root panel gets a chance before the gesture detectors, and the gesture
     * handler is last. A fresh slop handler on each rebuild starts with no drag state.
     */
    private void rebuildTouchHandlers() {
        checkRootPanel();
        activeTouchHandlers.clear();
        activeTouchHandlers.addAll(touchHandlers);
        activeTouchHandlers.add(new SlopTouchHandler(getContext()));
        activeTouchHandlers.add(rootPanel);
        activeTouchHandlers.add(gestureHandler);
    }

    private void notifyChartRebuilt() {
        for (ChartBuildListener listener : chartBuildListeners) {
            listener.onChartRebuilt(rootPanel);
        }
    }

    private void notifyScaleBegin() {
        for (ChartViewScaleListener listener : scaleListeners) {
            listener.onScaleBegin();
        }
    }

    private void notifyScaleChanged(float newScale) {
        for (ChartViewScaleListener listener : scaleListeners) {
            listener.onScaleChanged(newScale);
        }
    }

    private void notifyScaleEnd() {
        for (ChartViewScaleListener scaleListener : scaleListeners) {
            scaleListener.onScaleEnd();
        }
    }

    /**
     * Listeners receive the guide's right index X, not the pixel offset.
     */
    private void notifyScroll(float rightIdX) {
        for (ChartViewScrollListener listener : scrollListeners) {
            listener.onScroll(rightIdX);
        }
    }

    /**
     * onRelease starts the fade of any visible glow; clearing the flags lets the next fling absorb
     * again.
     */
    private void resetEdgeEffects() {
        pulledLeft = pulledRight = false;
        leftEdge.onRelease();
        rightEdge.onRelease();
    }

    /**
     * Velocity is negated because the offset grows as the finger moves left. Bounds run from
     * minIdX times indexWidth for contentWidth pixels, with half the visible width as horizontal
     * overscroll: minIdX 0, indexWidth 20, contentWidth 3000 and a 1000 px view give a range of 0
     * to 3000 and up to 500 px of overscroll.
     */
    private void startFling(int velocityX) {
        resetEdgeEffects();
        scroller.forceFinished(true);
        float currentOffset = getCurrentOffset();
        // && binds tighter than ||, so the fling is skipped when already at the start with
        // positive velocity or already at the end with negative velocity; the exact float equality
        // needs the offset to sit on the limit.
        if (currentOffset == getMinOffset() && velocityX > 0 || currentOffset == getMaxOffset() && velocityX < 0) {
            postInvalidateOnAnimation();
            return;
        }
        BaseIndexesGuideImpl indexesGuide = this.getIndexesGuide();
        int minX = (int) (indexesGuide.getMinIdX() * indexesGuide.getIndexWidth());
        scroller.fling(
                (int) currentOffset, 0, -velocityX, 0,
                minX, minX + (int) indexesGuide.getContentWidth(), 0, 0,
                contentBounds.width() / 2, 0);
        postInvalidateOnAnimation();
    }

    public void startScrollToEndAnimated() {
        resetEdgeEffects();
        scroller.forceFinished(true);
        float currentOffset = getCurrentOffset();
        // Already at the maximum offset: only a redraw is requested.
        if (currentOffset == getMaxOffset()) {
            postInvalidateOnAnimation();
            return;
        }
        BaseIndexesGuideImpl indexesGuide = this.getIndexesGuide();
        // Scrolls by contentWidth minus the current offset: from offset 500 with content 3000 the
        // animation moves 2500 px and ends at 3000.
        scroller.startScroll((int) currentOffset, 0, (int) (indexesGuide.getContentWidth() - currentOffset), 0, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    private void stopFling() {
        scroller.forceFinished(true);
        postInvalidateOnAnimation();
    }

    /**
     * Guard used by every path that dereferences rootPanel outside of null checks.
     */
    private void checkRootPanel() {
        if (rootPanel == null) {
            throw new IllegalStateException("RootPanel must be set");
        }
    }

    /**
     * EdgeEffect draws a horizontal glow, so the canvas is rotated for each side and the size
     * passed as height then width to match.
     */
    private void drawEdgeEffects(Canvas canvas) {
        boolean invalidate = false;
        if (!leftEdge.isFinished()) {
            final int restoreCount = canvas.save();
            // Moving to the bottom-left corner and rotating -90 degrees lays the glow along the
            // left edge, facing into the content.
            canvas.translate(contentBounds.left, contentBounds.bottom);
            canvas.rotate(-90, 0, 0);
            leftEdge.setSize(contentBounds.height(), contentBounds.width());
            if (leftEdge.draw(canvas)) {
                invalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }

        if (!rightEdge.isFinished()) {
            final int restoreCount = canvas.save();
            // Moving to the top-right corner and rotating 90 degrees lays the glow along the right
            // edge.
            canvas.translate(contentBounds.right, contentBounds.top);
            canvas.rotate(90, 0, 0);
            rightEdge.setSize(contentBounds.height(), contentBounds.width());
            if (rightEdge.draw(canvas)) {
                invalidate = true;
            }
            canvas.restoreToCount(restoreCount);
        }

        // draw returns true while a glow is still animating, so another frame is requested until
        // both fade out.
        if (invalidate) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Last handler in the chain; feeds every event to both a GestureDetector and a
     * ScaleGestureDetector.
     */
    private class GestureTouchHandler implements TouchHandler {

        private final GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Fires only after the double-tap timeout has passed, then hands the tap to the
                // root panel.
                checkRootPanel();
                return rootPanel.onTapEvent(TapEvent.SINGLE, e);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                checkRootPanel();
                // The panel's result is ignored because onLongPress returns nothing.
                rootPanel.onTapEvent(TapEvent.LONG, e);
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                checkRootPanel();
                // The panel gets the double tap first; if it declines, the view scrolls to the end
                // and the event counts as consumed. This callback receives the down, move and up
                // events of the second tap, and each call restarts the animation from the current
                // offset.
                return rootPanel.onTapEvent(TapEvent.DOUBLE, e) || triggerScrollToEnd();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only horizontal velocity is used; vertical flings are ignored.
                if (isScrollAllowed()) {
                    startFling((int) velocityX);
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true keeps the detector tracking the gesture; any running fling stops
                // so the finger catches the content.
                resetEdgeEffects();
                stopFling();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (!isScrollAllowed()) {
                    return false;
                }
                getIndexesGuide().scroll(distanceX);
                notifyScroll(getIndexesGuide().getRightIdX());
                float currentOffset = getCurrentOffset();
                float minOffset = getMinOffset();
                float maxOffset = getMaxOffset();
                boolean overscrolling = currentOffset > minOffset || currentOffset < maxOffset;
                float overscroll = currentOffset + distanceX;
                if (overscrolling && overscroll < minOffset) {
                    leftEdge.onPull(overscroll / contentBounds.width());
                    pulledLeft = true;
                }
                if (overscrolling && overscroll > maxOffset) {
                    rightEdge.onPull((overscroll - maxOffset) / contentBounds.width());
                    pulledRight = true;
                }
                postInvalidateOnAnimation();
                return true;
            }
        };

        private final ScaleGestureDetector.OnScaleGestureListener scaleListener = new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The scale factor since the previous event and the focus X in view pixels go to
                // the guide; listeners receive the resulting index width as the new scale.
                getIndexesGuide().changeZoomScale(detector.getScaleFactor(), detector.getFocusX());
                notifyScaleChanged(getIndexesGuide().getIndexWidth());
                postInvalidateOnAnimation();
                return true;
            }

            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                // Read by onTouchEvent after the detectors run, so the parent is asked not to
                // intercept from the event that starts a pinch.
                disallowIntercept = true;
                notifyScaleBegin();
                // The base listener returns true, so the scale gesture goes on being tracked.
                return super.onScaleBegin(detector);
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                notifyScaleEnd();
            }
        };

        private final GestureDetector gestureDetector;
        private final ScaleGestureDetector scaleDetector;
        /**
         * Per-event flag, cleared at the start of each onTouchEvent and set only by onScaleBegin.
         */
        private boolean disallowIntercept;

        GestureTouchHandler(Context context) {
            gestureDetector = new GestureDetector(context, gestureListener);
            scaleDetector = new ScaleGestureDetector(context, scaleListener);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, Parent parent) {
            disallowIntercept = false;
            boolean result = gestureDetector.onTouchEvent(event);
            // |= instead of || so the scale detector still sees the event when the gesture
            // detector has consumed it.
            result |= scaleDetector.onTouchEvent(event);
            if (disallowIntercept) parent.requestDisallowInterceptTouchEvent(true);
            return result;
        }
    }

    private boolean isScrollAllowed() {
        return scrollEnabled;
    }

    private boolean triggerScrollToEnd() {
        startScrollToEndAnimated();
        return true;
    }

    /**
     * Touch handler that never consumes events; it asks the parent not to intercept
     * touches once a drag leans more than 45 degrees towards horizontal or a second pointer goes down
     */
    private static class SlopTouchHandler implements TouchHandler {

        /**
         * Distance in pixels a pointer must move before the drag's direction is judged.
         */
        private final int touchSlop;
        private float startX;
        private float startY;
        /**
         * The angle is judged once per gesture; up and cancel reset it.
         */
        private boolean dragStarted;
        private boolean interceptRequested;

        SlopTouchHandler(Context context) {
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        }

        @Override
        public boolean onTouchEvent(MotionEvent event, Parent parent) {
            // Cleared on each event, so the parent request is sent only on the event where the
            // condition is met.
            interceptRequested = false;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startX = event.getX();
                    startY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float currentX = event.getX();
                    float currentY = event.getY();
                    float deltaX = Math.abs(startX - currentX);
                    float deltaY = Math.abs(startY - currentY);
                    if (!dragStarted && !interceptRequested && (deltaX >= touchSlop || deltaY >= touchSlop)) {
                        dragStarted = true;
                        // atan(dx/dy) is the angle from vertical, and at least pi/4 means dx >=
                        // dy: dx 12 and dy 5 give about 1.18 rad, above 0.785, so a request is
                        // made. dy 0 gives +Infinity and an angle of pi/2.
                        double angle = Math.atan(deltaX / deltaY);
                        interceptRequested = angle >= Math.PI / 4;
                    }
                    break;
                // A second pointer always triggers the request, so the parent does not take over a
                // pinch.
                case MotionEvent.ACTION_POINTER_DOWN:
                    interceptRequested = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    dragStarted = false;
                    interceptRequested = false;
            }

            if (interceptRequested) parent.requestDisallowInterceptTouchEvent(true);

            return false;
        }
    }

}
