/*
 * Declares the drawing-layer operations that DefaultDrawingManager implements. These cover
 * registering and removing container panels, creating and removing a drawing's panels, notifying
 * drawing models of data changes, and switching fit mode. They also cover setting the panel
 * factory, indexes guide and time index converter that panel creation depends on.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.layout.DrawingsContainerPanel;

public interface DrawingManager {
	void addDrawingContainer(DrawingsContainerPanel containerPanel);

	void createDrawingPanel(DrawingData dataSource,
							DrawingContext drawingContext,
							ValueConverter converter);

	/**
	 * Returns the panel whose model is not a support model, or null if there is none.
	 */
	ElementPanel<? extends DrawingModel<?, ?, ?>> findRootDrawingPanel(DrawingDataKey key);

	boolean isDrawingsFitMode();

	void notifyDrawingsDataChanged();

	void removeDrawingContainer(DataKey dataKey);

	void removeDrawingPanel(DrawingDataKey drawingDataKey);

	void removeDrawingPanels();

	void resetDrawingContainers();

	void setDrawingsFitMode(boolean drawingsFitMode);

	void setIndexesGuideWrapper(IndexesGuideWithPaddings indexesGuide);

	void setPanelFactory(PanelFactory panelFactory);

	void setTimeIndexConverter(TimeIndexConverter timeIndexConverter);
}
