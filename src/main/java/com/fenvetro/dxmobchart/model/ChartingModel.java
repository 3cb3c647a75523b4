/*
 * Abstract base for a chart model that builds the panel tree from candle, study and trading-entity
 * sources, and keeps layout, drawing and crosshair state. Subclasses supply the layout defaults,
 * panel creation, change notifications, drawing-panel management and time-index conversion. This
 * class holds the native factories and utilities, the current layout parameters, the set of keys
 * that hold drawings and the crosshair flag. Plugin panels and crosshair data are optional hooks
 * that do nothing or return null unless overridden.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.StudiesContainer;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartCandleSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartElementModel;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingModel;
import com.fenvetro.dxmobchart.drawingviewcore.core.data.DrawingData;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursHolder;
import com.fenvetro.dxmobchart.model.adapters.MainChartCandleSource;
import com.fenvetro.dxmobchart.model.crosshair.CrosshairData;
import com.fenvetro.dxmobchart.model.layout.LayoutParameters;
import com.fenvetro.dxmobchart.model.layout.RootPanel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesDataSource;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

import javax.annotation.Nonnull;

public abstract class ChartingModel {

	protected final NativeDrawerFactory drawerFactory;
	protected final NativeIndexFactory indexFactory;
	protected final NativeUtils nativeUtils;
	public final Set<DataKey> drawingContainers = new HashSet<>();
	public LayoutParameters layoutParams;
	public boolean crosshairEnabled;

	public ChartingModel(
			NativeDrawerFactory drawerFactory,
			NativeIndexFactory indexFactory,
			NativeUtils nativeUtils) {
		this.drawerFactory = drawerFactory;
		this.indexFactory = indexFactory;
		this.nativeUtils = nativeUtils;

		// getDefaultLayoutParams is called from this constructor, so an override runs before the
		// subclass constructor body has set any of its own fields.
		this.layoutParams = getDefaultLayoutParams();
	}

	public abstract LayoutParameters getDefaultLayoutParams();

	public abstract RootPanel createPanels(
			ConvertableDataContainer<? extends MainChartCandleSource> mainCandleSource,
			List<ConvertableDataContainer<? extends ChartCandleSource>> secondaryCandleSources,
			ExtendedHoursHolder candleSourceToExtendedHours,
			StudiesContainer sources,
			TradingEntitiesDataSource tradingEntitiesSource,
			SettingsProvider settingsProvider,
			PanelPaddingManager panelPaddingManager
	);

	/**
	 * Default hook: no plugin panel is created and null is returned; subclasses that support
	 * plugins override both this and removePluginPanel.
	 */
	public ElementPanel<?> addPluginPanel(ChartElementModel<?, ?, ?, ?> element, CoreDrawer drawer) {
		return null;
	}

	public void removePluginPanel(ElementPanel<?> addedPanel) {
	}

	public abstract TimeIndexConverter getTimeIndexConverter();

	public abstract void notifyDrawingsDataChanged();

	public abstract void notifyDataSetChanged();

	public abstract void notifyCandleDataSetChanged();

	public abstract void applyLayoutParams(LayoutParameters layoutParams);

	public abstract void applyIndexesGuideSettings();

	public abstract void scrollToEnd(boolean withScale);

	/**
	 * Returns null unless a subclass provides crosshair data.
	 */
	public CrosshairData getCrosshairData() {
		return null;
	}

	public abstract void setTimeZone(TimeZone timeZone);

	public abstract void createDrawingPanel(DrawingData drawingData);

	/**
	 * @return Panel with found dataKey object or null.
	 */
	public abstract ElementPanel<? extends DrawingModel<?, ?, ?>> findDrawingPanel(DrawingDataKey dataKey);

	public abstract void removeDrawingPanel(DrawingDataKey dataKey);

	public abstract void removeDrawingPanels();

	/**
	 * The field is assigned before applyLayoutParams runs, so getLayoutParams already returns the
	 * new parameters during that call.
	 */
	public void setLayoutParams(@Nonnull LayoutParameters layoutParams) {
		this.layoutParams = layoutParams;
		applyLayoutParams(layoutParams);
	}

	public LayoutParameters getLayoutParams() {
		return layoutParams;
	}

	/**
	 * @return true if current charting-model is drawings-fit mode.
	 */
	public abstract boolean isDrawingsFitMode();

	/**
	 * If true drawing module acts in "drawings fit" mode, otherwise it only works in "candle fit" mode.
	 */
	public abstract void setDrawingsFitMode(boolean drawingsFitMode);

	/**
	 * Returns all containers with drawings
	 */
	public Set<DataKey> getDrawingContainers() {
		// Returns the live set held in the field, so callers that add or remove keys change the
		// model's state directly.
		return drawingContainers;
	}

	public boolean isCrosshairEnabled() {
		return crosshairEnabled;
	}

	/**
	 * Only stores the flag; nothing in this class reacts to the change.
	 */
	public void setCrosshairEnabled(boolean enabled) {
		crosshairEnabled = enabled;
	}

	public abstract float getIndexWidth();
}
