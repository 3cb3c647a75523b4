/*
 * Turns a drawing's control and movement points from index-and-value coordinates into pixels, lets
 * a subclass compute the drawing's own pixel data, then lays out an optional name label.
 * calculatePixelData fixes that order because the label step reads the control point pixels and
 * any restricting rects a subclass adds from its data. controlPointsSource and delegate must both
 * be set before computing.
 */
package com.fenvetro.dxmobchart.drawingviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.ValueIndexCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.PointsListPool;
import com.fenvetro.dxmobchart.chartviewcore.tools.RectangleFListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelLayoutHelper;
import com.fenvetro.dxmobchart.drawingviewcore.core.namelabel.NameLabelSettings;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * Pixel computer for drawings. Computes control points and provides some common tools for its descendants.
 */
public abstract class DrawingPixelComputer<
		TDataSource extends DrawingDataSource<?>,
		TSettings extends DrawingSettings,
		TPixelData extends DrawingPixelData
		> extends PixelComputer<TDataSource, TSettings, TPixelData> {

	//PointsListPools
	public final PointsListPool controlPointsPool = new PointsListPool();
	/**
	 * Kept apart from controlPointsPool because calculatePointCoordinates resets the pool it is
	 * given, so sharing one pool would wipe the control point list when movement points are
	 * computed.
	 */
	public final PointsListPool movementPointsPool = new PointsListPool();

	//NameLabel renderer
	public NameLabelComputer nameLabelComputer;
	public RectangleFListPool nameLabelRectPool;

	public ControlPointsSource controlPointsSource;
	public DrawingPixelComputerDelegate delegate;

	//General
	public DrawingPixelComputer(TSettings settings, TextMeasurerFactory measurerFactory) {
		super(settings, measurerFactory);
	}

	//Base methods
	@Override
	public final void calculatePixelData(Viewport viewport, TPixelData pixelData) {
		calculateControlPointCoordinates(viewport, pixelData);
		calculateMovementPointCoordinates(viewport, pixelData);
		calculateDrawingPixelData(viewport, pixelData);
		computeNameLabel(viewport, pixelData);
	}

	@Override
	public boolean isNeedToCompute(TDataSource dataSource, Viewport viewport) {
		// Editing forces a recompute whatever the base check says, so the pixels follow the edit;
		// delegate must be non-null here.
		return delegate.isEditing() || super.isNeedToCompute(dataSource, viewport);
	}

	//Abstract methods

	/**
	 * Calculates pixel data related to the drawing itself.
	 */
	public abstract void calculateDrawingPixelData(Viewport viewport, TPixelData data);

	//Utils for descendants

	/**
	 * Adds restricting rects for the name label around the control points.
	 */
	public void addNameLabelRestrictingRects(RectangleFListPool list, TPixelData data) {
		NameLabelLayoutHelper.addControlPointsRestrictingRect(list, data);
	}

	/**
	 * Converts {@link ValueIndexCoordinates} objects to {@link PointCoordinates} using specified viewport
	 */
	public static List<PointCoordinates> calculatePointCoordinates(
			@Nonnull List<ValueIndexCoordinates> xyPoints,
			@Nonnull PointsListPool pointsListPool,
			Viewport viewport
	) {
		// Resetting first drops points from the previous call on this pool, so the returned list
		// holds one pixel point per input, in input order; an empty input gives an empty list.
		pointsListPool.reset();
		for (ValueIndexCoordinates c : xyPoints) {
			pointsListPool.addPoint(viewport.getXByIndex(c.getIndex()), viewport.getYByValue(c.getValue()));
		}
		return pointsListPool.getList();
	}

	//Layers
	@Override
	public void applySettings() {
		// Until the first label is computed there is no label computer to update; when one is
		// created later, it takes the current name label settings in its constructor.
		if (nameLabelComputer != null) {
			nameLabelComputer.applySettings(getSettings().getNameLabelSettings());
		}
	}

	//Compute methods
	public void calculateControlPointCoordinates(Viewport viewport, TPixelData pixelData) {
		pixelData.setControlPointCoordinates(
				calculatePointCoordinates(controlPointsSource.getControlPoints(), controlPointsPool, viewport)
		);
	}

	public void calculateMovementPointCoordinates(Viewport viewport, TPixelData pixelData) {
		pixelData.setMovementPointsCoordinates(
				calculatePointCoordinates(controlPointsSource.getMovementPoints(), movementPointsPool, viewport)
		);
	}

	public final void computeNameLabel(Viewport viewport, DrawingPixelData pixelData) {
		List<PointCoordinates> controlPoints = pixelData.getControlPointCoordinates();
		NameLabelSettings nameLabelSettings = getSettings().getNameLabelSettings();

		// A label needs editing and at least one control point, plus either an initialized drawing
		// or a set name. Example: editing, two control points, not initialized and no name gives
		// no label, and the computer is dropped.
		boolean computeNameLabel = delegate.isEditing() && !controlPoints.isEmpty()
				&& (delegate.isInitialized() || nameLabelSettings.getName() != null);

		if (computeNameLabel) {
			if (nameLabelComputer == null) {
				nameLabelComputer = new NameLabelComputer(nameLabelSettings, getMeasurerFactory());
				nameLabelRectPool = new RectangleFListPool();
			}
			// The rects collected here go to the label computer along with the control points;
			// subclasses can add their own by overriding addNameLabelRestrictingRects.
			addNameLabelRestrictingRects(nameLabelRectPool, (TPixelData) pixelData);
			nameLabelComputer.compute(viewport, controlPoints, nameLabelRectPool.getList(), delegate.isInitialized());
			pixelData.setNameLabel(nameLabelComputer.getLabel());
			// Reset after use so the next compute starts with none of this call's rects.
			nameLabelRectPool.reset();
		} else {
			// Dropping the computer and pool means the next label starts fresh from the current
			// settings, and a null label tells readers of pixelData that none is shown.
			nameLabelComputer = null;
			nameLabelRectPool = null;
			pixelData.setNameLabel(null);
		}
	}

	//Public methods

	public ControlPointsSource getControlPointsSource() {
		return controlPointsSource;
	}

	public DrawingPixelComputerDelegate getDelegate() {
		return delegate;
	}

	public void setControlPointsSource(ControlPointsSource controlPointsSource) {
		this.controlPointsSource = controlPointsSource;
	}

	public void setDelegate(DrawingPixelComputerDelegate delegate) {
		this.delegate = delegate;
	}
}
