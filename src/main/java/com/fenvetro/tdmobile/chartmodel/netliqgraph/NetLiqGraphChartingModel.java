/*
 * createPanels builds the chart's object graph for a data container: an index guide with paddings,
 * a Y-axis padding registry, a time index converter, a time-axis calculator and a panel factory,
 * all feeding a root panel of graph, axis and transfers panels. notifyDataSetChanged walks that
 * panel tree to set the index range, then resets the time-axis calculator, clears the auto-height
 * guides and updates the offsets. Offset changes flow back into the index guide as left and right
 * insets. updateCrosshairPanel attaches or detaches the crosshair panel to match the enabled flag.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.extendedhours.ExtendedHoursDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.TimeAxisDataSource;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.labels.TimeAxisLabelsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.points.TimeAxisPointsPanel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLinesModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.SettingsProvider;
import com.fenvetro.dxmobchart.chartviewcore.core.YAxisPaddingCalculator;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.MultiSourceAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.OptimizedAutoHeightPaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.DefaultAutoHeightGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.defaultimpl.LegacyAutoHeightAlgorithm;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverter;
import com.fenvetro.dxmobchart.chartviewcore.core.converters.TimeIndexConverterImpl;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuidePaddings;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexGuide;
import com.fenvetro.dxmobchart.chartviewcore.helpers.defaultimpl.DefaultIndexesGuideSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Range;
import com.fenvetro.dxmobchart.chartviewcore.tools.TimeAxisCachingCalculator;
import com.fenvetro.dxmobchart.model.ConvertableDataContainer;
import com.fenvetro.dxmobchart.model.FormatterProvider;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.dxmobchart.model.NativeIndexFactory;
import com.fenvetro.dxmobchart.model.PanelPaddingManager;
import com.fenvetro.dxmobchart.model.YAxisPaddingCalculatorRegistry;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursDataSourceAdapter;
import com.fenvetro.dxmobchart.model.adapters.ExtendedHoursHolder;
import com.fenvetro.dxmobchart.model.adapters.FutureTimeAxisDataSource;
import com.fenvetro.dxmobchart.model.crosshair.CrosshairData;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetLiqCrosshairDataSource;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair.NetliqCrosshairManager;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersDataSourceWrapper;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers.NetLiqTransfersPanel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.converter.NetLiqTimeIndexConverter;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqCrosshairPanel;
import com.fenvetro.tdmobile.chartmodel.netliqgraph.layout.NetLiqRootPanel;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

public class NetLiqGraphChartingModel {

	/**
	 * Indexes guide
	 */
	public IndexesGuideWithPaddings indexesGuide;
	/**
	 * Index width controller
	 */
	public DefaultIndexGuide indexGuide;
	/**
	 * Root panel for graph
	 */
	public NetLiqRootPanel rootPanel;

	public TimeAxisCachingCalculator timeAxisCalculator;
	
	public SettingsProvider settingsProvider;

	public NetLiqGraphPanelFactory panelFactory;
	
	public TimeIndexConverterImpl timeIndexConverter;

	public boolean crosshairEnabled;
	
	public final NetLiqNativeDrawerFactory drawerFactory;
	public final NativeIndexFactory indexFactory;
	public final NativeUtils nativeUtils;
	public YAxisPaddingCalculatorRegistry paddingRegistry;
	public TimeZone timeZone;
	public final FormatterProvider formatterProvider;
	public final NetliqCrosshairManager crosshairManager;
	/**
	 * Raw list of auto-height guides. notifyDataSetChanged casts each entry to
	 * MultiSourceAutoHeightGuide, so only guides of that kind may be added.
	 */
	public final List guides = new ArrayList();
	
	/**
	 * The crosshair manager is created once here and survives repeated createPanels calls, each of
	 * which rebinds its data source and axis panels.
	 */
	public NetLiqGraphChartingModel(NetLiqNativeDrawerFactory drawerFactory, NativeIndexFactory indexFactory, NativeUtils nativeUtils, FormatterProvider formatterProvider, TimeZone timeZone) {
		this.drawerFactory = drawerFactory;
		this.indexFactory = indexFactory;
		this.nativeUtils = nativeUtils;
		this.formatterProvider = formatterProvider;
		this.timeZone = timeZone;
		crosshairManager = new NetliqCrosshairManager(formatterProvider.getGeneralValueFormatter(), this.timeZone);
	}

	/**
	 * Rebuilds every helper and the panel tree for a new data container, then sets the initial
	 * index range. It returns the new root panel, which is also kept in rootPanel, and it reuses
	 * the crosshair manager.
	 */
	public NetLiqRootPanel createPanels(ConvertableDataContainer<? extends NetLiqGraphSource> dataContainer, ExtendedHoursHolder extendedHoursHolder, SettingsProvider settingsProvider, PanelPaddingManager paddingManager) {
		// Clearing the old root panel and guides first keeps stale panels and guides out of the
		// range and height recalculation for the new tree.
		rootPanel = null;
		guides.clear();
		NetLiqGraphSource dataSource = dataContainer.getData();
		// This must be stored before the next line, because getIndexesGuideSettings reads this
		// field.
		this.settingsProvider = settingsProvider;
		indexGuide = new DefaultIndexGuide(getIndexesGuideSettings());
		// A change in the visible index range triggers an offset update. Through the registry
		// listener, that update pushes new insets back into indexGuide.
		indexGuide.setIndexesRangeListener(new DefaultIndexGuide.OnIndexesRangeChangeListener() {
			@Override
			public void onIndexesRangeChange() {
				updatePaddings(NetLiqGraphChartingModel.this);
			}
		});
		// The listener is attached before createRootPanel registers the Y-axis calculator, so the
		// first offset update already reaches the index guide.
		paddingRegistry = new YAxisPaddingCalculatorRegistry();
		paddingRegistry.addListener(createPaddingListener());
		indexesGuide = new IndexesGuideWithPaddings(indexFactory.wrapIndexesGuide(indexGuide), IndexesGuidePaddings.DEFAULT);
		// This converter is shared by the time-axis source, the extended-hours source and the
		// crosshair manager.
		timeIndexConverter = new NetLiqTimeIndexConverter(dataSource);
		final TimeAxisDataSource timeAxisDataSource = new FutureTimeAxisDataSource(dataSource, timeIndexConverter);
		timeAxisCalculator = new TimeAxisCachingCalculator(timeAxisDataSource, timeZone);
		applyIndexesGuideSettings();

		panelFactory = new NetLiqGraphPanelFactory(drawerFactory, this.settingsProvider, paddingManager, nativeUtils, formatterProvider, timeAxisCalculator);

		NetLiqDataSourceAdapter graphDataSource = new NetLiqDataSourceAdapter(dataSource);

		// This stays null when extended hours are hidden, and createRootPanel then leaves that
		// panel out.
		ExtendedHoursDataSourceAdapter extendedHoursDataSource = null;
		if(extendedHoursHolder.showExtendedHours()) {
			extendedHoursDataSource = new ExtendedHoursDataSourceAdapter(extendedHoursHolder);
		}

		rootPanel = createRootPanel(graphDataSource, timeAxisDataSource, extendedHoursDataSource);
		// This runs after rootPanel is set because the index range is computed by walking its
		// panels.
		notifyDataSetChanged();
		crosshairManager.setDataSourceWithConverter(dataContainer.getData(), timeIndexConverter);
		return rootPanel;
	}

	/**
	 * The listener reads the model's current fields through the static accessors on every call, so
	 * it uses the latest indexGuide and registry, for example after a second createPanels call.
	 */
	public final YAxisPaddingCalculatorRegistry.Listener createPaddingListener() {
		return new YAxisPaddingCalculatorRegistry.Listener() {
			@Override
			public void onOffsetsChanged() {
				getIndexGuide(NetLiqGraphChartingModel.this).setLeftInset(getPaddingRegistry(NetLiqGraphChartingModel.this).getLeftOffset());
				getIndexGuide(NetLiqGraphChartingModel.this).setRightInset(getPaddingRegistry(NetLiqGraphChartingModel.this).getRightOffset());
			}
		};
	}

	public void applyIndexesGuideSettings() {
		indexGuide.setSettings(getIndexesGuideSettings());
	}

	/**
	 * One auto-height guide over the adapter drives the candle, Y-axis line and Y-axis label
	 * panels, plus the optional extended-hours panel. The time-axis panels and the transfers panel
	 * share only the index guide.
	 */
	public final NetLiqRootPanel createRootPanel(final NetLiqDataSourceAdapter graphDataSource, TimeAxisDataSource timeAxisDataSource, final ExtendedHoursDataSource extendedHoursDataSource){
		List dataList = new ArrayList();
		dataList.add(graphDataSource);
		LegacyAutoHeightAlgorithm minMaxGetter = new LegacyAutoHeightAlgorithm();
		// The minimum grid step is 20 density-independent units, for example 60 pixels at density
		// 3.
		minMaxGetter.setMinGridStep(20 * nativeUtils.getScreenDensity());
		DefaultAutoHeightGuide common = new DefaultAutoHeightGuide(minMaxGetter, dataList);

		// Top and bottom padding are each a tenth of the height, truncated, so a 250-pixel panel
		// gets 25 pixels above and 25 below.
		AutoHeightGuideWithPaddings autoHeightWithPaddings = new AutoHeightGuideWithPaddings(common, new OptimizedAutoHeightPaddings(new AutoHeightPaddings() {
			@Override public int getTop(int height) {
				return getBottom(height);
			}

			@Override public int getBottom(int height) {
				return (int) (height * 0.1f);
			}
		}));
		// Registered here so that notifyDataSetChanged clears this guide on every data change.
		guides.add(common);

		ElementPanel<CandleModel> candleModel = panelFactory.createPanel(graphDataSource, KeysFactory.CANDLES,
				autoHeightWithPaddings, indexesGuide);
		ElementPanel<YAxisLinesModel> linesModel = panelFactory.createYAxisLinesPanel(KeysFactory.Y_AXIS_LINES, autoHeightWithPaddings, indexesGuide);
		ElementPanel<YAxisLabelsModel> yAxisLabels = panelFactory.createMainYAxisLabelsPanel(KeysFactory.Y_AXIS_LABEL, autoHeightWithPaddings, indexesGuide);
		// The calculator built on the Y-axis label panel is registered so that the panel
		// contributes to the offsets applied as the index guide's insets.
		YAxisPaddingCalculator yAxisPaddingCalculator = new YAxisPaddingCalculator(yAxisLabels);
		paddingRegistry.addCalculator(yAxisPaddingCalculator);

		List<Panel> graphPanels = new ArrayList<Panel>();
		if (extendedHoursDataSource != null) {
			extendedHoursDataSource.setTimeIndexConverter(timeIndexConverter);
			Panel extendedHoursModel = panelFactory.createExtendedHoursPanel(extendedHoursDataSource, KeysFactory.EXTENDED_HOURS, autoHeightWithPaddings, indexesGuide);
			graphPanels.add(extendedHoursModel);
		}
		graphPanels.add(linesModel);
		graphPanels.add(candleModel);
		graphPanels.add(yAxisLabels);
		TimeAxisPointsPanel timeAxisPointsPanel = panelFactory.createTimeAxisPointsPanel(timeAxisDataSource, KeysFactory.TIMESTAMP, indexesGuide);
		TimeAxisLabelsPanel timeAxisLabelsPanel = panelFactory.createTimeAxisLabelsPanel(timeAxisDataSource,
				KeysFactory.TIMESTAMP, indexesGuide);

		crosshairManager.setXAxisPanel(timeAxisLabelsPanel);
		crosshairManager.setYAxisPanel(yAxisLabels);

		NetLiqTransfersDataSourceWrapper transfersDs = new NetLiqTransfersDataSourceWrapper(graphDataSource);
		NetLiqTransfersPanel transfersPanel = panelFactory.createTransfersPanel(transfersDs, KeysFactory.HISTOGRAM, indexesGuide);
		return new NetLiqRootPanel(graphPanels, timeAxisPointsPanel, timeAxisLabelsPanel, transfersPanel, KeysFactory.CHARTING_ROOT, indexesGuide.getIndexesGuide());
	}

	/**
	 * Reads the zoom settings stored under the ZOOM key. settingsProvider must already be set,
	 * which happens only in createPanels.
	 */
	public final DefaultIndexesGuideSettings getIndexesGuideSettings() {
		return settingsProvider.getSettings(DefaultIndexesGuideSettings.class, KeysFactory.ZOOM);
	}

	/**
	 * Converts the guide's index width from pixels to density-independent units, for example 30
	 * pixels at density 3 gives 10.
	 */
	public float getIndexWidth() {
		return indexesGuide.getIndexesGuide().getIndexWidth() / nativeUtils.getScreenDensity();
	}

	public TimeIndexConverter getTimeIndexConverter() {
		return timeIndexConverter;
	}

	/**
	 * Before createPanels, every step here is skipped or finds nothing to act on, so the call does
	 * nothing.
	 */
	public void notifyDataSetChanged() {
		if (indexGuide != null) {
			// A start of MAX_VALUE and an end of MIN_VALUE mark "not found", and expandRangeToData
			// lowers and raises them. If a 50-point adapter is the only contributor, the range
			// becomes 0..49.
			Range range = new Range();
			range.setValues(Integer.MAX_VALUE, Integer.MIN_VALUE);
			expandRangeToData(range, rootPanel);

			// The fallbacks keep a span of 100 indices: no data gives 0..100, only a start of 10
			// gives 10..110, and only an end of 40 gives -60..40.
			if(range.getEnd() == Integer.MIN_VALUE && range.getStart() == Integer.MAX_VALUE) {
				range.setValues(0, 100);
			} else if(range.getEnd() == Integer.MIN_VALUE) {
				range.setEnd(range.getStart() + 100);
			} else if (range.getStart() == Integer.MAX_VALUE) {
				range.setStart(range.getEnd() - 100);
			}

			indexGuide.setIdXValues(range.getStart(), range.getEnd());
		}
		if(timeAxisCalculator != null) {
			timeAxisCalculator.reset();
		}
		for (Object item : guides) {
			MultiSourceAutoHeightGuide guide = (MultiSourceAutoHeightGuide) item;
			guide.clear();
		}
		if(paddingRegistry != null) {
			paddingRegistry.updateOffsets();
		}
	}

	/**
	 * Only clears the time index converter. The index range, guides and offsets stay untouched
	 * unless notifyDataSetChanged is also called.
	 */
	public void notifyGraphDataSetChanged() {
		if(timeIndexConverter != null) {
			timeIndexConverter.clear();
		}
	}

	/**
	 * Before createPanels this only records the flag, and createPanels does not build a crosshair
	 * itself. Enabling therefore takes effect on a later call that reaches updateCrosshairPanel.
	 */
	public void setCrosshairEnabled(boolean crosshairEnabled) {
		this.crosshairEnabled = crosshairEnabled;
		updateCrosshairPanel();
	}


	/**
	 * Creates the panel only when the crosshair is enabled and absent, and detaches it only when
	 * disabled and present, so repeated calls do nothing. Re-enabling after a disable builds a new
	 * panel.
	 */
	public final void updateCrosshairPanel() {
		if(rootPanel == null) {
			return;
		}

		if (isCrosshairEnabled() && rootPanel.getCrosshairPanel() == null) {
			NetLiqCrosshairDataSource dataSource = crosshairManager.getCrosshairDataSource();
			CrosshairLayoutDataProvider layoutProvider = crosshairManager.getLayoutDataProvider();
			NetLiqCrosshairPanel panel = panelFactory.createPanel(dataSource, layoutProvider, KeysFactory.CROSSHAIR,
					indexesGuide);
			panel.addListener(crosshairManager);
			rootPanel.setCrosshairPanel(panel);
			panel.compute();
		} else if (!isCrosshairEnabled() && rootPanel.getCrosshairPanel() != null) {
			rootPanel.setCrosshairPanel(null);
		}
	}

	public boolean isCrosshairEnabled() {
		return crosshairEnabled;
	}

	public void resetCrosshairPosition() {
		crosshairManager.resetCrosshairPosition();
	}

	public CrosshairData getCrosshairData() {
		return crosshairManager.getCrosshairData();
	}

	/**
	 * Rounds the float position half up, for example 3.5 gives 4 and 3.49 gives 3.
	 */
	public int getCrosshairIndex() {
		float index = crosshairManager.getIndex();
		return Math.round(index);
	}

	/**
	 * Recurses through group panels. Each element panel whose data source has data lowers the
	 * start to its min index and raises the end to its max index, ignoring null bounds. Other
	 * panel types add nothing.
	 */
	public static void expandRangeToData(Range toExpand, Panel panel) {
		if(panel instanceof GroupPanel) {
			for(Panel child : (List<Panel>) ((GroupPanel)panel).getChildren()) {
				expandRangeToData(toExpand, child);
			}
		} else if(panel instanceof ElementPanel) {
			DataSource dataSource = ((ElementPanel)panel).getDataModel().getDataSource();
			if (dataSource.hasData()) {
				Integer minIdX = dataSource.getMinIdX();
				Integer maxIdX = dataSource.getMaxIdX();

				if (minIdX != null && toExpand.getStart() > minIdX) {
					toExpand.setStart(minIdX);
				}

				if (maxIdX != null && toExpand.getEnd() < maxIdX) {
					toExpand.setEnd(maxIdX);
				}
			}
		}
	}

	public final void updateOffsets() {
		paddingRegistry.updateOffsets();
	}

	public void scrollToEnd(boolean animate) {
		indexGuide.scrollToEnd(animate);
	}
	
	/**
	 * timeAxisCalculator is null until createPanels runs, so this method must only be called after
	 * it.
	 */
	public void setTimeZone(TimeZone timeZone) {
		this.timeZone = timeZone;
		crosshairManager.setTimeZone(timeZone);
		timeAxisCalculator.setTimeZone(timeZone);
	}
	
	/**
	 * Static accessors that the anonymous listeners use to read the model's current state.
	 */
	public static YAxisPaddingCalculatorRegistry getPaddingRegistry(NetLiqGraphChartingModel chartingModel) {
		return chartingModel.paddingRegistry;
	}
	
	public static DefaultIndexGuide getIndexGuide(NetLiqGraphChartingModel chartingModel) {
		return chartingModel.indexGuide;
	}
	
	public static void updatePaddings(NetLiqGraphChartingModel chartingModel) {
		chartingModel.updateOffsets();
	}

}
