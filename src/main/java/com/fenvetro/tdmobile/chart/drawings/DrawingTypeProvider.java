/*
 * Keeps a fixed registry of the drawing types the app offers, built once in a static initializer.
 * The initializer maps each registered DrawingTypeEnum to a DrawingType with its icon, name,
 * description and point count. Callers can get all types in registration order or look up a single
 * type by its enum.
 */
package com.fenvetro.tdmobile.chart.drawings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DrawingTypeProvider {

    /**
     * A LinkedHashMap keeps insertion order, so the order of the put calls below is the order
     * getAllDrawingTypes returns; there are 21 entries. Each DrawingType has only final fields, so
     * callers cannot change the shared instances.
     */
    private static final Map<DrawingTypeEnum, DrawingType> drawingTypes = new LinkedHashMap<>();

    static {
        // Each entry repeats its key as the first constructor argument, and getType returns that
        // argument. If the two ever differed, getDrawingType would return a type whose getType
        // does not match the key. The last argument is the point count, which is 2 here.
        drawingTypes.put(DrawingTypeEnum.TRENDLINE, new DrawingType(
                DrawingTypeEnum.TRENDLINE,
                R.drawable.ic_drawing_trendline_b,
                R.string.drawing_trendline_name,
                R.string.api_drawing_type_description_trendline,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.PRICE_LEVEL, new DrawingType(
                DrawingTypeEnum.PRICE_LEVEL,
                R.drawable.ic_drawing_price_level_b,
                R.string.drawing_priceline_name,
                R.string.api_drawing_type_description_price_level,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.TIME_LEVEL, new DrawingType(
                DrawingTypeEnum.TIME_LEVEL,
                R.drawable.ic_drawing_time_level_b,
                R.string.drawing_timeline_name,
                R.string.api_drawing_type_description_time_level,
                2
        ));
        // TEXT_NOTE and the ARROW entry after it are the only types registered with a point count
        // of 1.
        drawingTypes.put(DrawingTypeEnum.TEXT_NOTE, new DrawingType(
                DrawingTypeEnum.TEXT_NOTE,
                R.drawable.ic_drawing_text_note_b,
                R.string.drawing_textnote_name,
                R.string.api_drawing_type_description_text_note,
                1
        ));
        drawingTypes.put(DrawingTypeEnum.ARROW, new DrawingType(
                DrawingTypeEnum.ARROW,
                R.drawable.ic_drawing_arrow_b,
                R.string.drawing_arrow_name,
                R.string.api_drawing_type_description_arrow,
                1
        ));
        drawingTypes.put(DrawingTypeEnum.OVAL, new DrawingType(
                DrawingTypeEnum.OVAL,
                R.drawable.ic_drawing_oval_b,
                R.string.drawing_oval_name,
                R.string.api_drawing_type_description_oval,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.RECTANGLE, new DrawingType(
                DrawingTypeEnum.RECTANGLE,
                R.drawable.ic_drawing_rectangle_b,
                R.string.drawing_rectangle_name,
                R.string.api_drawing_type_description_rectangle,
                2
        ));
        // Point count 3. The other entries with 3 are FIBONACCI_EXTENSIONS,
        // FIBONACCI_TIME_EXTENSIONS and ANDREWS_PITCHFORK.
        drawingTypes.put(DrawingTypeEnum.CHANNEL, new DrawingType(
                DrawingTypeEnum.CHANNEL,
                R.drawable.ic_drawing_channel_b,
                R.string.drawing_channel_name,
                R.string.api_drawing_type_description_channel,
                3
        ));
        drawingTypes.put(DrawingTypeEnum.REGRESSION_LINE, new DrawingType(
                DrawingTypeEnum.REGRESSION_LINE,
                R.drawable.ic_drawing_regression_line_b,
                R.string.drawing_regression_line_name,
                R.string.api_drawing_type_description_regression_line,
                2
        ));
        // REGRESSION_CHANNEL is registered with 2 points, while CHANNEL above uses 3.
        drawingTypes.put(DrawingTypeEnum.REGRESSION_CHANNEL, new DrawingType(
                DrawingTypeEnum.REGRESSION_CHANNEL,
                R.drawable.ic_drawing_regression_channel_b,
                R.string.drawing_regression_channel_name,
                R.string.api_drawing_type_description_regression_channel,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_RETRACEMENTS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_RETRACEMENTS,
                R.drawable.ic_drawing_fibonacci_retracements_b,
                R.string.drawing_fibonacciretracement_name,
                R.string.api_drawing_type_description_fibonacci_retracements,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_EXTENSIONS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_EXTENSIONS,
                R.drawable.ic_drawing_fibonacci_extensions_b,
                R.string.drawing_fibonacci_extensions_name,
                R.string.api_drawing_type_description_fibonacci_extensions,
                3
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_TIME_SERIES, new DrawingType(
                DrawingTypeEnum.FIBONACCI_TIME_SERIES,
                R.drawable.ic_drawing_fibonacci_time_series_b,
                R.string.drawing_fibonacci_time_series_name,
                R.string.api_drawing_type_description_fibonacci_time_series,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_TIME_RATIOS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_TIME_RATIOS,
                R.drawable.ic_drawing_fibonacci_time_ratios_b,
                R.string.drawing_fibonacci_time_ratios_name,
                R.string.api_drawing_type_description_fibonacci_time_ratios,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_TIME_EXTENSIONS,
                R.drawable.ic_drawing_fibonacci_time_extensions_b,
                R.string.drawing_fibonacci_time_extensions_name,
                R.string.api_drawing_type_description_fibonacci_time_extensions,
                3
        ));
        // FIBONACCI_ARCS uses drawing_fibonaccicircles_name, and FIBONACCI_FANS below uses
        // drawing_fibonaccirays_name. These string keys do not follow the enum names, so search by
        // enum when editing an entry.
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_ARCS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_ARCS,
                R.drawable.ic_drawing_fibonacci_arcs_b,
                R.string.drawing_fibonaccicircles_name,
                R.string.api_drawing_type_description_fibonacci_arcs,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_FANS, new DrawingType(
                DrawingTypeEnum.FIBONACCI_FANS,
                R.drawable.ic_drawing_fibonacci_fans_b,
                R.string.drawing_fibonaccirays_name,
                R.string.api_drawing_type_description_fibonacci_fans,
                2
        ));
        // The description resource key leaves out the _DRAWING part of the enum name.
        drawingTypes.put(DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING, new DrawingType(
                DrawingTypeEnum.FIBONACCI_SPIRAL_DRAWING,
                R.drawable.ic_drawing_fibonacci_spiral_b,
                R.string.drawing_fibonacci_spiral_name,
                R.string.api_drawing_type_description_fibonacci_spiral,
                2
        ));
        drawingTypes.put(DrawingTypeEnum.ANDREWS_PITCHFORK, new DrawingType(
                DrawingTypeEnum.ANDREWS_PITCHFORK,
                R.drawable.ic_drawing_andrews_pitchfork_b,
                R.string.drawing_pitchfork_name,
                R.string.api_drawing_type_description_andrews_pitchfork,
                3
        ));
        drawingTypes.put(DrawingTypeEnum.CYCLE_BRACKETS, new DrawingType(
                DrawingTypeEnum.CYCLE_BRACKETS,
                R.drawable.ic_drawing_cycle_brackets_b,
                R.string.drawing_cycle_brackets_name,
                R.string.api_drawing_type_description_cycle_brackets,
                2
        ));
        // The icon here is ic_gann_fan, which lacks the ic_drawing_ prefix and the _b suffix used
        // by the other entries.
        drawingTypes.put(DrawingTypeEnum.GANN_FAN, new DrawingType(
                DrawingTypeEnum.GANN_FAN,
                R.drawable.ic_gann_fan,
                R.string.drawing_gann_fan_name,
                R.string.api_drawing_type_description_gann_fan,
                2
        ));
    }

    /**
     * Returns a new list on each call, so callers can sort or filter it without changing the
     * registry. The DrawingType objects inside the list are shared, not copied.
     */
    public static List<DrawingType> getAllDrawingTypes() {
        return new ArrayList<>(drawingTypes.values());
    }

    /**
     * Returns null for any enum value that has no entry above, and for a null argument, as
     * LinkedHashMap.get does.
     */
    public static DrawingType getDrawingType(DrawingTypeEnum type) {
        return drawingTypes.get(type);
    }

}
