/*
 * Touch handling and drawing share one state. onTouchEvent fills the ordered selected list and the
 * used flags through dotAt and addDot. onDraw reads those lists, the drawing flag and the last
 * touch point to paint the dots, the connecting lines and a trailing line to the finger. Geometry
 * is recomputed from the current view size and padding on every call, so nothing goes stale across
 * layout changes. onDraw indexes used for every grid cell, so a change to the grid size must be
 * followed by build, which reallocates used, before the next draw.
 */
package com.ts.mobile.sdk.control;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Pattern-lock input: a grid of dots the user connects with one stroke. A dot is added when the
 * finger passes over it (each dot at most once); lifting the finger completes the pattern and
 * reports it to the {@link Listener}. Call {@link #build()} after setting the grid size.
 * <p>The pattern is described as the indices of the connected dots in drawing order, joined with
 * commas; a dot's index is row * dotsHorizontal + column.</p>
 */
public class PatternInputView extends View {

    /** How the current pattern is drawn. */
    public enum DisplayMode {
        /** Being drawn, or waiting for the user. */
        Normal,
        /** Accepted. */
        Correct,
        /** Rejected. */
        Wrong
    }

    /** A completed pattern. */
    public static class Result {
        /**
         * A private copy of the caller's list, so later changes to the view's selection do not
         * alter a delivered Result.
         */
        private final List<Integer> dots;
        private final String pattern;

        public Result(@NonNull List<Integer> dots) {
            this.dots = new ArrayList<>(dots);
            // Builds the comma-joined description; for dots [0, 4, 8] it yields "0,4,8".
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < dots.size(); i++) {
                if (i > 0) {
                    sb.append(',');
                }
                sb.append(dots.get(i));
            }
            this.pattern = sb.toString();
        }

        /** Dot indices in drawing order. */
        public List<Integer> getDots() {
            // Returns a fresh copy on each call, so callers cannot change the stored dots.
            return new ArrayList<>(dots);
        }

        /** The pattern description passed to PatternInput.create. */
        public String getPattern() {
            return pattern;
        }
    }

    /**
     * Callbacks run on the touch event path: onStartedPattern on every finger-down, and
     * onDrawingComplete on finger-up when at least one dot was hit.
     */
    public interface Listener {
        void onStartedPattern(PatternInputView patternView);

        void onDrawingComplete(PatternInputView patternView, Result result);
    }

    /**
     * The grid defaults to 3 by 3; changes made through the setters take effect at the next build.
     */
    private int dotsVertical = 3;
    private int dotsHorizontal = 3;
    @Nullable
    private Listener listener;
    private DisplayMode displayMode = DisplayMode.Normal;

    /**
     * Dot indices in the order they were hit; used mirrors them as per-dot flags so each dot joins
     * only once.
     */
    private final List<Integer> selected = new ArrayList<>();
    /**
     * Sized from the grid at construction and reallocated by build; onDraw reads it for every grid
     * cell.
     */
    private boolean[] used = new boolean[dotsVertical * dotsHorizontal];
    /**
     * Latest touch point, kept so onDraw can draw the trailing line from the last dot to the
     * finger.
     */
    private float touchX;
    private float touchY;
    /**
     * True between finger-down and finger-up; it gates dot collection on move and the trailing
     * line in onDraw.
     */
    private boolean drawing;

    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PatternInputView(Context context) {
        super(context);
        init();
    }

    public PatternInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PatternInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        dotPaint.setStyle(Paint.Style.FILL);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeCap(Paint.Cap.ROUND);
        // Stroke width of 8 dp, converted to pixels by the display density, e.g. 24 px at density
        // 3.
        linePaint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void setDotsVertical(int dotsVertical) {
        // Clamped to at least 1, so 0 or a negative count becomes 1; the change takes effect only
        // at the next build.
        this.dotsVertical = Math.max(1, dotsVertical);
    }

    public void setDotsHorizontal(int dotsHorizontal) {
        // Same clamp as for rows: never below 1, applied at the next build.
        this.dotsHorizontal = Math.max(1, dotsHorizontal);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** Applies the grid size and clears any pattern. */
    public void build() {
        // Reallocating clears every used flag and matches the array to the current grid size.
        used = new boolean[dotsVertical * dotsHorizontal];
        selected.clear();
        drawing = false;
        displayMode = DisplayMode.Normal;
        invalidate();
    }

    public void setDisplayMode(@NonNull DisplayMode displayMode) {
        this.displayMode = displayMode;
        invalidate();
    }

    public DisplayMode getDisplayMode() {
        return displayMode;
    }

    /**
     * Width of one grid column inside the padding; a 300 px wide view with no padding and 3
     * columns gives 100.
     */
    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) dotsHorizontal;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) dotsVertical;
    }

    /**
     * The column is index % dotsHorizontal, and +0.5 puts the point at the middle of the cell;
     * index 4 in a 3-wide grid with 100 px cells gives 150 plus the left padding.
     */
    private float centerX(int index) {
        return getPaddingLeft() + cellWidth() * (index % dotsHorizontal + 0.5f);
    }

    /**
     * The row is index / dotsHorizontal in integer division, done before 0.5 is added; index 4 in
     * a 3-wide grid is row 1, so its center is 1.5 cells down.
     */
    private float centerY(int index) {
        return getPaddingTop() + cellHeight() * (index / dotsHorizontal + 0.5f);
    }

    /** The dot under the point, or -1: a dot is hit within a third of its cell around the center. */
    private int dotAt(float x, float y) {
        float cw = cellWidth();
        float ch = cellHeight();
        // Before layout the view has no size, so no touch can hit a dot.
        if (cw <= 0 || ch <= 0) {
            return -1;
        }
        // The int cast truncates toward zero, so points up to one cell left of or above the grid
        // map to column or row 0; the circle test below still rejects them, since they lie at
        // least half a cell from the center.
        int column = (int) ((x - getPaddingLeft()) / cw);
        int row = (int) ((y - getPaddingTop()) / ch);
        // Points beyond the grid, including those in the right or bottom padding, hit no dot.
        if (column < 0 || column >= dotsHorizontal || row < 0 || row >= dotsVertical) {
            return -1;
        }
        int index = row * dotsHorizontal + column;
        // The hit radius is a third of the smaller cell side, so with 100 by 120 px cells a touch
        // must land within about 33.3 px of the center; the rest of the cell hits nothing.
        float radius = Math.min(cw, ch) / 3f;
        float dx = x - centerX(index);
        float dy = y - centerY(index);
        // Compares squared distances, so no square root is needed.
        return dx * dx + dy * dy <= radius * radius ? index : -1;
    }

    private void addDot(int index) {
        // Ignores misses (-1) and dots already in the pattern, so each dot appears once.
        if (index >= 0 && !used[index]) {
            used[index] = true;
            selected.add(index);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view reports the event as not handled and records nothing.
        if (!isEnabled()) {
            return false;
        }
        // Stored before the switch so the trailing line in onDraw follows the latest event.
        touchX = event.getX();
        touchY = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // A new stroke discards the previous pattern and its Correct or Wrong display.
                build();
                drawing = true;
                // The first dot counts only if the touch starts on one; otherwise the pattern
                // begins at the first dot the finger passes.
                addDot(dotAt(touchX, touchY));
                if (listener != null) {
                    // Called on every finger-down, even when no dot was hit.
                    listener.onStartedPattern(this);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (drawing) {
                    // Batched historical points are checked too, so a fast swipe does not skip
                    // dots it crossed between two events.
                    for (int h = 0; h < event.getHistorySize(); h++) {
                        addDot(dotAt(event.getHistoricalX(h), event.getHistoricalY(h)));
                    }
                    addDot(dotAt(touchX, touchY));
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (drawing) {
                    // Clearing drawing removes the trailing line on redraw; the selected dots stay
                    // shown until the next touch or build.
                    drawing = false;
                    invalidate();
                    // A stroke that hit no dot ends with no callback.
                    if (!selected.isEmpty() && listener != null) {
                        // Result copies the list, so the next finger-down, which clears selected,
                        // does not change what the listener received.
                        listener.onDrawingComplete(this, new Result(selected));
                    }
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial pattern without notifying the listener.
                build();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color;
        // Lines and selected dots share one color set by the display mode; unselected dots stay
        // light gray.
        switch (displayMode) {
            case Correct:
                color = Color.rgb(0x2e, 0x7d, 0x32);
                break;
            case Wrong:
                color = Color.rgb(0xc6, 0x28, 0x28);
                break;
            default:
                color = Color.DKGRAY;
        }
        linePaint.setColor(color);
        // The base dot radius is a tenth of the smaller cell side, 10 px for 100 px cells;
        // selected dots are drawn 1.5 times larger.
        float dotRadius = Math.min(cellWidth(), cellHeight()) / 10f;
        for (int i = 0; i < dotsVertical * dotsHorizontal; i++) {
            dotPaint.setColor(used[i] ? color : Color.LTGRAY);
            canvas.drawCircle(centerX(i), centerY(i), used[i] ? dotRadius * 1.5f : dotRadius, dotPaint);
        }
        // Joins consecutive selected dots in drawing order; a single dot draws no line.
        for (int i = 1; i < selected.size(); i++) {
            int from = selected.get(i - 1);
            int to = selected.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), linePaint);
        }
        // While the finger is down, a line runs from the last dot to the current touch point.
        if (drawing && !selected.isEmpty()) {
            int last = selected.get(selected.size() - 1);
            canvas.drawLine(centerX(last), centerY(last), touchX, touchY, linePaint);
        }
    }

}
