/*
 * Converts between drawing colors stored as a palette index or as ARGB components and packed
 * integer colors, using a color array and default colors read from the current theme.
 * getDrawingColor reads a DrawingColorTO, and getDrawingColorTO builds one from a packed color by
 * looking the color up in the palette, falling back to ARGB when it is not found. Two reserved
 * indices, above any palette position, stand for the theme's default stroke and fill colors.
 */
package com.fenvetro.tdmobile.android.ui.chart.models.drawings;

import android.content.Context;

import androidx.annotation.ArrayRes;
import androidx.annotation.AttrRes;
import androidx.annotation.Nullable;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.chart.ChartUtils;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tosmobile.api.drawings.DrawingColorTO;
import com.fenvetro.tosmobile.api.drawings.DrawingPaletteEnum;

public class DrawingsPalette {
    /**
     * Index 10000 means the default stroke color and 10001 the default fill color;
     * getDrawingColorTO never produces either of them.
     */
    public static final int DEFAULT_STROKE_COLOR_INDEX = 10000;
    public final int defaultStrokeColor;
    public final int defaultFillColor;
    public final int defaultDrawingColor;
    @ArrayRes
    public final int colorsResourceId;
    /**
     * Loaded from the integer array resource that the given theme attribute points to.
     */
    public final int[] colors;
    public final DrawingPaletteEnum paletteEnum;

    public DrawingsPalette(Context context, @AttrRes int drawingColorRes, DrawingPaletteEnum paletteEnum) {
        defaultStrokeColor = UiUtils.getColor(context, R.attr.chartDefaultStrokeColor);
        defaultFillColor = UiUtils.getColor(context, R.attr.chartDefaultFillColor);
        defaultDrawingColor = UiUtils.getColor(context, R.attr.chartDefaultDrawingColor);
        colorsResourceId = ThemeManager.getRes(context, drawingColorRes);
        colors = context.getResources().getIntArray(colorsResourceId);
        this.paletteEnum = paletteEnum;
    }

    @ArrayRes
    public int getColorsResourceId() {
        return colorsResourceId;
    }

    /**
     * An index inside the palette returns that entry, and any other non-reserved index returns
     * defaultDrawingColor; for example, with 5 colors, index 3 gives colors[3] and index 7 the
     * default. A null color gives defaultStrokeColor. ARGB components are packed in alpha, red,
     * green, blue order and must each be in 0 to 255; for example {255, 0, 128, 0} packs to
     * 0xFF008000.
     */
    public int getDrawingColor(@Nullable DrawingColorTO drawingColorTO) {
        if (drawingColorTO != null) {
            if (drawingColorTO.isIndexColor()) {
                int index = drawingColorTO.getIndex();
                if (index == DEFAULT_STROKE_COLOR_INDEX) {
                    return defaultStrokeColor;
                } else if (index == DEFAULT_STROKE_COLOR_INDEX + 1) {
                    return defaultFillColor;
                } else if (index < colors.length) {
                    return colors[index];
                } else {
                    return defaultDrawingColor;
                }
            } else {
                int[] argbComponents = drawingColorTO.getArgb();
                return (argbComponents[0]) << 24 | (argbComponents[1]) << 16 | (argbComponents[2]) << 8 | (argbComponents[3]);
            }
        }
        return defaultStrokeColor;
    }

    public Color getChartColor(DrawingColorTO colorTO) {
        return ChartUtils.getColor(getDrawingColor(colorTO));
    }

    /**
     * Returns the first matching position, so a color that appears twice always maps to its lower
     * index.
     */
    public final int indexOfColor(int color) {
        for (int i = 0; i < colors.length; ++i) {
            if (color == colors[i]) {
                return i;
            }
        }
        return -1; //default index
    }

    /**
     * Colors found in the palette are saved by index, and all others are saved as ARGB. A theme
     * default color that is missing from the palette is therefore saved as ARGB rather than as a
     * reserved index.
     */
    public DrawingColorTO getDrawingColorTO(int color) {
        int index = indexOfColor(color);
        DrawingColorTO drawingColor = new DrawingColorTO(index, paletteEnum);
        if (index != -1) {
            drawingColor.setIndex(index);
        } else {
            Color chartColor = ChartUtils.getColor(color);
            drawingColor.setArgb(chartColor.getAlpha(), chartColor.getRed(), chartColor.getGreen(), chartColor.getBlue());
        }
        return drawingColor;
    }
}
