/*
 * Builds one databox line per study plot, in the form "title: value", with each value taken at the
 * index that IndexSource reports. The constructor copies the plot list and creates a ColoredString
 * for each plot, coloring it from the color list by position. getItems recomputes every string and
 * returns that same list each time.
 */
package com.fenvetro.dxmobchart.model.adapters;

import com.fenvetro.dxmobchart.chartstudiescore.plotdata.LinearPlotData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox.DataboxDataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;
import com.fenvetro.dxmobchart.chartviewcore.tools.ValueFormatter;
import com.fenvetro.dxmobchart.model.crosshair.IndexSource;

import java.util.ArrayList;
import java.util.List;

/** Renders Study Values Labels **/
public class StudyDataboxDataSource extends DataboxDataSource {
    public final IndexSource indexSource;
    public final List<LinearPlotData> plotData;
    public final List<ColoredString> colorStrings;

    public final ValueFormatter formatter;

    /**
     * Colors are matched to plots by position. If there are fewer colors than plots, the extra
     * strings are left with no color set, and extra colors are ignored.
     */
    public StudyDataboxDataSource(List<LinearPlotData> plotData, List<Integer> colors, IndexSource indexSource,
                                  ValueFormatter formatter
    ) {
        // Copies the plot list, so later adds or removes on the caller's list do not get out of
        // step with colorStrings.
        this.plotData = new ArrayList<>(plotData.size());
        this.plotData.addAll(plotData);
        this.indexSource = indexSource;
        this.formatter = formatter;
        colorStrings = new ArrayList<>(plotData.size());

        for(int i = 0; i < plotData.size(); i++) {
            ColoredString coloredString = new ColoredString();
            colorStrings.add(coloredString);
            if(i < colors.size()) {
                coloredString.setColor(colors.get(i));
            }
        }
    }

    public final void updateStrings() {
        for(int i = 0; i < plotData.size(); i++) {
            LinearPlotData data = plotData.get(i);
            double valueAtIdX = Double.NaN;
            ChartFunction function = data.getFunction();

            // Rounds the index to the nearest point; 4.5 becomes 5. The value is read only if that
            // index is within the function's own bounds, which can differ from plot to plot.
            int index = Math.round(indexSource.getIndex());
            if(index >= function.getMinIdX() && index <= function.getMaxIdX()) {
                valueAtIdX = function.calculateAt(index);
            }
            // An out-of-range index leaves NaN, which is passed to the formatter as it is instead
            // of skipping the line.
            colorStrings.get(i).setString(data.getTitle() + ": " + formatter.format(valueAtIdX));
        }
    }

    /**
     * The returned list is the live field; its strings are overwritten on the next call.
     */
    @Override
    public List<ColoredString> getItems() {
        updateStrings();
        return colorStrings;
    }
}
