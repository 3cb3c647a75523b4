/*
 * Turns touch gestures into edits of a single drawing on a chart panel: placing its control
 * points, dragging control or movement points, and pressing its remove icon. DrawingEditor
 * attaches and detaches the panel through startEditDrawingPanel and finishEditDrawingPanel.
 * onTouchEvent reads and changes the DrawingModel of the attached panel, and in create mode asks
 * the CallBack to make a panel first. The selected point indices, the touch-down position and the
 * drag and remove-icon flags carry state across one gesture, from ACTION_DOWN until ACTION_UP or
 * ACTION_CANCEL. Listener events mark the start and end of each edit action.
 */
package com.fenvetro.dxmobchart.drawings;

import android.annotation.SuppressLint;
import android.view.MotionEvent;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.core.contracts.Parent;
import com.fenvetro.dxmobchart.core.contracts.TouchHandler;
import com.fenvetro.dxmobchart.core.panels.AndroidDrawingPanel;
import com.fenvetro.dxmobchart.drawingview.contracts.DrawingEditorListener;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingTouchObject;
import com.fenvetro.dxmobchart.model.DrawingDataKey;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class DefaultDrawingPanelEditor implements TouchHandler, DrawingPanelEditor {

    public final DrawingsModelEditor modelEditor;

    /**
     * Offset subtracted from event y before MOVE events are mapped to chart coordinates and before
     * panel bounds are tested; 48 dp, so at screen density 2.0 it is 96 px.
     */
    public final float headerHeight;

    /**
     * Minimum finger travel in pixels (3 dp) before a selected point starts following MOVE events.
     */
    public final float touchSlop;

    /**
     * Touch radius in pixels (20 dp) within which a control or movement point counts as hit;
     * findPointIndex converts it to chart units.
     */
    public final float hitRadius;

    public CallBack callBack;

    public AndroidDrawingPanel drawingPanel;

    /**
     * True while touches are consumed: either in create mode with no panel yet, where the next
     * touch-down asks the CallBack for one, or while a panel is being edited.
     */
    public boolean active;

    /**
     * Set while an edit action is in progress, so that UP or CANCEL sends onEditActionFinished to
     * match the earlier onEditActionStarted.
     */
    public boolean dragging;

    /**
     * Index into the model's control points that was hit at touch-down, or -1; the index returned
     * by moveControlPoint replaces it.
     */
    public int controlPointIndex = -1;

    /**
     * Same as controlPointIndex, but for movement points; these are searched only when no control
     * point was hit.
     */
    public int movementPointIndex = -1;

    /**
     * Whether the touch-down landed on the drawing's remove icon; removal fires only if the
     * matching UP also lands on it.
     */
    public boolean removeIconPressed;

    /**
     * Touch-down position used for the slop test; both values are zeroed once a drag starts, so
     * later MOVE events skip the check.
     */
    public float touchDownX;

    public float touchDownY;

    /**
     * Set when a panel is attached; while it is true, touch-downs no longer ask the CallBack to
     * create a drawing panel.
     */
    public boolean panelEditing;

    public DrawingEditorListener listener;

    public DefaultDrawingPanelEditor(
            @Nonnull DrawingsModelEditor modelEditor,
            @Nonnull NativeUtils nativeUtils) {
        this.modelEditor = modelEditor;
        this.headerHeight = dpToPx(nativeUtils, 48);
        this.touchSlop = dpToPx(nativeUtils, 3);
        this.hitRadius = dpToPx(nativeUtils, 20);
    }

    @Override
    public void finishEditDrawingPanel(boolean notifyListener) {

        // Read before drawingPanel is cleared, because the key comes from the panel and would be
        // null afterwards.
        DrawingDataKey editingDrawingDataKey = getEditingDrawingDataKey();

        if (drawingPanel != null) {
            drawingPanel.setEditing(false);
            drawingPanel = null;
        }

        panelEditing = false;

        setActive(false);

        if (notifyListener) {
            notifyEndEditDrawing(editingDrawingDataKey);
        }

    }

    /**
     * Density times dp; with a density of 3.0, the 20 dp hit radius becomes 60 px.
     */
    public final float dpToPx(NativeUtils nativeUtils, int value) {
        return nativeUtils.getScreenDensity() * value;
    }

    /**
     * Maps a pixel distance to the index span and value span it covers by reverse-computing the
     * origin and points offset by value along x and along y. The square root of a square is the
     * absolute value, so both spans are non-negative whatever the axis direction. Needs an
     * attached drawingPanel.
     */
    public final ValueIndexCoordinates toValueIndexDelta(int value) {
        ValueIndexCoordinates first = drawingPanel.reverseCompute(0, 0);
        ValueIndexCoordinates second = drawingPanel.reverseCompute(value, 0);
        ValueIndexCoordinates third = drawingPanel.reverseCompute(0, value);

        return new ValueIndexCoordinates(
                (float) Math.sqrt(Math.pow(second.getIndex() - first.getIndex(), 2)),
                Math.sqrt(Math.pow(third.getValue() - first.getValue(), 2)));
    }

    /**
     * Returns the first point in list order within hitRadius of the touch, or -1 if none is close
     * or the list is empty. Values are scaled to index units so one circular radius works on both
     * axes. Example: 20 px spans 2 indices and 50 value units, so the ratio is 0.04. A point 1
     * index and 25 value units away is then sqrt(1 + 1) ≈ 1.41 from the touch, which is within 2,
     * so it is hit.
     */
    public final int findPointIndex(
            List<ValueIndexCoordinates> points, float touchX, float touchY) {

        ValueIndexCoordinates hitRadiusDelta = toValueIndexDelta((int) hitRadius);

        // Scales values to index units so the distance can be compared with the index radius
        double valueIndexRatio = hitRadiusDelta.getIndex() / hitRadiusDelta.getValue();

        ValueIndexCoordinates eventCoordinates = drawingPanel.reverseCompute(touchX, touchY);

        for (int i = 0; i < points.size(); i++) {
            ValueIndexCoordinates coord = points.get(i);

            float indexDelta = eventCoordinates.getIndex() - coord.getIndex();
            float valueDelta = (float) (eventCoordinates.getValue() * valueIndexRatio
                    - coord.getValue() * valueIndexRatio);

            if (Math.sqrt(Math.pow(indexDelta, 2) + Math.pow(valueDelta, 2)) <= hitRadiusDelta.getIndex()) {
                return i;
            }
        }

        return -1;
    }

    /**
     * ACTION_DOWN passes 0 for the header offset and ACTION_MOVE passes headerHeight.
     */
    public final ValueIndexCoordinates toChartCoordinates(MotionEvent event, float headerHeight) {
        return drawingPanel.reverseCompute(event.getX(), event.getY() - headerHeight);
    }

    /**
     * Requires an attached drawingPanel whose model panel is an ElementPanel holding a
     * DrawingModel; otherwise the casts throw ClassCastException.
     */
    public final DrawingModel getDrawingModel() {
        return (DrawingModel) ((ElementPanel) drawingPanel.getModelPanel()).getDataModel();
    }

    @Nullable
    @Override
    public DrawingDataKey getEditingDrawingDataKey() {
        // Null when no panel is attached, which includes create mode before a panel exists.
        return drawingPanel != null ?
                (DrawingDataKey) ((ElementPanel) drawingPanel.getModelPanel()).getDataKey() : null;
    }

    @Override
    public boolean isDrawingInitialized() {
        return drawingPanel != null && getDrawingModel().isInitialized();
    }

    @Override
    public boolean isEditDrawing() {
        // Create mode alone, active with no panel, does not count as editing a drawing.
        return active && drawingPanel != null;
    }

    public final boolean hasControlPointSelected() {
        return controlPointIndex != -1;
    }

    public final boolean hasMovementPointSelected() {
        return movementPointIndex != -1;
    }

    public final boolean isMovedBeyondSlop(MotionEvent event) {
        // A zero coordinate means a drag has already begun (see ACTION_MOVE), so the slop counts
        // as passed; a touch-down exactly at x or y 0 is treated the same way.
        if (touchDownX == 0 || touchDownY == 0) {
            return true;
        }

        // Example: with a 3 dp slop at density 2.0 the slop is 6 px, and a move of 4 px right and
        // 3 px down covers 5 px, so it is not yet a drag.
        return (float) Math.hypot(touchDownX - event.getX(), touchDownY - event.getY()) > touchSlop;
    }

    public final boolean isDragAllowed(MotionEvent event) {
        // A selected point moves only when the finger is past the slop and still inside the panel;
        // otherwise the point stays put, but the event is still consumed.
        return isMovedBeyondSlop(event) && isTouchingPanel(event, headerHeight);
    }

    /**
     * Bounds are exclusive and y is compared after removing headerHeight; returns false when no
     * panel is attached.
     */
    public final boolean isTouchingPanel(MotionEvent event, float headerHeight) {
        if (drawingPanel != null) {
            Panel panel = drawingPanel.getModelPanel();
            if (event.getX() > panel.getLeftX() && event.getX() < panel.getRightX()) {
                return event.getY() - headerHeight > panel.getTopY()
                        && event.getY() - headerHeight < panel.getBottomY();
            }
        }

        return false;
    }

    public final boolean isTouchingRemoveIcon2(MotionEvent event) {
        // The additional object, when present, must be a DrawingTouchObject. Needs an attached
        // drawingPanel.
        ChartTouchInformation info = drawingPanel.getChartTouchInformation(event);
        return info != null && info.isTouchingChart() && info.getAdditionalObject() != null &&
                ((DrawingTouchObject) info.getAdditionalObject()).isTouchingRemoveIcon();
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(final MotionEvent event, final Parent parent) {
        boolean result = false;

        // An inactive editor consumes nothing, leaves the model alone and returns false.
        if (active) {

            requireCallBack();

            // In create mode the CallBack may attach a new panel synchronously through
            // DrawingEditor.startEditDrawing, so drawingPanel can already be set by the check
            // below.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN && !panelEditing) {
                callBack.onCreateDrawingPanel(event.getX(), event.getY());
            }

            // No container was found for a new drawing; the gesture is still consumed, but no
            // refresh is requested.
            if (drawingPanel == null) {
                return true;
            } else {

                DrawingModel drawingModel = getDrawingModel();

                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        touchDownX = event.getX();
                        touchDownY = event.getY();

                        ValueIndexCoordinates coordinates = toChartCoordinates(event, 0);

                        boolean initialized = drawingModel.isInitialized();
                        // An uninitialized drawing takes each touch-down as its next control point
                        // and starts an edit action at once. The hit search below then finds a
                        // point at the touch, so MOVE can drag it.
                        if (!initialized && coordinates != null) {
                            dragging = true;
                            notifyEditActionStarted();
                            drawingModel.addControlPoint(coordinates);
                            result = true;
                        }

                        // Control points take priority: movement points are searched only when no
                        // control point is within hitRadius.
                        controlPointIndex = findPointIndex(
                                drawingModel.getControlPoints(), event.getX(), event.getY());

                        if (!hasControlPointSelected()) {
                            movementPointIndex = findPointIndex(
                                    drawingModel.getMovementPoints(), event.getX(), event.getY());
                        }

                        removeIconPressed = isTouchingRemoveIcon2(event);

                        // For an initialized drawing, grabbing a point or the remove icon starts
                        // an edit action; the uninitialized case started one above, so it is not
                        // started twice.
                        if (hasControlPointSelected() || hasMovementPointSelected() || removeIconPressed) {
                            if (initialized) {
                                dragging = true;
                                notifyEditActionStarted();
                            }

                            result = true;
                        }
                        break;

                    case MotionEvent.ACTION_MOVE:
                        coordinates = toChartCoordinates(event, headerHeight);

                        // The movement point is handled first if both indices are set.
                        if (hasMovementPointSelected()) {
                            if (isDragAllowed(event)) {
                                touchDownX = touchDownY = 0;
                                // The returned index is kept and used for the next MOVE.
                                movementPointIndex = drawingModel.moveMovementPoint(
                                        movementPointIndex, coordinates);
                            }
                            result = true;
                        } else if (hasControlPointSelected()) {
                            if (isDragAllowed(event)) {
                                touchDownX = touchDownY = 0;
                                controlPointIndex = drawingModel.moveControlPoint(
                                        controlPointIndex, coordinates);
                            }
                            result = true;
                        } else if (removeIconPressed) {
                            // Holding the remove icon keeps the gesture claimed without changing
                            // anything.
                            result = true;
                        }
                        break;

                    case MotionEvent.ACTION_UP:

                        // Captured before the indices are reset below, so that a gesture which
                        // grabbed a point cannot trigger removal.
                        boolean point = hasControlPointSelected() || hasMovementPointSelected();

                        if (dragging) {
                            dragging = false;

                            notifyEditActionFinished();
                            result = true;
                        }

                        controlPointIndex = -1;
                        movementPointIndex = -1;

                        // Removal needs an initialized drawing, no grabbed point, and both
                        // touch-down and touch-up on the icon; pressing the icon and then sliding
                        // off it does nothing.
                        if (drawingModel.isInitialized() && !point
                                && isTouchingRemoveIcon2(event) && removeIconPressed) {
                            notifyRemovePressed(getEditingDrawingDataKey());
                            result = true;
                        }

                        removeIconPressed = false;
                        break;

                    case MotionEvent.ACTION_CANCEL:
                        // Ends any edit action and clears the selection like UP, but never removes
                        // the drawing and leaves result false.
                        if (dragging) {
                            dragging = false;

                            notifyEditActionFinished();
                        }

                        controlPointIndex = -1;
                        movementPointIndex = -1;
                        removeIconPressed = false;
                        break;
                }
            }

            // Each event handled with a panel attached requests a refresh, even when nothing
            // changed.
            modelEditor.notifyDrawingsChanged();
        }

        if (result) {
            // Stops ancestor views from intercepting the rest of a gesture this editor has
            // claimed.
            parent.requestDisallowInterceptTouchEvent(true);
        }

        return result;
    }

    @Override
    public void notifyEditingDrawingLongPressed() {
        if (drawingPanel != null) {
            // A long press is reported only for an attached, initialized drawing.
            if (getDrawingModel().isInitialized()) {
                notifyLongPressed(getEditingDrawingDataKey());
            }
        }
    }

    public final void requireCallBack() {
        // An active editor cannot create panels without a CallBack; DrawingEditor installs one in
        // its constructor.
        if (callBack == null) {
            throw new IllegalStateException("DrawingPanelEditorCallBack must be set");
        }
    }

    @Override
    public void setActive(boolean active) {
        this.active = active;
    }

    @Override
    public void setDrawingPanelEditorCallBack(@Nullable CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public void setDrawingEditorListener(DrawingEditorListener listener) {
        this.listener = listener;
    }

    @Override
    public void startEditDrawingPanel(AndroidDrawingPanel panel, boolean notifyListeners) {
        // Ignored while another panel is attached, so editing must be finished before switching
        // panels. Attaching marks the panel as editing and ends create mode.
        if (drawingPanel == null) {
            drawingPanel = panel;
            drawingPanel.setEditing(true);
            panelEditing = true;

            setActive(true);

            if (notifyListeners) {
                notifyStartEditDrawing(getEditingDrawingDataKey());
            }
        }
    }

    public final void notifyStartEditDrawing(DrawingDataKey key) {
        // Each notify helper drops its event when no listener is set.
        if (listener != null) {
            listener.onStartEditDrawing(key);
        }
    }

    public final void notifyEditActionStarted() {
        if (listener != null) {
            listener.onEditActionStarted();
        }
    }

    public final void notifyEditActionFinished() {
        if (listener != null) {
            listener.onEditActionFinished();
        }
    }

    public final void notifyLongPressed(DrawingDataKey dataKey) {
        if (listener != null) {
            listener.onDrawingLongPressed(dataKey);
        }
    }

    public final void notifyEndEditDrawing(DrawingDataKey dataKey) {
        if (listener != null) {
            listener.onEndEditDrawing(dataKey);
        }
    }

    public final void notifyRemovePressed(DrawingDataKey dataKey) {
        if (listener != null) {
            listener.onDrawingRemovePressed(dataKey);
        }
    }

}
