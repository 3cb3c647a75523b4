package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.Settings;

/** Computer that tracks viewport and settings changes between calculations */
public abstract class OptimizedPixelComputer<TDataSource extends DataSource, TSettings extends Settings, TPixelData extends PixelData>
    extends PixelComputer<TDataSource, TSettings, TPixelData> {

    public boolean settingsChanged;
    public final Camera lastCamera = new Camera();

    /**
     * Constructor
     *
     * @param settings settings for the needed part of chart
     */
    public OptimizedPixelComputer(TSettings settings, TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    /**
     * Calculate values to draw using source data available
     */
    @Override
    public final void calculatePixelData(Viewport viewport, TPixelData pixelData) {
        // The copy is only refreshed after calculating, so the subclass still sees the change flag
        // for this call.
        boolean isValid = lastCamera.equals(viewport);
        calculatePixelData(viewport, pixelData, !isValid, settingsChanged);
        if (!isValid) {
            lastCamera.reflectFrom(viewport);
        }
        // The flag is cleared after every calculation, so each settings change is reported only
        // once.
        settingsChanged = false;
    }

    /**
     * Calculate values to draw using source data available
     */
    public abstract void calculatePixelData(Viewport viewport, TPixelData pixelData, boolean viewportChanged, boolean settingsChanged);

    /** {@inheritDoc} */
    @Override
    public void applySettings() {
        settingsChanged = true;
    }
}
