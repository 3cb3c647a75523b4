/*
 * A panel that owns a crosshair model and passes position updates on to its registered listeners.
 * Before each computation, if the data source value is NaN, it asks the listeners to move the
 * crosshair to the centre of the y-axis viewport, then runs the base computation.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;

import java.util.ArrayList;
import java.util.List;

public class CrosshairPanel extends ElementPanel<CrosshairModel> {

	public final List<CrosshairPanelListener> crosshairListeners = new ArrayList<CrosshairPanelListener>(1);


	public CrosshairPanel(
			CrosshairModel dataModelHolder,
			CoreDrawer coreDrawer, IndexesGuideWithPaddings indexesGuideWithPaddings,
			ContentPadding externalContentPadding) {

		super(dataModelHolder, coreDrawer, null, indexesGuideWithPaddings, externalContentPadding);
	}

	public void addListener(CrosshairPanelListener listener) {

		// Duplicates are rejected with an exception, so each listener is notified at most once per
		// update.
		if (crosshairListeners.contains(listener)) {
			throw new IllegalStateException("Listener is already added " + listener);
		}

		crosshairListeners.add(listener);
	}

	public final void notifyListeners(float x, float y) {

		for (CrosshairPanelListener listener : crosshairListeners) {
			listener.onUpdatePosition(this, x, y);
		}
	}

	@Override
	public void compute() {

		Viewport viewport = getDataModel().getLayoutDataProvider().getYAxisViewport();

		// A NaN value means there is no position yet. For example, a viewport spanning x 0 to 400
		// and y 0 to 300 sends the listeners the centre point (200, 150).
		if (Double.isNaN(getDataModel().getDataSource().getValue())) {
			float x = (viewport.getLeftX() + viewport.getRightX()) / 2;
			float y = (viewport.getTopY() + viewport.getBottomY()) / 2;
			updateCrosshairPosition(x, y);
		}

		super.compute();
	}

	public void removeListener(CrosshairPanelListener listener) {

		crosshairListeners.remove(listener);
	}

	/**
	 * Only notifies listeners; the panel itself stores no position.
	 */
	public void updateCrosshairPosition(float x, float y) {

		notifyListeners(x, y);
	}

}
