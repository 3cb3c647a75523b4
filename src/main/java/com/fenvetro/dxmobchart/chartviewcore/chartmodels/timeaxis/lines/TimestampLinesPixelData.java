/*
 * Pixel data for the timestamp lines element: the list of TimestampLine entries that
 * TimestampLinesPixelComputer fills. The list reference is final and set once in the constructor.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines;

import com.fenvetro.dxmobchart.chartviewcore.core.PixelData;

import java.util.List;

public class TimestampLinesPixelData extends PixelData {
    public final List<TimestampLine> timestampLines;

    public TimestampLinesPixelData(List<TimestampLine> timestampLines) {
        this.timestampLines = timestampLines;
    }

    public List<TimestampLine> getTimestampLines() {
        return timestampLines;
    }
}
