/*
 * Builds the single "Vol: …" databox line. When the crosshair is visible, it shows the volume
 * under the crosshair. Otherwise it shows the volume of the last bar. getItems rebuilds the text
 * on every call and returns the same ColoredString each time. The volume color is set once, in the
 * constructor.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.CrosshairManager;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** Renders Volume Label **/
public class HistogramDataboxDataSource extends DataboxDataSource {

    public final CrosshairManager crosshairManager;
    public final HistogramDataSourceAdapter histogramSource;
    /**
     * Reused across calls; only its text changes after construction.
     */
    public final ColoredString colorString = new ColoredString();
    public final ValueFormatter formatter;

    public HistogramDataboxDataSource(HistogramDataSourceAdapter histogramSource, Integer volumeColor,
                                      CrosshairManager crosshairManager, ValueFormatter formatter
    ) {
        this.histogramSource = histogramSource;
        this.crosshairManager = crosshairManager;
        this.formatter = formatter;

        colorString.setColor(volumeColor);
    }

    /**
     * Starts with NaN, so a crosshair outside the bars, or an empty histogram, formats NaN instead
     * of throwing.
     */
    public final void updateVolumeText() {
        double volume = Double.NaN;
        if(crosshairManager.crosshairVisible()) {
            // Rounds the crosshair position to the nearest bar. For example, 7.6 becomes bar 8,
            // which is used only if it lies between getMinIdX and getMaxIdX.
            int index = Math.round(crosshairManager.getIndex());
            if(index >= histogramSource.getMinIdX() && index <= histogramSource.getMaxIdX()) {
                volume = histogramSource.getValue(Math.round(crosshairManager.getIndex()));
            }
        } else if(histogramSource.getMaxIdX() != -1) {
            volume = histogramSource.getValue(histogramSource.getMaxIdX());
        }
        String formattedText = formatter.format(volume);
        // If the formatted text parses as a plain integer, it is regrouped with the default
        // locale's separators, so 1234567 becomes 1,234,567 in an English locale. Text that does
        // not parse, such as decimals, is kept as the formatter produced it.
        try {
            formattedText = String.format(Locale.getDefault(), "%,d", Integer.parseInt(formattedText));
        } catch (NumberFormatException ignored) {}
        colorString.setString("Vol: " + formattedText);
    }


    @Override
    public List<ColoredString> getItems() {
        updateVolumeText();
        return Collections.singletonList(colorString);
    }
}
