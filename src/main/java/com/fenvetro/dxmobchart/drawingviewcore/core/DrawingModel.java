/*
 * Base model for an editable chart drawing. It holds cached lists of control points and movement
 * points that subclasses fill, and it turns edits into source updates. Moves and additions go
 * through the abstract updateSourceWith methods, then mark both caches stale, so the next read
 * rebuilds them from the source. The pixel computer reads these lists and the editing and
 * initialized flags through two inner adapters wired in the constructor.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.helpers.GeometryHelper;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexPoint;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueIndexListPool;

import java.util.List;

import javax.annotation.Nonnull;

public abstract class DrawingModel<TDataSource extends DrawingDataSource<?>,TSettings extends DrawingSettings,TPixelData extends DrawingPixelData>
    extends ChartElementModel<TDataSource, TSettings, TPixelData, DrawingTouchObject> {

    /**
     * An updateSourceWithControlPoint implementation returns this value when it gives no new
     * index; moveControlPoint then keeps the caller's index.
     */
    public static final int INVALID_POINT_INDEX = -1;

    /**
     * The pixel computer reads this flag through the delegate; the trend-line computer recomputes
     * on every pass while it is true.
     */
    public boolean editing;
    public boolean support;

    /**
     * Pools that back the cached point lists. Each pool is reset and refilled only when its
     * needs-update flag is set.
     */
    public final ValueIndexListPool controlPointsPool = new ValueIndexListPool();
    public final ValueIndexListPool movementPointsPool = new ValueIndexListPool();
    /**
     * These start as true so the first read builds the lists. Every move, every add and
     * notifyDataChanged set them again.
     */
    public boolean needsUpdateControlPoints = true;
    public boolean needsUpdateMovementPoints = true;

    public DrawingModel(DrawingPixelComputer<TDataSource, TSettings, TPixelData> chartPixelComputer, TDataSource dataSource, DataKey key) {
        super(chartPixelComputer, dataSource, key);
        // The adapters forward to this model at call time, so the pixel computer reads current
        // points and flags, not a snapshot taken at construction.
        chartPixelComputer.setControlPointsSource(new ControlPointsSourceImpl());
        chartPixelComputer.setDelegate(new PixelComputerDelegateImpl());
    }

    @Override
    public void compute() {
        // Nothing is computed while the source reports invalid data.
        if (getDataSource().getSource().isDataValid()) {
            super.compute();
        }
    }

    /**
     * @return new index of control point
     */
    public int moveControlPoint(int controlPointIndex, ValueIndexPoint valueIndexPoint) {
        // The index must point to an existing control point, in the range 0 to size-1; with two
        // points, index 2 throws.
        if (controlPointIndex >= getControlPoints().size() || controlPointIndex < 0) {
            throw new IndexOutOfBoundsException("Can't move control point. Control point with " + controlPointIndex + " index isn't exist.");
        }
        int resultIndex = updateSourceWithControlPoint(valueIndexPoint, controlPointIndex);
        setNeedsUpdateAllPoints();
        // If the subclass reports INVALID_POINT_INDEX, the point keeps its old index, so the
        // caller still gets a usable index.
        return resultIndex != INVALID_POINT_INDEX ? resultIndex : controlPointIndex;
    }

    public int moveMovementPoint(int movementPointIndex, ValueIndexPoint valueIndexPoint) {
        // The movement-point list stays unfilled until the model is initialized, so before that
        // any index throws.
        if (movementPointIndex >= getMovementPoints().size() || movementPointIndex < 0) {
            throw new IndexOutOfBoundsException("Can't move movement point. Movement point with " + movementPointIndex + " index isn't exist.");
        }
        int resultIndex = updateSourceWithMovementPoint(valueIndexPoint, movementPointIndex);
        setNeedsUpdateAllPoints();
        // Unlike moveControlPoint, there is no fallback here: the subclass's result is returned as
        // it is.
        return resultIndex;
    }

    public int addControlPoint(ValueIndexPoint valueIndexPoint) {
        // Points can be added only while fewer than getMinControlPointsCount exist. For example, a
        // drawing with a minimum of two accepts points 0 and 1, and the next call throws.
        if (isInitialized()) {
            throw new IllegalStateException("Can't add new control point. Model is in initialized state.");
        }
        // The new point's index is the current count, so it is appended after the existing points.
        int resultIndex = updateSourceWithControlPoint(valueIndexPoint, getControlPoints().size());
        setNeedsUpdateAllPoints();
        return resultIndex;
    }

    /**
     * Call this after the source changes outside the model, so the cached lists are rebuilt on the
     * next read.
     */
    public void notifyDataChanged() {
        setNeedsUpdateAllPoints();
    }

    public void applyOffsetToControlPoints(ValueIndexPoint offset) {
        // The list is read once before the loop, and this method does not invalidate the caches.
        // Later reads return the old points until setNeedsUpdateAllPoints or notifyDataChanged is
        // called.
        List<ValueIndexCoordinates> controlPoints = getControlPoints();
        for (int i = 0; i < controlPoints.size(); i++) {
            updateSourceWithControlPoint(GeometryHelper.sum(controlPoints.get(i), offset), i);
        }
    }

    /**
     * @param controlPointIndex index of control point to be moved
     * @param valueIndexPoint     new coordinates (in values) of control point
     * @return new index of control point or {@link #INVALID_POINT_INDEX}
     */
    public abstract int updateSourceWithControlPoint(ValueIndexPoint valueIndexPoint, int controlPointIndex);

    /**
     * @param movementPointIndex index of movement point to be moved
     * @param valueIndexPoint offset (in values) of movement point
     * @return new index of movement point
     */
    public abstract int updateSourceWithMovementPoint(ValueIndexPoint valueIndexPoint, int movementPointIndex);

    /**
     * Rebuilds lazily: it resets the pool, lets the subclass add its points and then clears the
     * flag. Between invalidations the pool's list is returned without refilling.
     */
    public final List<ValueIndexCoordinates> getControlPoints() {
        if (needsUpdateControlPoints) {
            controlPointsPool.reset();
            addAllControlPoints(controlPointsPool);
            needsUpdateControlPoints = false;
        }
        return controlPointsPool.getList();
    }

    public final List<ValueIndexCoordinates> getMovementPoints() {
        // Checking initialization calls getControlPoints, so this may first rebuild the
        // control-point cache. Before initialization the pool is reset on every call and never
        // filled.
        if (isInitialized()) {
            if (needsUpdateMovementPoints) {
                movementPointsPool.reset();
                addAllMovementPoints(movementPointsPool);
                needsUpdateMovementPoints = false;
            }
        } else {
            movementPointsPool.reset();
        }
        return movementPointsPool.getList();
    }

    public abstract void addAllControlPoints(ValueIndexListPool controlPoints);

    /**
     * By default nothing is added, so drawings without movement points need not override this.
     */
    public void addAllMovementPoints(ValueIndexListPool movementPoints) {

    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

    /**
     * This calls getControlPoints, so a check can trigger a rebuild of the control-point cache.
     */
    public boolean isInitialized() {
        return getControlPoints().size() >= getMinControlPointsCount();
    }

    public boolean isSupport() {
        return support;
    }

    public void setSupport(boolean support) {
        this.support = support;
    }

    public abstract int getMinControlPointsCount();

    public void setNeedsUpdateAllPoints() {
        setNeedsUpdateControlPoints();
        setNeedsUpdateMovementPoints();
    }

    public void setNeedsUpdateControlPoints() {
        needsUpdateControlPoints = true;
    }

    public void setNeedsUpdateMovementPoints() {
        needsUpdateMovementPoints = true;
    }

    /**
     * Adapter handed to the pixel computer. Each call forwards to the enclosing model's lazily
     * rebuilt lists.
     */
    public class ControlPointsSourceImpl implements ControlPointsSource {

        @Nonnull
        @Override
        public List<ValueIndexCoordinates> getControlPoints() {
            return DrawingModel.this.getControlPoints();
        }

        @Nonnull
        @Override
        public List<ValueIndexCoordinates> getMovementPoints() {
            return DrawingModel.this.getMovementPoints();
        }
    }

    /**
     * Exposes the model's editing and initialized state to the pixel computer without giving it
     * the model itself.
     */
    public class PixelComputerDelegateImpl implements DrawingPixelComputerDelegate {

        @Override
        public boolean isEditing() {
            return DrawingModel.this.isEditing();
        }

        @Override
        public boolean isInitialized() {
            return DrawingModel.this.isInitialized();
        }
    }
}
