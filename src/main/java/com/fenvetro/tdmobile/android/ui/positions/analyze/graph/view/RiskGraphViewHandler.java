/*
 * Drives the risk-graph chart on the analyze screen. It builds the chart adapter and panel
 * builder, handles taps, drags, scrolling and zoom, and passes slice and crosshair actions to the
 * presenter while switching HUD modes. Data arrives through updateView, which rebuilds the slice
 * controller only when the structural timestamp changes, notifies the adapter, centers on the
 * market price until the graph is positioned, and re-registers the draw listener that places the
 * tap-to-reveal hint over overlapping slices. onPanelBuilt must run before the first structural
 * update, because SliceController finds the slice container through the tree walker. The inner
 * SliceController shares dragStartX, groupPanel and chartListenersAdded with the outer class, and
 * editing locks it until the editor is hidden.
 */
package com.fenvetro.tdmobile.android.ui.positions.analyze.graph.view;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.dxmobchart.ChartViewScaleListener;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeChartBuilder;
import com.fenvetro.dxmobchart.chartviewcore.helpers.BaseIndexesGuideImpl;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.core.contracts.TapEvent;
import com.fenvetro.dxmobchart.core.panels.AndroidElementPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidGroupPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidPanel;
import com.fenvetro.dxmobchart.core.panels.AndroidTreeWalker;
import com.fenvetro.dxmobchart.droid.base.AndroidNativeUtils;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.mvp.viewHandler.GenericViewHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeContract;
import com.fenvetro.tdmobile.android.ui.positions.analyze.AnalyzeUtils;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeDataSource;
import com.fenvetro.tdmobile.android.ui.positions.analyze.data.AnalyzeViewModel;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphFormatterProviderImpl;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.RiskGraphSettingsManager;
import com.fenvetro.tdmobile.android.ui.positions.analyze.graph.drawers.RiskGraphDrawerFactory;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHandler;
import com.fenvetro.tdmobile.android.ui.positions.analyze.hud.AnalyzeHudHolder;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphIndexesGuide;
import com.fenvetro.tdmobile.chartmodel.analyze.RiskGraphKeysFactory;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSlicePixelData;
import com.fenvetro.tdmobile.chartmodel.analyze.converter.PriceIndexConverter;
import com.fenvetro.tdmobile.chartmodel.analyze.layout.LayoutParameters;
import com.fenvetro.tosmobile.api.InstrumentTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;

import java.util.ArrayList;
import java.util.List;

public class RiskGraphViewHandler
        extends GenericViewHandler<AnalyzeContract.AnalyzeGraphTabViewHandlerPresenter>
        implements AnalyzeContract.AnalyzeGraphViewHandler {

    /**
     * These package-private view references are set by bindViews and nulled in destroy through
     * unbindViews, so code that can run after destroy has to check them.
     */
    ChartView chartView;
    private View crosshairButton;
    View tapToRevealHint;
    View chartSection;

    /**
     * Once the stored show count reaches this value, shouldShowTapHint returns true and the hint
     * is no longer placed.
     */
    private static final int TAP_HINT_MAX_SHOWS_COUNT = 2;
    /**
     * This is the horizontal distance in pixels from the long-tap point within which onChartTouch
     * swallows move events.
     */
    private static final float TOUCH_SLOP_PX = 50f;
    /*package*/ static final String ZOOM_SCALE_OFFSET_KEY = "ZOOM_SCALE_OFFSET_KEY";
    /*package*/ static final String ZOOM_SCALE_INDEX_AMOUNT_KEY = "ZOOM_SCALE_INDEX_AMOUNT_KEY";

    private final AnalyzeHudHolder hudHolder;
    private final AnalyzeViewModel viewModel;
    private final RiskGraphSettingsManager settingsManager;
    private RiskGraphChartViewAdapter chartAdapter;
    /**
     * A value of -1 means no structural data has been applied yet, and updateView forces
     * applyAnalyzeData while it holds this value.
     */
    private long lastStructuralTimestamp = -1L;
    /**
     * Recreated by applyAnalyzeData on each structural change and null until then, so the slice
     * editor methods require updateView to have run first.
     */
    private SliceController sliceController;
    /**
     * Set in onPanelBuilt and used to look up the crosshair panel and the slice container.
     */
    private AndroidTreeWalker treeWalker;
    /**
     * Holds the slice container, assigned by SliceController; the hint methods skip their work
     * while it is null.
     */
    private AndroidGroupPanel groupPanel;
    /**
     * True while the hint is placed, so the shown count advances once per visible period rather
     * than once per draw.
     */
    private boolean tapHintShown = false;
    /**
     * Stops the scroll and scale listeners from being added again each time SliceController is
     * rebuilt.
     */
    private boolean chartListenersAdded = false;

    /**
     * Holds the x of the long tap that started a slice drag, or NaN when no drag is in progress.
     */
    private float dragStartX = Float.NaN;

    public RiskGraphViewHandler(View contentView, AnalyzeHudHolder hudHolder, final AnalyzeViewModel viewModel) {
        super(contentView);
        bindViews(contentView);

        this.hudHolder = hudHolder;
        // In landscape the HUD starts hidden.
        if (UiUtils.isLandscape(getContext())) {
            hudHolder.setHudMode(AnalyzeHudHandler.Mode.NONE);
        }

        this.viewModel = viewModel;

        hudHolder.setSliceEditorClickListener(this::onSliceEditorClick);
        // A single native utils instance is shared by the settings manager, the adapter builder
        // and the panels factory.
        final AndroidNativeUtils nativeUtils = new AndroidNativeUtils(getContext());
        this.settingsManager = new RiskGraphSettingsManager(
                nativeUtils,
                getContext()
        );
        // These are the starting indexes guide settings; applyMarketIndexesGuide later replaces
        // the first and third values from the market price and keeps 600 as the second.
        settingsManager.updateIndexesGuideSettings(
                300.0f,
                600.0f,
                100.0f
        );
        // The casts restore the adapter's own builder type after setters that are declared on a
        // more general builder type, so the later setters can be chained.
        final RiskGraphChartViewAdapter.Builder builder = new RiskGraphChartViewAdapter.Builder();
        ((RiskGraphChartViewAdapter.Builder) ((RiskGraphChartViewAdapter.Builder) builder.setNativeUtils(nativeUtils))
                .setSettingsProvider(settingsManager.getCustomSettingsProvider()))
                .setDrawerFactory(new RiskGraphDrawerFactory(getContext()))
                .setFormatterProvider(new RiskGraphFormatterProviderImpl())
                .setLayoutParameters(new LayoutParameters(UiUtils.dpToPx(getResources(), 50)));
        chartAdapter = builder.build();
        chartView.setChartViewAdapter(chartAdapter);
        // Each panel tree built here is reported to onPanelBuilt, which creates the tree walker
        // and attaches the chart tap listener.
        NativeChartBuilder chartBuilder = new NativeChartBuilder<>(new RiskGraphPanelsFactory(nativeUtils));
        chartView.setChartBuilder(chartBuilder);
        chartView.addChartBuildListener(this::onPanelBuilt);
        setupCrossHairButton();
    }

    private void bindViews(View contentView) {
        chartView = (ChartView) contentView.findViewById(R.id.chart_view);
        crosshairButton = contentView.findViewById(R.id.crosshair_button);
        tapToRevealHint = contentView.findViewById(R.id.tv_tap_to_reveal_hint);
        chartSection = contentView.findViewById(R.id.chart_section);
    }

    private void unbindViews() {
        chartView = null;
        crosshairButton = null;
        tapToRevealHint = null;
        chartSection = null;
    }

    private void setupCrossHairButton() {
        crosshairButton.setOnClickListener(this::onCrossHairButtonClick);
    }

    /**
     * Passes the crosshair panel's editing state to the presenter; onLongTap registers this on the
     * panel.
     */
    private void onCrossHairEditingChanged(AndroidElementPanel panel) {
        getPresenter().setCrossHairEditing(panel.isEditing());
    }

    /**
     * Flips the presenter's crosshair state; the button's selected look is changed only in
     * setCrossHairEnabled.
     */
    private void onCrossHairButtonClick(View view) {
        getPresenter().setCrossHairEnabled(!getPresenter().isCrossHairEnabled());
    }

    /**
     * Routes chart taps by kind; each handler returns true, so only an unknown kind is left
     * unconsumed.
     */
    private boolean onChartTap(TapEvent tapEvent, AndroidPanel androidPanel, MotionEvent event) {
        switch (tapEvent) {
            case SINGLE:
                return onSingleTap();
            case DOUBLE:
                return onDoubleTap();
            case LONG:
                return onLongTap(event);
            default:
                return false;
        }
    }

    /**
     * Runs on each chart build: it replaces the tree walker and adds a listener for single, long
     * and double taps to the new panel.
     */
    private void onPanelBuilt(AndroidPanel panel) {
        treeWalker = new AndroidTreeWalker(panel);
        panel.addTapListener(this::onChartTap, TapEvent.SINGLE, TapEvent.LONG, TapEvent.DOUBLE);
    }

    /**
     * After a slice long tap sets dragStartX, move events within TOUCH_SLOP_PX of it are consumed,
     * so small finger movement does not scroll the chart. Any other event, or a move farther away,
     * clears dragStartX, so consuming stops for the rest of the gesture. Example: after a long tap
     * at x 200, a move to 230 returns true, while a move to 260 returns false and resets the
     * start.
     */
    private boolean onChartTouch(View v, MotionEvent event) {
        boolean consume = false;
        if (!Float.isNaN(dragStartX)
                && event.getAction() == MotionEvent.ACTION_MOVE
                && Math.abs(dragStartX - event.getX()) < TOUCH_SLOP_PX
        ) {
            consume = true;
        } else {
            dragStartX = Float.NaN;
        }
        return consume;
    }

    /**
     * SLICE_CHART is always set first. A pending mode stored in the view model then overrides it
     * and is cleared, so it applies only once; without one, showPropertiesFirst switches to
     * SLICE_PROPERTIES.
     */
    private void applyHudMode(boolean showPropertiesFirst) {
        hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_CHART);
        AnalyzeHudHandler.Mode mode = viewModel.mode;
        if (mode != null) {
            hudHolder.setHudMode(mode);
            viewModel.mode = null;
        } else if (showPropertiesFirst) {
            hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_PROPERTIES);
        }
    }

    /**
     * Only the selected slice enters editing; once it is found the controller is locked, which
     * blocks long taps and tap reordering until clearEditingState.
     */
    private void onSliceEditingPanel(RiskGraphPriceSlicePanel slicePanel, int sliceIndex) {
        if (sliceIndex == viewModel.getSelectedPriceSliceIndex()) {
            slicePanel.setEditing(true);
            sliceController.setEditingFlag(true);
        }
    }

    @Override
    public boolean isEditing() {
        return getPresenter().isPriceSliceEditing();
    }

    /**
     * Returns true when the hint must stay hidden: while a slice is being edited, or once it has
     * been shown TAP_HINT_MAX_SHOWS_COUNT times. Callers place the hint only when this returns
     * false.
     */
    private boolean shouldShowTapHint() {
        return isEditing() || (getConfiguration().analyzeTapToRevealShowCount() >= TAP_HINT_MAX_SHOWS_COUNT);
    }

    private void notifyChartDataChanged() {
        chartAdapter.notifyDataSetChanged();
    }

    /**
     * Dispatches the HUD editor buttons by view id; the properties button toggles between the
     * properties panel and plain slice chart mode.
     */
    private void onSliceEditorClick(View v) {
        final int id = v.getId();
        if (id == R.id.done) {
            getPresenter().finishEditPriceSlice();
        } else if (id == R.id.cancel) {
            getPresenter().cancelEditPriceSlice();
        } else if (id == R.id.delete) {
            getPresenter().deleteEditingPriceSlice(false);
        } else if (id == R.id.properties) {
            if (hudHolder.getHudMode().equals(AnalyzeHudHandler.Mode.SLICE_PROPERTIES)) {
                hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_CHART);
            } else {
                hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICE_PROPERTIES);
            }
        }
    }

    /**
     * Runs on each structural change: it replaces the SliceController, which rereads the slice
     * container and registers the slice tap listeners again, and installs the touch listener used
     * for drag slop.
     */
    private void applyAnalyzeData(AnalyzeDataSource data) {
        chartAdapter.setAnalyzeData(data);
        sliceController = new SliceController();
        chartView.setOnTouchListener(this::onChartTouch);
    }

    /**
     * Does nothing unless the crosshair is on; the panel found under the crosshair key is cast to
     * RiskGraphCrosshairPanel.
     */
    private void updateCrosshairPrice(double crossHairPrice) {
        if (!chartAdapter.getChartModel().isCrosshairEnabled()) {
            return;
        }
        final AndroidElementPanel panel =
                (AndroidElementPanel) treeWalker.findElementPanel(KeysFactory.CROSSHAIR);
        if (panel != null) {
            ((RiskGraphCrosshairPanel) panel).setCrosshairPrice(crossHairPrice);
        }
    }

    /**
     * Requires an indexes guide and a market index that is neither NaN nor zero. The guide
     * settings are updated from the market price first, and the ids are read after that. Example:
     * market index 500, ids 400 to 600 and index amount 200 give an offset of 500 + 100 - 200 =
     * 400.
     */
    private void centerOnMarketPrice(boolean force) {
        final BaseIndexesGuideImpl indexesGuide = chartView.getIndexesGuide();
        if (indexesGuide == null) {
            return;
        }
        final float idMarketPrice = getMarketPriceIndex();
        if (Float.isNaN(idMarketPrice) || idMarketPrice == 0f) {
            return;
        }

        applyMarketIndexesGuide();

        final float leftId = indexesGuide.getLeftIdX();
        final float rightId = indexesGuide.getRightIdX();
        indexesGuide.setIndexOffset(
                (idMarketPrice + (rightId - leftId) / 2.0f) - indexesGuide.getIndexAmount(),
                true
        );
        // Only the positioning done from updateView forces a layout pass; a double tap passes
        // false.
        if (force) {
            chartView.requestLayout();
        }

        // Reapplies the stored crosshair state and resets its position, then marks the graph
        // positioned so updateView stops recentering it.
        setCrossHairEnabled(viewModel.isCrossHairEnabled());
        chartAdapter.getChartModel().resetCrosshairPosition();
        viewModel.setRiskGraphPositioned(true);
    }

    /**
     * Posted to run later on the UI thread, and skipped once the views are unbound.
     */
    private void postApplyHudMode(boolean showProperties) {
        if (chartView == null) {
            return;
        }
        chartView.post(() -> applyHudMode(showProperties));
    }

    /**
     * Centers the hint horizontally on xPos and vertically within the chart section, measuring it
     * unconstrained first so its size is known. The stored show count goes up only on the first
     * placement since the last hide.
     */
    private void showTapHint(float xPos) {
        if (shouldShowTapHint()) {
            return;
        }
        tapToRevealHint.setVisibility(View.VISIBLE);
        final int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        tapToRevealHint.measure(measureSpec, measureSpec);
        // getMeasuredWidth() / 2 is integer division, so a width of 101 gives 50.
        tapToRevealHint.setX(xPos - tapToRevealHint.getMeasuredWidth() / 2);
        tapToRevealHint.setY((chartSection.getHeight() - tapToRevealHint.getMeasuredHeight()) / 2);
        if (!tapHintShown) {
            getConfiguration().analyzeTapToRevealWasShown();
        }
        tapHintShown = true;
    }

    /**
     * Falls back to X10 when no instrument is loaded.
     */
    private void syncFractionalType() {
        InstrumentTO sym = viewModel.getInstrument();
        chartAdapter.getFormatterProvider().setFractionalType(
                sym != null ? sym.getFractionalType() : FractionalTypeEnum.X10
        );
    }

    /**
     * The editor listener is cleared and any edit is cancelled before the views are nulled; the
     * methods guarded by a chartView check then do nothing.
     */
    @Override
    public void destroy() {
        hudHolder.setSliceEditorClickListener(null);
        getPresenter().cancelEditPriceSlice(true);
        unbindViews();
    }

    /**
     * Picks the price for a new slice. It uses the crosshair price if the crosshair is on and that
     * price lies in the visible range, otherwise the market price if it is visible, otherwise the
     * price at the middle index. Example: with ids 100 to 300 and neither price visible, the price
     * at index 200 is used. The boolean is false only in the market price case.
     */
    @Override
    public AnalyzeViewModel.SliceParams getNewSliceParams() {
        final PriceIndexConverter converter = chartAdapter.getChartModel().getPriceIndexConverter();
        final float leftIdX = chartView.getIndexesGuide().getLeftIdX();
        final float rightIdX = chartView.getIndexesGuide().getRightIdX();
        final double leftPrice = converter.indexToPrice(leftIdX);
        final double rightPrice = converter.indexToPrice(rightIdX);
        if (chartAdapter.getChartModel().isCrosshairEnabled()) {
            final double crosshairPrice = chartAdapter.getChartModel().getCrosshairPrice();
            if (AnalyzeUtils.valueInRange(crosshairPrice, leftPrice, rightPrice)) {
                return new AnalyzeViewModel.SliceParams(crosshairPrice, 0.0, true);
            }
        }
        final double marketPrice = viewModel.getMarketPrice();
        if (AnalyzeUtils.valueInRange(marketPrice, leftPrice, rightPrice)) {
            return new AnalyzeViewModel.SliceParams(marketPrice, 0.0, false);
        }
        final double defaultPrice = converter.indexToPrice((leftIdX + (rightIdX - leftIdX) / 2.0f));
        return new AnalyzeViewModel.SliceParams(defaultPrice, 0.0, true);
    }

    /**
     * Clears editing on every slice and unlocks the controller before hiding the HUD.
     */
    @Override
    public void hidePriceSliceEditor(boolean animate) {
        hudHolder.getSlicePropertiesHolder().hideProperties(animate);
        sliceController.clearEditingState();
        hudHolder.setHudMode(AnalyzeHudHandler.Mode.NONE);
    }

    /**
     * Stops hint updates while paused, and hands the crosshair price to the presenter while it can
     * still be read from the chart model.
     */
    @Override
    public void pause() {
        chartView.getViewTreeObserver().removeOnDrawListener(drawListener);
        hudHolder.onPause();
        if (chartAdapter.getChartModel().isCrosshairEnabled()) {
            getPresenter().setCrossHairPrice(chartAdapter.getChartModel().getCrosshairPrice());
        }
    }

    /**
     * Sets the index span to the range from 85 to 115 percent of the market price. The minimum
     * width is the smaller of that span and the span of the market price plus or minus 10. For a
     * price of 200 the range is 170 to 230, and the window 190 to 210 is narrower; for a price of
     * 50 the range 42.5 to 57.5 is narrower than 40 to 60. applyIndexesGuideSettings then pushes
     * the values into the chart model.
     */
    private void applyMarketIndexesGuide() {
        PriceIndexConverter converter = chartAdapter.getChartModel().getPriceIndexConverter();
        double marketPrice = viewModel.getMarketPrice();
        float leftId = converter.priceToIndex(0.85 * marketPrice);
        float rightId = converter.priceToIndex(1.15 * marketPrice);
        float delta = rightId - leftId;

        float dayAmount = converter.priceToIndex(marketPrice + 10.0) - converter.priceToIndex(marketPrice - 10.0);
        float minIndexWidth = Math.min(dayAmount, delta);

        settingsManager.updateIndexesGuideSettings(
                delta,
                600.0f,
                minIndexWidth
        );
        chartAdapter.getChartModel().applyIndexesGuideSettings();
    }

    /**
     * Returns the slice's circle rectangle from its pixel data, or null when the model panel, data
     * model or pixel data is missing.
     */
    private RectangleF getSliceCircleRect(RiskGraphPriceSlicePanel slicePanel) {
        ElementPanel elementPanel = (ElementPanel) slicePanel.getModelPanel();
        if (elementPanel != null
                && elementPanel.getDataModel() != null
                && elementPanel.getDataModel().getPixelData() != null) {
            PriceSlicePixelData data = (PriceSlicePixelData) elementPanel.getDataModel().getPixelData();
            return data.getCircleRect();
        } else {
            return null;
        }
    }

    /**
     * A default of -1 marks a missing key, and both values must be present. The amount is set
     * before the offset, and the offset is in index units, as storeScrollAndZoom saved it.
     */
    @Override
    public void restoreScrollAndZoom(@NonNull Bundle savedInstanceState) {
        if (chartView != null) {
            final float offset = savedInstanceState.getFloat(ZOOM_SCALE_OFFSET_KEY, -1);
            final float indexAmount = savedInstanceState.getFloat(ZOOM_SCALE_INDEX_AMOUNT_KEY, -1);
            if (offset != -1 && indexAmount != -1) {
                final RiskGraphIndexesGuide guide = (RiskGraphIndexesGuide) chartView.getIndexesGuide();
                guide.setIndexAmount(indexAmount);
                guide.setIndexOffset(offset, true);
            }
        }
    }

    @Override
    public void resume() {
        hudHolder.onResume();
    }

    /**
     * For each slice, gathers every slice circle that intersects it and keeps the largest such
     * group; on a tie the earlier group stays. A group counts as a cluster only with two or more
     * circles, otherwise null is returned. The scan is quadratic in the number of slices and runs
     * on every draw through updateTapHint.
     */
    private PointCoordinates findSliceClusterCenter() {
        if (groupPanel == null) {
            return null;
        }
        List<RectangleF> maxCluster = new ArrayList<>();
        for (AndroidPanel panel : (List<AndroidPanel>) groupPanel.getChildren()) {
            RiskGraphPriceSlicePanel slicePanel = (RiskGraphPriceSlicePanel) panel;
            RectangleF sliceCircle = getSliceCircleRect(slicePanel);
            List<RectangleF> circles = new ArrayList<>();
            for (AndroidPanel intersectionPanel : (List<AndroidPanel>) groupPanel.getChildren()) {
                RiskGraphPriceSlicePanel checkPanel = (RiskGraphPriceSlicePanel) intersectionPanel;
                RectangleF checkCircle = getSliceCircleRect(checkPanel);
                if (sliceCircle != null && checkCircle != null && sliceCircle.intersects(checkCircle)) {
                    circles.add(checkCircle);
                }
            }
            if (circles.size() > maxCluster.size()) {
                maxCluster = circles;
            }
        }
        if (maxCluster.size() > 1) {
            return computeClusterCenter(maxCluster);
        }
        return null;
    }

    /**
     * Averages the x centers and takes y from the first circle; centers at x 100, 120 and 140 give
     * 120.
     */
    private PointCoordinates computeClusterCenter(List<RectangleF> circles) {
        if (circles == null || circles.isEmpty()) {
            return null;
        }
        float xCoord = 0;
        for (RectangleF rect : circles) {
            xCoord = xCoord + rect.getCenterX();
        }
        xCoord = xCoord / circles.size();
        return new PointCoordinates(xCoord, circles.get(0).getCenterY());
    }

    private float getMarketPriceIndex() {
        return chartAdapter.getChartModel().getPriceIndexConverter().priceToIndex(viewModel.getMarketPrice());
    }

    /**
     * Shows the hint over the largest cluster of overlapping slices, or hides it when none
     * overlap. It does nothing until the slice container is known, or while the hint is
     * suppressed.
     */
    private void updateTapHint() {
        if (groupPanel != null && !shouldShowTapHint()) {
            PointCoordinates sliceCenter = findSliceClusterCenter();
            if (sliceCenter != null) {
                showTapHint(sliceCenter.getX());
            } else {
                hideTapHint();
            }
        }
    }

    /**
     * Resetting tapHintShown makes the next placement count as a new showing.
     */
    private void hideTapHint() {
        if (tapToRevealHint != null) {
            tapToRevealHint.setVisibility(View.GONE);
        }
        tapHintShown = false;
    }

    /**
     * Keeps the chart model and the button's selected state in step.
     */
    @Override
    public void setCrossHairEnabled(boolean crossHairEnabled) {
        chartAdapter.getChartModel().setCrosshairEnabled(crossHairEnabled);
        crosshairButton.setSelected(crossHairEnabled);
    }

    /**
     * Puts the selected slice into editing and locks the controller, then posts the HUD mode
     * change.
     */
    @Override
    public void showPriceSliceEditor(boolean showProperties) {
        sliceController.forEachSlicePanel(this::onSliceEditingPanel);
        postApplyHudMode(showProperties);
    }

    /**
     * The presenter can be absent here, so the call is guarded.
     */
    @Override
    public void stopEdit() {
        if (getPresenter() != null) {
            getPresenter().finishEditPriceSlice();
        }
    }

    /**
     * Saves the offset in index units, so 1200 pixels at 12 pixels per index stores 100. Nothing
     * is saved when the index width is 0, which also keeps the division from running.
     */
    @Override
    public void storeScrollAndZoom(@NonNull Bundle outState) {
        if (chartView != null) {
            BaseIndexesGuideImpl scroller = chartView.getIndexesGuide();
            if (scroller.getIndexWidth() == 0) {
                return;
            }
            outState.putFloat(ZOOM_SCALE_OFFSET_KEY, scroller.getPixelsOffset() /  scroller.getIndexWidth());
            outState.putFloat(ZOOM_SCALE_INDEX_AMOUNT_KEY, scroller.getIndexAmount());
        }
    }

    @Override
    public void updateView(@NonNull AnalyzeDataSource data) {
        syncFractionalType();

        // A changed timestamp means the slice layout changed, so the controller and its listeners
        // are rebuilt; otherwise the adapter is only notified.
        long newTimestamp = data.getStructuralChangeTimestamp();
        if (newTimestamp != lastStructuralTimestamp || lastStructuralTimestamp == -1) {
            applyAnalyzeData(data);
            lastStructuralTimestamp = newTimestamp;
        }
        notifyChartDataChanged();

        // Runs until centerOnMarketPrice marks the graph positioned; a crosshair price of 0 is
        // treated as unset.
        if (!viewModel.isRiskGraphPositioned()) {
            centerOnMarketPrice(true);
            double crossHairPrice = viewModel.getCrossHairPrice();
            if (crossHairPrice != 0) {
                updateCrosshairPrice(crossHairPrice);
            }
        }
        updateTapHint();
        // Removing the listener before adding it keeps a single registration across repeated
        // updates.
        chartView.getViewTreeObserver().removeOnDrawListener(drawListener);
        chartView.getViewTreeObserver().addOnDrawListener(drawListener);
    }

    private boolean onDoubleTap() {
        centerOnMarketPrice(false);
        return true;
    }

    /**
     * Turns the crosshair on through the presenter, then puts its panel into editing and moves it
     * under the finger; the editing listener passes later changes to the presenter.
     */
    private boolean onLongTap(MotionEvent event) {
        getPresenter().setCrossHairEnabled(true);
        final AndroidElementPanel panel = (AndroidElementPanel) treeWalker.findElementPanel(KeysFactory.CROSSHAIR);
        if (panel != null) {
            panel.setOnEditingListener(this::onCrossHairEditingChanged);
            panel.setEditing(true);
            ((RiskGraphCrosshairPanel) panel).updateCrosshairPosition(event.getX(), event.getY());
        }
        return true;
    }

    /**
     * Clears any drag, then steps the HUD. NONE opens the slices menu and the menu closes back to
     * NONE, while a tap during chart editing finishes the edit and a tap during properties editing
     * cancels it.
     */
    private boolean onSingleTap() {
        dragStartX = Float.NaN;
        switch (hudHolder.getHudMode()) {
            case NONE:
                hudHolder.setHudMode(AnalyzeHudHandler.Mode.SLICES_MENU);
                break;
            case SLICE_CHART:
                getPresenter().finishEditPriceSlice();
                break;
            case SLICE_PROPERTIES:
                getPresenter().cancelEditPriceSlice();
                break;
            case SLICES_MENU:
                hudHolder.setHudMode(AnalyzeHudHandler.Mode.NONE);
                break;
        }
        return true;
    }

    /**
     * Refreshes the tap hint on every draw of the chart view; it is registered in updateView and
     * removed in pause.
     */
    private final ViewTreeObserver.OnDrawListener drawListener = this::updateTapHint;

    /**
     * Built again on each structural change, and needs the tree walker from onPanelBuilt to find
     * the slice container.
     */
    private class SliceController {

        /**
         * True while a slice is being edited; it blocks slice long taps and reordering taps.
         */
        private boolean interactionLocked;

        private SliceController() {
            if (!chartListenersAdded) {
                // Scrolling and zooming hide the hint, because it was placed at the screen
                // position of the circles.
                chartView.addScrollListener((scroll) -> {
                    hideTapHint();
                });
                chartView.addScaleListener(new ChartViewScaleListener() {
                    @Override
                    public void onScaleBegin() {
                    }

                    @Override
                    public void onScaleChanged(float zoom) {
                        hideTapHint();
                    }

                    @Override
                    public void onScaleEnd() {
                        hideTapHint();
                    }
                });
                chartListenersAdded = true;
            }
            groupPanel = (AndroidGroupPanel) treeWalker.findGroupPanel(RiskGraphKeysFactory.PRICE_SLICE_CONTAINER);
            // Taps on the container go to onInterceptTap, which may consume them to reorder
            // overlapping slices.
            groupPanel.setInterceptTapListener(this::onInterceptTap);
            registerLongTapListeners();
        }

        private void clearEditingState() {
            forEachSlicePanel((slicePanel, sliceIndex) -> slicePanel.setEditing(false));
            interactionLocked = false;
        }

        private void registerLongTapListeners() {
            forEachSlicePanel(this::registerLongTapListener);
        }

        /**
         * Each listener captures its panel and index when registered, and registration is repeated
         * whenever the controller is rebuilt.
         */
        private void registerLongTapListener(RiskGraphPriceSlicePanel slicePanel, int sliceIndex) {
            slicePanel.addTapListener(
                    (tapEvent, androidPanel, event) ->
                            onSliceLongTap(slicePanel, sliceIndex, tapEvent, androidPanel, event),
                    TapEvent.LONG
            );
        }

        /**
         * While unlocked, a long tap starts dragging the slice, asks the presenter to edit it and
         * records the x that onChartTouch uses for slop. The tap is consumed even when the
         * controller is locked.
         */
        private boolean onSliceLongTap(
                RiskGraphPriceSlicePanel slicePanel, int sliceIndex, TapEvent tapEvent,
                AndroidPanel androidPanel, MotionEvent event) {
            if (!interactionLocked) {
                slicePanel.setDragging(true);
                getPresenter().startEditPriceSlice(sliceIndex, false);
                dragStartX = event.getX();
            }
            return true;
        }

        /**
         * Returns the positions in the children list, not the panel indices, of every slice under
         * the touch.
         */
        private List<Integer> findTouchedPanelIndices(MotionEvent event) {
            List<Integer> list = new ArrayList<>();
            if (groupPanel != null) {
                for (int i = 0; i < groupPanel.getChildren().size(); i++) {
                    AndroidPanel currentPanel = (AndroidPanel) groupPanel.getChildren().get(i);
                    if (currentPanel.isPanelTouch(event)) {
                        list.add(i);
                    }
                }
            }
            return list;
        }

        /**
         * Hides the hint on any tap. While unlocked, a single tap over two or more overlapping
         * slices rotates their order and is consumed; other taps pass on.
         */
        private boolean onInterceptTap(TapEvent tapEvent, AndroidPanel androidPanel, MotionEvent event) {
            hideTapHint();
            if (!interactionLocked && tapEvent == TapEvent.SINGLE) {
                List<Integer> sliceIndices = findTouchedPanelIndices(event);
                if (sliceIndices.size() > 1) {
                    reorderSlices(sliceIndices);
                    return true;
                }
            }
            return false;
        }

        /**
         * Passes each panel's own index rather than its position in the children list.
         */
        private void forEachSlicePanel(SlicePanelAction action) {
            for (int i = 0; i < groupPanel.getChildren().size(); i++) {
                RiskGraphPriceSlicePanel slicePanel = (RiskGraphPriceSlicePanel) groupPanel.getChildren().get(i);
                action.accept(slicePanel, slicePanel.getPanelIndex());
            }
        }

        // Rotates the order of the overlapping touched slice panels.
        private void reorderSlices(List<Integer> sliceIndices) {
            // Example with positions 1, 3 and 4: moveChild is called for 1 to 3, then 3 to 4, then
            // 4 to 1.
            for (int i = 0; i < sliceIndices.size() - 1; i++) {
                groupPanel.moveChild(sliceIndices.get(i), sliceIndices.get(i + 1));
            }
            groupPanel.moveChild(sliceIndices.get(sliceIndices.size() - 1), sliceIndices.get(0));
            // Redraws so the new stacking order shows.
            chartView.invalidate();
        }

        /**
         * Set to true by onSliceEditingPanel; clearEditingState sets it back to false.
         */
        public void setEditingFlag(boolean editing) {
            interactionLocked = editing;
        }
    }

    /**
     * Callback used by forEachSlicePanel, taking a slice panel and its own index.
     */
    private interface SlicePanelAction {
        void accept(RiskGraphPriceSlicePanel slicePanel, int sliceIndex);
    }
}
