/*
 * Enumerates the chart line drawing styles, each pairing a display title with the PlotType it
 * renders. A static block runs once after all constants exist and splits values() into two
 * read-only lists by plot type; the static getters return those lists as they are. toString
 * returns the title, so lists of these constants show readable labels wherever string conversion
 * is used.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.drawtype;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum LineFormat {
    LINE("Line", PlotType.NUMERICAL),
    HISTOGRAM("Histogram", PlotType.NUMERICAL),
    SQUARED_HISTOGRAM("Squared Histogram", PlotType.NUMERICAL),
    POINTS("Points", PlotType.NUMERICAL),
    SQUARES("Squares", PlotType.NUMERICAL),
    TRIANGLES("Triangles", PlotType.NUMERICAL),
    DASHES("Dashes", PlotType.NUMERICAL),
    HORIZONTAL("Horizontal", PlotType.NUMERICAL),
    UP_ARROW("Up Arrow", PlotType.NUMERICAL),
    DOWN_ARROW("Down Arrow", PlotType.NUMERICAL),
    LINE_POINTS("Line vs Points", PlotType.NUMERICAL),
    LINE_SQUARES("Line vs Squares", PlotType.NUMERICAL),
    LINE_TRIANGLES("Line vs Triangles", PlotType.NUMERICAL),
    VALUE_ABOVE("Value @ High", PlotType.NUMERICAL),
    VALUE_BELOW("Value @ Low", PlotType.NUMERICAL),
    POINT_CLOSE("Point @ Close", PlotType.BOOLEAN),
    DOWN_ARROW_HIGH("Down Arrow @ High", PlotType.BOOLEAN),
    UP_ARROW_LOW("Up Arrow @ Low", PlotType.BOOLEAN);

    public static final List<LineFormat> numericalFormats;
    public static final List<LineFormat> booleanFormats;

    static {
        // values() iterates in declaration order, so LINE comes first in the numerical list and
        // POINT_CLOSE first in the boolean list; any plot type other than NUMERICAL goes to the
        // boolean list.
        List<LineFormat> numericalFormatsTmp = new ArrayList<>();
        List<LineFormat> booleanFormatsTmp = new ArrayList<>();
        for (LineFormat lf : values()) {
            if (lf.getPlotType() == PlotType.NUMERICAL) {
                numericalFormatsTmp.add(lf);
            } else {
                booleanFormatsTmp.add(lf);
            }
        }
        numericalFormats = Collections.unmodifiableList(numericalFormatsTmp);
        booleanFormats = Collections.unmodifiableList(booleanFormatsTmp);
    }

    public final String title;
    public final PlotType plotType;

    private LineFormat(String title, PlotType plotType) {
        this.title = title;
        this.plotType = plotType;
    }

    public static List<LineFormat> getBoolean() {
        return booleanFormats;
    }

    public static List<LineFormat> getLineFormat(PlotType plotType) {
        // Only BOOLEAN selects the boolean list; NUMERICAL, any other value and null all return
        // the numerical list.
        return plotType == PlotType.BOOLEAN ? getBoolean() : getNumerical();
    }

    public static List<LineFormat> getNumerical() {
        return numericalFormats;
    }

    public PlotType getPlotType() {
        return plotType;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return getTitle();
    }
}
