/*
 * Keeps a registry of drawing container panels by data key, and for each drawing it records the
 * element panels built for it, one per container key. createDrawingPanel builds a data source from
 * the drawing data and asks the panel factory for that drawing's panels. It then attaches each
 * panel to its container and files the map under the drawing's child id in drawingPanels. The
 * removal methods walk those maps to detach panels again. When fit mode is on, each recorded
 * drawing's data source is also registered with its container's multi-source auto-height guide, so
 * the vertical scale takes drawings into account. The panel factory, indexes guide and time index
 * converter are read from fields by createDrawingPanel, so their setters have to run before it.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.MultiSourceAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Pair;
import com.fenvetro.dxmobchart.chartviewcore.tools.ConvertedToRawValueFormatter;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingsHelper;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.layout.DrawingsContainerPanel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class DefaultDrawingManager implements DrawingManager {
	public final FormatterProvider formatterProvider;
	/**
	 * Maps a container's data key to its DrawingsContainerPanel. The map is insertion-ordered, so
	 * the container list handed to the panel factory follows registration order.
	 */
	public Map drawingContainers = new LinkedHashMap();
	/**
	 * The inner maps are the ones the panel factory returned, stored as they are and later merged
	 * into with putAll.
	 */
	public Map drawingPanels = new HashMap(); //child id => container key => drawing panel
	public PanelFactory panelFactory;
	public IndexesGuideWithPaddings indexesGuide;
	/**
	 * Starts false. When true, createDrawingPanel, removeDrawingPanel, removeDrawingPanels and
	 * setDrawingsFitMode keep every recorded drawing's data source in its container's auto-height
	 * guide.
	 */
	public boolean drawingsFitMode;

	public TimeIndexConverter timeIndexConverter;
	
	public DefaultDrawingManager(FormatterProvider formatterProvider) {
		this.formatterProvider = formatterProvider;
	}

	@Override
	public void addDrawingContainer(DrawingsContainerPanel container) {
		// A second container with an equal data key replaces the first. Panel maps recorded under
		// that key then resolve to the new container.
		drawingContainers.put(container.getDataKey(), container);
	}

	@Override
	public void createDrawingPanel(DrawingData drawingSource,
								   DrawingContext drawingContext,
								   ValueConverter converter) {
		// createDataSources works on a list, so the single drawing is wrapped and the first pair
		// taken. Only the pair's value, the data source, is used below.
		Pair<DataKey, DataSource> drawingSourcePair = (Pair) DrawingsHelper.createDataSources(Collections.singletonList(drawingSource), converter, timeIndexConverter, drawingContext).get(0);
		// With a converter, the drawing formatter is wrapped in a ConvertedToRawValueFormatter
		// built from that converter. Without one, it is used directly.
		ValueFormatter formatter = converter != null ?
			new ConvertedToRawValueFormatter(converter, formatterProvider.getDrawingValueFormatter()) :
			formatterProvider.getDrawingValueFormatter();
		// The cast requires the drawing's key to be a DrawingDataKey. Its parent selects the
		// container, and its child id selects the slot in drawingPanels.
		ChildDataKey parentDataKey = (DrawingDataKey) drawingSource.getDataKey();
		// Despite its name, this list holds all registered container panels, not their keys.
		ArrayList dataKeys = new ArrayList(drawingContainers.values());
		DrawingsContainerPanel parentPanel = (DrawingsContainerPanel) drawingContainers.get(parentDataKey.getParent());
		// If the parent container is not registered, nothing is created or recorded and the call
		// returns quietly.
		if (parentPanel != null) {
			// The factory returns a map from container key to panel. It receives the parent
			// container's auto-height guide and the shared indexes guide.
			Map panelsMap = panelFactory.createDrawingPanel(drawingSourcePair.getValue(), drawingSource.getDataKey(),
				dataKeys, parentPanel.getAutoHeightGuideWithPaddings(), indexesGuide, formatter);
			for (Iterator it = panelsMap.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				// Each key the factory returns is expected to be a registered container, because
				// the container is used below without a null check.
				DrawingsContainerPanel container = (DrawingsContainerPanel) drawingContainers.get(entry.getKey());
				ElementPanel panel = (ElementPanel) entry.getValue();
				// In fit mode the container's guide is cast to MultiSourceAutoHeightGuide, so
				// containers must use that guide type.
				if (drawingsFitMode) {
					DrawingModel drawingModel = (DrawingModel) panel.getDataModel();
					MultiSourceAutoHeightGuide multiSourceAutoHeightGuide = (MultiSourceAutoHeightGuide) container.getAutoHeightGuideWithPaddings().getGuide();
					multiSourceAutoHeightGuide.addDataSource(drawingModel.getDataSource());
				}
				// A panel is attached only when the container holds no panel with the same data
				// key, where -1 means absent. Repeating creation for one drawing therefore does
				// not attach a second copy.
				int index = container.indexOfPanel(panel.getDataKey());
				if (index == -1) {
					container.addChild(panel);
				}
			}
			// If this child id already has panels, the new entries are merged in and replace any
			// with the same container key. Otherwise the factory's map becomes the stored map.
			Map panels = (Map) drawingPanels.get(parentDataKey.getChildId());
			if (panels != null) {
				panels.putAll(panelsMap);
			} else {
				drawingPanels.put(parentDataKey.getChildId(), panelsMap);
			}
 		}
	}

	@Override
	public ElementPanel<? extends DrawingModel<?, ?, ?>> findRootDrawingPanel(DrawingDataKey key) {
		ElementPanel<? extends DrawingModel<?, ?, ?>> root = null;
		// The key's child id must already have recorded panels, since the inner map is used
		// without a null check. The first panel whose model is not a support model is returned, in
		// the inner map's iteration order. If every model is a support model, null is returned.
		Iterator it = ((Map) drawingPanels.get(key.getChildId())).values().iterator();
		while (it.hasNext()) {
			ElementPanel panel = (ElementPanel) it.next();
			DrawingModel dm = (DrawingModel) panel.getDataModel();
			if (!dm.isSupport()) {
				root = panel;
				break;
			}
		}
		return root;
	}

	@Override
	public boolean isDrawingsFitMode() {
		return drawingsFitMode;
	}

	@Override
	public void notifyDrawingsDataChanged() {
		// Every model of every recorded drawing is notified, across all containers.
		for (Iterator iterator1 = drawingPanels.values().iterator(); iterator1.hasNext();) {
			Map panels = (Map) iterator1.next();
			for (Iterator iterator2 = panels.values().iterator(); iterator2.hasNext();) {
				ElementPanel panel = (ElementPanel) iterator2.next();
				DrawingModel drawingModel = (DrawingModel) panel.getDataModel();
				drawingModel.notifyDataChanged();
			}
		}
	}

	@Override
	public void removeDrawingContainer(DataKey dataKey) {
		// Only the container is forgotten. Panel maps that still name this key make a later
		// removeDrawingPanel or removeDrawingPanels look it up and use it unchecked, so its
		// drawings should be removed first.
		drawingContainers.remove(dataKey);
	}

	@Override
	public void removeDrawingPanel(DrawingDataKey drawingDataKey) {
		// The drawing's child id must be recorded, because the inner map is used without a null
		// check.
		for (Iterator it = ((Map) drawingPanels.get(drawingDataKey.getChildId())).entrySet().iterator(); it.hasNext();) {
			Map.Entry entry = (Map.Entry) it.next();
			DrawingsContainerPanel containerPanel = (DrawingsContainerPanel) drawingContainers.get(entry.getKey());
			ElementPanel panel = (ElementPanel) entry.getValue();
			// As in createDrawingPanel, the data source leaves the guide only in fit mode, since
			// only then was it added.
			if (drawingsFitMode) {
				DrawingModel drawingModel = (DrawingModel) panel.getDataModel();
				MultiSourceAutoHeightGuide multiSourceAutoHeightGuide = (MultiSourceAutoHeightGuide) containerPanel.getAutoHeightGuideWithPaddings().getGuide();
				multiSourceAutoHeightGuide.removeDataSource(drawingModel.getDataSource());
			}
			containerPanel.removeChild(panel);
		}
		// The entry is dropped only after all of its panels have been detached.
		drawingPanels.remove(drawingDataKey.getChildId());
	}

	@Override
	public void removeDrawingPanels() {
		// Does the same per-panel detaching as removeDrawingPanel for every drawing, then empties
		// drawingPanels. Registered containers stay.
		for (Iterator iterator = drawingPanels.values().iterator(); iterator.hasNext();) {
			Map panels = (Map) iterator.next();
			for (Iterator it = panels.entrySet().iterator(); it.hasNext();) {
				Map.Entry entry = (Map.Entry) it.next();
				DrawingsContainerPanel containerPanel = (DrawingsContainerPanel) drawingContainers.get(entry.getKey());
				ElementPanel panel = (ElementPanel) entry.getValue();
				if (drawingsFitMode) {
					DrawingModel drawingModel = (DrawingModel) panel.getDataModel();
					MultiSourceAutoHeightGuide multiSourceAutoHeightGuide = (MultiSourceAutoHeightGuide) containerPanel.getAutoHeightGuideWithPaddings().getGuide();
					multiSourceAutoHeightGuide.removeDataSource(drawingModel.getDataSource());
				}
				containerPanel.removeChild(panel);
			}
		}
		drawingPanels.clear();
	}

	@Override
	public void resetDrawingContainers() {
		// Both maps are emptied without detaching panels from containers or taking data sources
		// out of guides. The fit mode flag is left unchanged.
		drawingContainers.clear();
		drawingPanels.clear();
	}

	@Override
	public void setDrawingsFitMode(boolean drawingsFitMode) {
		// Setting the same value does nothing, so repeated calls never add a data source twice.
		if (this.drawingsFitMode != drawingsFitMode) {
			for (Iterator it = drawingPanels.values().iterator(); it.hasNext();) {
				Map panels = (Map) it.next();
				for (Iterator iterator = panels.entrySet().iterator(); iterator.hasNext();) {
					Map.Entry entry = (Map.Entry) iterator.next();
					ElementPanel panel = (ElementPanel) entry.getValue();
					DrawingModel model = (DrawingModel) panel.getDataModel();
					DataSource dataSource = model.getDataSource();
					DrawingsContainerPanel container = (DrawingsContainerPanel) drawingContainers.get(entry.getKey());
					MultiSourceAutoHeightGuide multiSourceAutoHeightGuide;
					multiSourceAutoHeightGuide = (MultiSourceAutoHeightGuide) container.getAutoHeightGuideWithPaddings().getGuide();
					// The new value decides the direction: turning fit mode on adds each recorded
					// source to its container's guide, and turning it off removes it.
					if (drawingsFitMode) {
						multiSourceAutoHeightGuide.addDataSource(dataSource);
					} else {
						multiSourceAutoHeightGuide.removeDataSource(dataSource);
					}
				}
			}
			// The flag changes only after every guide has been updated.
			this.drawingsFitMode = drawingsFitMode;
		}
	}

	@Override
	public void setIndexesGuideWrapper(IndexesGuideWithPaddings indexesGuide) {
		// Used by the next createDrawingPanel call; panels created earlier keep the guide they
		// were given.
		this.indexesGuide = indexesGuide;
	}

	@Override
	public void setPanelFactory(PanelFactory panelFactory) {
		this.panelFactory = panelFactory;
	}

	@Override
	public void setTimeIndexConverter(TimeIndexConverter timeIndexConverter) {
		// Passed to createDataSources on the next createDrawingPanel call; data sources already
		// built are not rebuilt.
		this.timeIndexConverter = timeIndexConverter;
	}
}
