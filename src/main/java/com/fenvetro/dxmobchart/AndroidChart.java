/*
 * Ties a chart view to its adapter, a drawing editor and a native chart builder, and turns taps on
 * chart panels into drawing-edit actions. attachChartView registers the editor as a touch handler,
 * the scroller as a scroll listener and attachPanelListeners as a build listener, and
 * detachChartView removes them again. Each rebuild passes the new panel to attachPanelListeners,
 * which subscribes the tap listeners and replaces the tree walker that the editor reads through
 * getTreeWalker. The nested scroller records the right-edge time while scrolling so the view can
 * return to it, and getChartViewState and setChartViewState save and restore that position with
 * the index width.
 */
package com.fenvetro.dxmobchart;

import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeChartBuilder;
import com.fenvetro.dxmobchart.chartviewcore.helpers.AbsoluteIndexesGuideImpl;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.contracts.TapListener;
import com.fenvetro.dxmobchart.core.panels.AndroidCrosshairPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidNativePanelFactory;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidTreeWalker;
import com.fenvetro.dxmobchart.drawings.DrawingEditor;
import com.fenvetro.dxmobchart.model.DrawingDataKey;

import javax.annotation.Nonnull;

/**
 * Acts as the TreeWalkerProvider for its own drawing editor, so the editor always sees the walker
 * of the most recently built panel.
 */
public class AndroidChart implements TreeWalkerProvider {
    public DrawingEditor drawingEditor;
    public final NativeChartBuilder chartBuilder;
    public final ChartViewAdapter chartViewAdapter;
    public final TapListener panelTapListener = this::onPanelTap;
    public final TapListener drawingTapListener = this::onDrawingPanelTap;
    /**
     * Null until the first build reaches attachPanelListeners, then replaced on every rebuild.
     */
    public AndroidTreeWalker treeWalker;

    public final ChartViewScroller scroller = new ChartViewScroller();
    /**
     * Null while no view is attached; the scroller and state methods check it before using the
     * view.
     */
    public ChartView chartView;
    /**
     * Kept in a field so detachChartView removes the very instance attachChartView added; a new
     * method reference need not be equal to it.
     */
    public final ChartBuildListener buildListener = this::attachPanelListeners;

    /**
     * The editor and the builder both take the adapter's native utils, so the adapter must already
     * hold them when this runs.
     */
    public AndroidChart(@Nonnull ChartViewAdapter chartViewAdapter) {
        this.chartViewAdapter = chartViewAdapter;
        drawingEditor = new DrawingEditor(chartViewAdapter, chartViewAdapter.getNativeUtils());
        drawingEditor.setTreeWalkerProvider(this);
        chartBuilder = new NativeChartBuilder<>(new AndroidNativePanelFactory(chartViewAdapter.getNativeUtils()));
    }

    /**
     * The previous view, if any, keeps its registrations, so call detachChartView before attaching
     * a different view.
     */
    public void attachChartView(@Nonnull ChartView chartView) {
        this.chartView = chartView;
        chartView.setChartViewAdapter(chartViewAdapter);
        chartView.setChartBuilder(chartBuilder);
        chartView.addTouchHandler(drawingEditor);
        chartView.addChartBuildListener(buildListener);
        chartView.addScrollListener(scroller);
    }

    /**
     * Dereferences chartView at once, so it needs a prior attachChartView.
     */
    public void detachChartView() {
        chartView.setChartViewAdapter(null);
        chartView.setChartBuilder(null);
        chartView.removeTouchHandler(drawingEditor);
        chartView.removeChartBuildListener(buildListener);
        chartView.removeScrollListener(scroller);
        chartView = null;
    }

    /**
     * The boolean tells the tap dispatch whether the tap was consumed; it is true only when an
     * edit was really stopped.
     */
    public final boolean dismissDrawingEdit() {
        if (drawingEditor.canStopEditDrawing()) {
            drawingEditor.stopEditDrawing();
            return true;
        }
        return false;
    }

    public final boolean stopEditDrawingIfAllowed() {
        if (drawingEditor.canStopEditDrawing()) {
            drawingEditor.stopEditDrawing();
            return true;
        }
        return false;
    }

    /**
     * Needs treeWalker, so at least one build must have finished. While a drawing is being edited
     * it returns false and leaves the crosshair alone.
     */
    public final boolean showCrosshairForEdit(MotionEvent motionEvent) {
        if (!drawingEditor.isEditDrawing()) {
            chartViewAdapter.setCrosshairEnabled(true);
            AndroidCrosshairPanel crosshair = (AndroidCrosshairPanel) treeWalker.findCrosshair();
            if (crosshair != null) {
                crosshair.updateCrosshairPosition(motionEvent.getX(), motionEvent.getY());
                crosshair.setEditing(true);
            }
            return true;
        }
        return false;
    }

    /**
     * SINGLE and DOUBLE end a drawing edit, LONG shows the editing crosshair at the touch point,
     * and any other event is reported as unhandled.
     */
    public final boolean onPanelTap(TapEvent e, AndroidPanel panel, MotionEvent motionEvent) {
        switch (e) {
            case SINGLE:
                return dismissDrawingEdit();
            case DOUBLE:
                return stopEditDrawingIfAllowed();
            case LONG:
                return showCrosshairForEdit(motionEvent);
            default:
                return false;
        }
    }

    /**
     * Gets long presses from a panel's tree events observer. With no edit running, a drawing
     * starts being edited; a press on the drawing already in edit notifies the editor; a press on
     * another drawing or a non-drawing panel returns false.
     */
    public final boolean onDrawingPanelTap(TapEvent tapEvent, AndroidPanel panel, MotionEvent motionEvent) {
        DataKey dataKey = panel.getDataKey();
        if (dataKey instanceof DrawingDataKey) {
            if (!drawingEditor.isEditDrawing()) {
                drawingEditor.startEditDrawing((DrawingDataKey) dataKey);
                return true;
            } else {
                DrawingDataKey editingDrawingKey = drawingEditor.getEditingDrawingDataKey();
                if (dataKey.equals(editingDrawingKey)) {
                    drawingEditor.notifyEditingDrawingLongPressed();
                    return true;
                }
            }
        }
        return false;
    }

    public final void attachPanelListeners(AndroidPanel panel) {
        // give TapEvents to adapter with MotionEvent
        panel.addTapListener(panelTapListener, TapEvent.SINGLE, TapEvent.DOUBLE, TapEvent.LONG);

        // let drawings know if parent received longPress
        panel.getTreeEventsObserver().addTapListener(drawingTapListener, TapEvent.LONG);

        // new panel - notify new treeWalker
        treeWalker = new AndroidTreeWalker(panel);
    }

    @Override
    public AndroidTreeWalker getTreeWalker() {
        return treeWalker;
    }

    public DrawingEditor getDrawingEditor() {
        return drawingEditor;
    }

    public ChartViewScroller getChartScroller() {
        return scroller;
    }

    /**
     * rightTimestamp and atEnd persist between calls and decide where scrollToTimestamp goes: back
     * to the end, or to the saved time.
     */
    public class ChartViewScroller implements ChartViewScrollListener {
        public long rightTimestamp;
        public boolean atEnd;

        /**
         * An invalid converter leaves the last good timestamp in place. atEnd uses exact equality,
         * so a right edge of 99.5 against a maximum index of 100 is not at the end.
         */
        @Override
        public void onScroll(float rightElemX) {
            TimeIndexConverter timeIndexConverter = chartViewAdapter.getTimeIndexConverter();
            if (timeIndexConverter.isValid()) {
                rightTimestamp = timeIndexConverter.indexToTime(rightElemX);
            }
            if (chartView != null) {
                atEnd = rightElemX == chartView.getIndexesGuide().getMaxContentIdX();
            }
        }

        /**
         * Sets atEnd at once rather than waiting for onScroll, so a following scrollToTimestamp
         * keeps the view at the end.
         */
        public void scrollToEnd() {
            chartViewAdapter.scrollToEnd(false);
            atEnd = true;
            if (chartView != null) {
                chartView.invalidate();
            }
        }

        /**
         * A zero rightTimestamp means no time was recorded and is treated like atEnd; otherwise
         * the saved time is turned back into an index for the right edge.
         */
        public void scrollToTimestamp() {
            TimeIndexConverter timeIndexConverter = chartViewAdapter.getTimeIndexConverter();
            if (chartView == null || !timeIndexConverter.isValid()) {
                return;
            }
            if (atEnd || rightTimestamp == 0) {
                scrollToEnd();
            } else {
                chartView.getIndexesGuide().scrollToRightIdX(timeIndexConverter.timeToIndex(rightTimestamp));
            }
        }

        /**
         * Only positive widths are applied, and the cast needs the view's indexes guide to be an
         * AbsoluteIndexesGuideImpl.
         */
        public void setIndexWidth(float indexWidth) {
            TimeIndexConverter timeIndexConverter = chartViewAdapter.getTimeIndexConverter();
            if (chartView == null || !timeIndexConverter.isValid()) {
                return;
            }
            if (indexWidth > 0) {
                ((AbsoluteIndexesGuideImpl) chartView.getIndexesGuide()).setIndexWidth(indexWidth);
            }
        }

        /**
         * Leaves atEnd untouched, so scrollToTimestamp still goes to the end while atEnd is true.
         */
        public void setRightTimestamp(long timestamp) {
            rightTimestamp = timestamp;
        }
    }

    /**
     * Gives back the shared EMPTY state when there is no view or the converter is invalid,
     * otherwise a new state with the right-edge time and the index width.
     */
    public @Nonnull ChartViewState getChartViewState() {
        TimeIndexConverter timeIndexConverter = chartViewAdapter.getTimeIndexConverter();
        if (chartView == null || !timeIndexConverter.isValid()) {
            return ChartViewState.EMPTY;
        }
        BaseIndexesGuideImpl indexesGuide = chartView.getIndexesGuide();
        ChartViewState chartViewState = new ChartViewState();
        chartViewState.setRightTimeStamp(timeIndexConverter.indexToTime(indexesGuide.getRightIdX()));
        chartViewState.setIndexWidth(indexesGuide.getIndexWidth());
        return chartViewState;
    }

    /**
     * A positive timestamp scrolls the right edge to its index, and zero or a negative value
     * scrolls to the end. Only a positive width is applied.
     */
    public void setChartViewState(@Nonnull ChartViewState chartViewState) {
        TimeIndexConverter timeIndexConverter = chartViewAdapter.getTimeIndexConverter();
        if (chartView == null || !timeIndexConverter.isValid()) {
            return;
        }
        BaseIndexesGuideImpl indexesGuide = chartView.getIndexesGuide();
        long rightTimeStamp = chartViewState.getRightTimeStamp();
        if (rightTimeStamp > 0) {
            indexesGuide.scrollToRightIdX(timeIndexConverter.timeToIndex(rightTimeStamp));
        } else {
            indexesGuide.scrollToEnd(true);
        }

        float indexWidth = chartViewState.getIndexWidth();
        if (indexWidth > 0) {
            ((AbsoluteIndexesGuideImpl)indexesGuide).setIndexWidth(indexWidth);
        }
    }
}
