/*
 * Base for one chart element, binding a pixel computer, an optional touch detector and a data key.
 * Settings, data source and pixel data all live in the computer and are read through it. compute
 * asks the computer to update its pixel data for the viewport from the viewport provider, so that
 * provider has to be set first.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public abstract class ChartElementModel
    <TDataSource extends DataSource, TSettings extends Settings, TPixelData extends PixelData, TTouchObject>
    implements Identifiable {

    public final PixelComputer<TDataSource, TSettings, TPixelData> pixelComputer;
    public final ChartTouchDetector<TPixelData, TTouchObject> chartTouchDetector;
    public final DataKey dataKey;

    public ViewportProvider viewportProvider;

    public ChartElementModel(PixelComputer<TDataSource, TSettings, TPixelData> pixelComputer,
                             TDataSource dataSource, DataKey dataKey) {
        this.pixelComputer = pixelComputer;
        pixelComputer.setDataSource(dataSource);
        // This runs inside the constructor, before dataKey and any subclass field are assigned, so
        // overrides must not read them. A null result means the element has no touch detector.
        this.chartTouchDetector = createChartTouchDetector();
        this.dataKey = dataKey;
    }

    public void setViewportProvider(ViewportProvider viewportProvider) {
        this.viewportProvider = viewportProvider;
    }

    @Nullable
    public abstract ChartTouchDetector<TPixelData, TTouchObject> createChartTouchDetector();

    public void applySettings() {
        pixelComputer.applySettings();
    }

    public void compute() {
        pixelComputer.updatePixelData(getViewport());
    }

    public TPixelData getPixelData() {
        return pixelComputer.getPixelData();
    }

    @Nonnull
    public Viewport getViewport() {
        return requireViewportProvider().getViewport();
    }

    @Nullable
    public ChartTouchDetector<TPixelData, TTouchObject> getChartTouchDetector() {
        return chartTouchDetector;
    }

    public TSettings getSettings() {
        return pixelComputer.getSettings();
    }

    @Override
    public DataKey getDataKey() {
        return dataKey;
    }

    public TDataSource getDataSource() {
        return pixelComputer.getDataSource();
    }

    public PixelComputer<TDataSource, TSettings, TPixelData> getComputer() {
        return pixelComputer;
    }

    public final ViewportProvider requireViewportProvider() {
        ViewportProvider viewportProvider = this.viewportProvider;
        if (viewportProvider == null) {
            // Reached from getViewport and compute whenever no provider has been set yet.
            throw new NullPointerException("ViewportProvider is null.");
        }
        return viewportProvider;
    }
}
