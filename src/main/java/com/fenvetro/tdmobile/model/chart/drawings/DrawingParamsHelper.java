/*
 * Maps drawing option values to localized labels in both directions, so a settings screen can show
 * labels and turn the user's pick back into a value. The options are placement, show style and
 * line style as enums, and integer codes for rotation, pitchfork, ratio, size, text, regression
 * and bracket settings. The instance initializer fills every pair of maps through the register
 * methods before any getter can run. Each plural getter builds an ordered label list, wraps it in
 * a ListWithSelection and preselects the current value through selectItem. Each singular getter
 * maps a chosen label back to its value, and getNewDrawingName numbers a new drawing after the
 * existing ones of its type.
 */
package com.fenvetro.tdmobile.model.chart.drawings;

import com.fenvetro.tdmobile.model.ListWithSelection;
import com.fenvetro.tdmobile.model.ListWithSelectionImpl;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tosmobile.api.drawings.DrawingTO;
import com.fenvetro.tosmobile.api.drawings.DrawingTypeEnum;
import com.fenvetro.tosmobile.api.drawings.LineStyleEnum;
import com.fenvetro.tosmobile.api.drawings.PlacementEnum;
import com.fenvetro.tosmobile.api.drawings.ShowStyleEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.fenvetro.tdmobile.model.localization.LocalizedString.localizedString;

public class DrawingParamsHelper {

    /**
     * Each option kind has a label-to-value map and a value-to-label map; the register methods
     * write both, so the two stay inverse while every value and label within a kind is registered
     * once.
     */
    public final Map<LocalizedString, PlacementEnum> placementByLabel = new HashMap<>();
    public final Map<PlacementEnum, LocalizedString> labelByPlacement = new HashMap<>();

    public final Map<LocalizedString, ShowStyleEnum> showStyleByLabel = new HashMap<>();
    public final Map<ShowStyleEnum, LocalizedString> labelByShowStyle = new HashMap<>();

    public final Map<LocalizedString, LineStyleEnum> lineStyleByLabel = new HashMap<>();
    public final Map<LineStyleEnum, LocalizedString> labelByLineStyle = new HashMap<>();

    public final Map<LocalizedString, Integer> rotationTypeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByRotationType = new HashMap<>();

    public final Map<LocalizedString, Integer> pitchforkModeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByPitchforkMode = new HashMap<>();

    public final Map<LocalizedString, Integer> pitchforkCoeffStyleByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByPitchforkCoeffStyle = new HashMap<>();

    public final Map<LocalizedString, Integer> startRatioPositionByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByStartRatioPosition = new HashMap<>();

    public final Map<LocalizedString, Integer> calcRatioModeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByCalcRatioMode = new HashMap<>();

    /**
     * Direction reuses PlacementEnum but keeps its own maps and shorter labels ("Left" rather than
     * "On the left"), and it registers no MIDDLE or UNDEFINED entry, so direction and placement
     * labels never resolve through each other's maps.
     */
    public final Map<LocalizedString, PlacementEnum> directionByLabel = new HashMap<>();
    public final Map<PlacementEnum, LocalizedString> labelByDirection = new HashMap<>();

    public final Map<LocalizedString, Integer> sizeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelBySize = new HashMap<>();

    public final Map<LocalizedString, Integer> textStyleByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByTextStyle = new HashMap<>();

    public final Map<LocalizedString, Integer> regressionPriceModeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByRegressionPriceMode = new HashMap<>();

    public final Map<LocalizedString, Integer> regressionChannelModeByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByRegressionChannelMode = new HashMap<>();

    public final Map<LocalizedString, Integer> bracketStyleByLabel = new HashMap<>();
    public final Map<Integer, LocalizedString> labelByBracketStyle = new HashMap<>();

    {
        registerPlacement(PlacementEnum.LEFT, localizedString("api_drawing_placement_enum_left", "On the left"));
        registerPlacement(PlacementEnum.RIGHT, localizedString("api_drawing_placement_enum_right", "On the right"));
        registerPlacement(PlacementEnum.TOP, localizedString("api_drawing_placement_enum_top", "At the top"));
        registerPlacement(PlacementEnum.BOTTOM, localizedString("api_drawing_placement_enum_bottom", "At the bottom"));
        registerPlacement(PlacementEnum.MIDDLE, localizedString("api_drawing_placement_enum_middle", "In the middle"));
        // UNDEFINED carries the "Do not show" label and is offered first by getHorLabelOptions and
        // getVerLabelOptions.
        registerPlacement(PlacementEnum.UNDEFINED, localizedString("api_drawing_placement_enum_none", "Do not show"));

        registerShowStyle(ShowStyleEnum.ALWAYS, localizedString("api_drawing_show_style_enum_always", "Always"));
        registerShowStyle(ShowStyleEnum.ON_HOVER, localizedString("api_drawing_show_style_enum_on_hover", "On hover"));
        registerShowStyle(ShowStyleEnum.HIDDEN, localizedString("api_drawing_show_style_enum_hidden", "Never"));

        registerLineStyle(LineStyleEnum.SOLID, localizedString("api_drawing_line_style_enum_solid", "Solid"));
        registerLineStyle(LineStyleEnum.LONG_DASHED, localizedString("api_drawing_line_style_enum_long_dashed", "Long dashed"));
        registerLineStyle(LineStyleEnum.SHORT_DASHED, localizedString("api_drawing_line_style_enum_short_dashed", "Short dashed"));

        // The integer codes are stored exactly as given, and the value a getter returns for a
        // label is the code registered here.
        registerRotationType(0, localizedString("api_drawing_rotation_type_clockwise", "Clockwise"));
        registerRotationType(1, localizedString("api_drawing_rotation_type_counterclockwise", "Counterclockwise"));

        registerPitchforkMode(0, localizedString("api_drawing_pitchfork_mode_standard", "Standard"));
        registerPitchforkMode(1, localizedString("api_drawing_pitchfork_mode_schiff", "Schiff"));
        registerPitchforkMode(2, localizedString("api_drawing_pitchfork_mode_modified_schiff", "Modified Schiff"));

        registerPitchforkCoeffStyle(0, localizedString("api_drawing_pitchfork_coeff_style_base", "At the base"));
        registerPitchforkCoeffStyle(1, localizedString("api_drawing_pitchfork_coeff_style_end", "At the end"));
        registerPitchforkCoeffStyle(2, localizedString("api_drawing_pitchfork_coeff_style_hidden", "Do not show"));

        registerStartRatioPosition(0, localizedString("api_drawing_start_ratio_position_begin", "Begin point"));
        registerStartRatioPosition(1, localizedString("api_drawing_start_ratio_position_end", "End point"));

        registerCalcRatioMode(0, localizedString("api_drawing_calc_ratio_bars", "Bars"));
        registerCalcRatioMode(1, localizedString("api_drawing_calc_ratio_time", "Time"));

        registerDirection(PlacementEnum.LEFT, localizedString("api_drawing_direction_left", "Left"));
        registerDirection(PlacementEnum.RIGHT, localizedString("api_drawing_direction_right", "Right"));
        registerDirection(PlacementEnum.TOP, localizedString("api_drawing_direction_top", "Top"));
        registerDirection(PlacementEnum.BOTTOM, localizedString("api_drawing_direction_bottom", "Bottom"));

        registerSize(0, localizedString("api_drawing_size_type_extra_small", "Extra Small"));
        registerSize(1, localizedString("api_drawing_size_type_small", "Small"));
        registerSize(2, localizedString("api_drawing_size_type_medium", "Medium"));
        registerSize(3, localizedString("api_drawing_size_type_large", "Large"));
        registerSize(4, localizedString("api_drawing_size_type_extra_large", "Extra Large"));

        registerTextStyle(1, localizedString("api_drawing_text_style_first_line", "First line only"));
        registerTextStyle(2, localizedString("api_drawing_text_style_only_icon", "Icon only"));
        registerTextStyle(0, localizedString("api_drawing_text_style_full_text", "Full text"));

        registerRegressionPriceMode(0, localizedString("api_drawing_price_mode_low", "Low"));
        registerRegressionPriceMode(1, localizedString("api_drawing_price_mode_high", "High"));
        registerRegressionPriceMode(2, localizedString("api_drawing_price_mode_open", "Open"));
        registerRegressionPriceMode(3, localizedString("api_drawing_price_mode_close", "Close"));
        registerRegressionPriceMode(4, localizedString("api_drawing_price_mode_hl2", "(H+L)/2"));

        registerRegressionChannelMode(0, localizedString("api_drawing_regression_channel_standard_deviation", "Standard deviation"));
        registerRegressionChannelMode(1, localizedString("api_drawing_regression_channel_standard_error", "Standard error"));
        registerRegressionChannelMode(2, localizedString("api_drawing_regression_channel_equidistributed_deviation", "Equidistributed deviation"));
        registerRegressionChannelMode(3, localizedString("api_drawing_regression_channel_raff_channels", "Raff channels"));
        registerRegressionChannelMode(4, localizedString("api_drawing_regression_channel_raff_channels_hilo", "Raff channels (high/low)"));
        registerRegressionChannelMode(5, localizedString("api_drawing_regression_channel_segment_hilo", "Segment high/low"));

        registerBracketStyle(0, localizedString("api_drawing_brackets_style_arcs", "Arcs"));
        registerBracketStyle(1, localizedString("api_drawing_brackets_style_lines", "Lines"));
    }

    /**
     * Counts the existing drawings whose type is the same enum constant and appends count + 1 to
     * the localized type name. For example, two drawings of the type already present give the name
     * followed by "3", and an empty collection gives "1". A null collection throws
     * NullPointerException in the for-each loop.
     */
    public static String getNewDrawingName(DrawingTypeEnum type, Collection<DrawingTO> existingDrawings) {
        int previousSameTypeDrawingsCount = 0;
        for (DrawingTO existingDrawing : existingDrawings) {
            if (existingDrawing.getType() == type)
                previousSameTypeDrawingsCount++;
        }
        return PlatformDependentModelFactory.getInstance().getApiL10nHelper().getName(type) + (previousSameTypeDrawingsCount + 1);
    }

    /**
     * Each register method writes both maps of one kind. Registering a value again replaces its
     * label in the value-to-label map, but the old label stays mapped in the label-to-value map.
     * The methods are final, so subclasses cannot change how the initializer fills the maps.
     */
    public final void registerBracketStyle(int value, LocalizedString label) {
        bracketStyleByLabel.put(label, value);
        labelByBracketStyle.put(value, label);
    }

    public final void registerCalcRatioMode(int value, LocalizedString label) {
        calcRatioModeByLabel.put(label, value);
        labelByCalcRatioMode.put(value, label);
    }

    public final void registerDirection(PlacementEnum value, LocalizedString label) {
        directionByLabel.put(label, value);
        labelByDirection.put(value, label);
    }

    public final void registerLineStyle(LineStyleEnum value, LocalizedString label) {
        lineStyleByLabel.put(label, value);
        labelByLineStyle.put(value, label);
    }

    public final void registerPitchforkCoeffStyle(int value, LocalizedString label) {
        pitchforkCoeffStyleByLabel.put(label, value);
        labelByPitchforkCoeffStyle.put(value, label);
    }

    public final void registerPitchforkMode(int value, LocalizedString label) {
        pitchforkModeByLabel.put(label, value);
        labelByPitchforkMode.put(value, label);
    }

    public final void registerPlacement(PlacementEnum value, LocalizedString label) {
        placementByLabel.put(label, value);
        labelByPlacement.put(value, label);
    }

    public final void registerRegressionChannelMode(int value, LocalizedString label) {
        regressionChannelModeByLabel.put(label, value);
        labelByRegressionChannelMode.put(value, label);
    }

    public final void registerRegressionPriceMode(int value, LocalizedString label) {
        regressionPriceModeByLabel.put(label, value);
        labelByRegressionPriceMode.put(value, label);
    }

    public final void registerRotationType(int value, LocalizedString label) {
        rotationTypeByLabel.put(label, value);
        labelByRotationType.put(value, label);
    }

    public final void registerShowStyle(ShowStyleEnum value, LocalizedString label) {
        showStyleByLabel.put(label, value);
        labelByShowStyle.put(value, label);
    }

    public final void registerSize(int value, LocalizedString label) {
        sizeByLabel.put(label, value);
        labelBySize.put(value, label);
    }

    public final void registerStartRatioPosition(int value, LocalizedString label) {
        startRatioPositionByLabel.put(label, value);
        labelByStartRatioPosition.put(value, label);
    }

    public final void registerTextStyle(int value, LocalizedString label) {
        textStyleByLabel.put(label, value);
        labelByTextStyle.put(value, label);
    }

    /**
     * Falls back to the first entry when selectedLabel is null or is not among the offered labels.
     * Null happens when the value was never registered, because HashMap.get returns null. The
     * label is missing from the list when the value is registered but this list leaves it out. For
     * example, getRegressionChannelModes(4, false) finds the label for 4, but the list holds only
     * codes 0 to 3, so "Standard deviation" is selected.
     */
    public final void selectItem(List<LocalizedString> labels, ListWithSelection<LocalizedString> labelList,
                            LocalizedString selectedLabel) {
        if (selectedLabel == null || !labels.contains(selectedLabel)) {
            labelList.setSelection(0);
        } else {
            labelList.setSelectedObject(selectedLabel);
        }
    }

    /**
     * The int getters unbox the Integer from the map, so a label that was never registered for
     * this kind throws NullPointerException instead of returning a default.
     */
    public int getBracketStyle(LocalizedString label) {
        return bracketStyleByLabel.get(label);
    }

    /**
     * Offers the two styles in code order, so an unknown style defaults to Arcs (code 0).
     */
    public ListWithSelection<LocalizedString> getBracketStyles(int bracketStyle) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByBracketStyle.get(0));
        labels.add(labelByBracketStyle.get(1));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByBracketStyle.get(bracketStyle));
        return ress;
    }

    public int getCalcRatiosMode(LocalizedString label) {
        return calcRatioModeByLabel.get(label);
    }

    /**
     * Lists Time (code 1) before Bars (code 0), so an unregistered value preselects Time.
     */
    public ListWithSelection<LocalizedString> getCalcRatiosModes(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByCalcRatioMode.get(1));
        labels.add(labelByCalcRatioMode.get(0));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByCalcRatioMode.get(value));
        return ress;
    }

    /**
     * The enum getters return null for an unknown label, where the int getters would throw.
     */
    public PlacementEnum getDirection(LocalizedString label) {
        return directionByLabel.get(label);
    }

    /**
     * The offered order is Right, Bottom, Top, Left, so a value with no direction label, such as
     * MIDDLE or UNDEFINED, preselects Right.
     */
    public ListWithSelection<LocalizedString> getDirections(PlacementEnum value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByDirection.get(PlacementEnum.RIGHT));
        labels.add(labelByDirection.get(PlacementEnum.BOTTOM));
        labels.add(labelByDirection.get(PlacementEnum.TOP));
        labels.add(labelByDirection.get(PlacementEnum.LEFT));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByDirection.get(value));
        return ress;
    }

    /**
     * Horizontal label options are none, left and right; TOP, BOTTOM or MIDDLE are not offered and
     * fall back to "Do not show".
     */
    public ListWithSelection<LocalizedString> getHorLabelOptions(PlacementEnum value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByPlacement.get(PlacementEnum.UNDEFINED));
        labels.add(labelByPlacement.get(PlacementEnum.LEFT));
        labels.add(labelByPlacement.get(PlacementEnum.RIGHT));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByPlacement.get(value));
        return ress;
    }

    /**
     * Horizontal positions are left, right and middle with no "Do not show" entry, so UNDEFINED,
     * TOP or BOTTOM preselect Left.
     */
    public ListWithSelection<LocalizedString> getHorLabelPositions(PlacementEnum value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByPlacement.get(PlacementEnum.LEFT));
        labels.add(labelByPlacement.get(PlacementEnum.RIGHT));
        labels.add(labelByPlacement.get(PlacementEnum.MIDDLE));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByPlacement.get(value));
        return ress;
    }

    /**
     * Offered as Always, On hover, Never, so an unregistered value preselects Always.
     */
    public ListWithSelection<LocalizedString> getLabelShowStyles(ShowStyleEnum value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByShowStyle.get(ShowStyleEnum.ALWAYS));
        labels.add(labelByShowStyle.get(ShowStyleEnum.ON_HOVER));
        labels.add(labelByShowStyle.get(ShowStyleEnum.HIDDEN));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByShowStyle.get(value));
        return ress;
    }

    public LineStyleEnum getLineStyle(LocalizedString label) {
        return lineStyleByLabel.get(label);
    }

    /**
     * Offered in the order solid, long dashed, short dashed, so a value with no registered label
     * preselects Solid.
     */
    public ListWithSelection<LocalizedString> getLineStyles(LineStyleEnum value) {
        List<LocalizedString> labels = new ArrayList<>();

        labels.add(labelByLineStyle.get(LineStyleEnum.SOLID));
        labels.add(labelByLineStyle.get(LineStyleEnum.LONG_DASHED));
        labels.add(labelByLineStyle.get(LineStyleEnum.SHORT_DASHED));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByLineStyle.get(value));
        return ress;
    }

    /**
     * Widths are the strings "1" to "5". A current value outside that range is put at the front so
     * it stays selectable: value 7 gives ["7", "1", "2", "3", "4", "5"] with "7" selected, while
     * value 3 selects the existing "3". selectItem is not used because the value is always in the
     * list.
     */
    public ListWithSelection<String> getLineWidths(int value) {
        List<String> widths = new ArrayList<>();
        String valueAsString = String.valueOf(value);
        for (int i = 1; i <= 5; i++) {
            widths.add(String.valueOf(i));
        }
        if (!widths.contains(valueAsString)) {
            widths.add(0, valueAsString);
        }
        ListWithSelection<String> result = new ListWithSelectionImpl<>(widths);
        result.setSelectedObject(valueAsString);
        return result;
    }

    public int getPitchforkCoeffStyle(LocalizedString label) {
        return pitchforkCoeffStyleByLabel.get(label);
    }

    /**
     * Offered in code order base, end, hidden, so an unregistered code preselects "At the base".
     */
    public ListWithSelection<LocalizedString> getPitchforkCoeffStyles(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByPitchforkCoeffStyle.get(0));
        labels.add(labelByPitchforkCoeffStyle.get(1));
        labels.add(labelByPitchforkCoeffStyle.get(2));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByPitchforkCoeffStyle.get(value));
        return ress;
    }

    public int getPitchforkMode(LocalizedString label) {
        return pitchforkModeByLabel.get(label);
    }

    /**
     * Offered in code order 0 to 2, so an unregistered mode preselects Standard.
     */
    public ListWithSelection<LocalizedString> getPitchforkModes(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByPitchforkMode.get(0));
        labels.add(labelByPitchforkMode.get(1));
        labels.add(labelByPitchforkMode.get(2));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByPitchforkMode.get(value));
        return ress;
    }

    /**
     * Resolves labels from the placement lists (getHorLabelOptions, getHorLabelPositions,
     * getVerLabelOptions); a direction label is not in placementByLabel and gives null here.
     */
    public PlacementEnum getPlacement(LocalizedString label) {
        return placementByLabel.get(label);
    }

    public int getRegressionChannelMode(LocalizedString label) {
        return regressionChannelModeByLabel.get(label);
    }

    /**
     * When isQuote is false, modes 4 and 5 are left out, so a stored 4 or 5 preselects the first
     * mode through selectItem. When isQuote is true, all six modes are offered in code order.
     */
    public ListWithSelection<LocalizedString> getRegressionChannelModes(int value,
            boolean isQuote) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByRegressionChannelMode.get(0));
        labels.add(labelByRegressionChannelMode.get(1));
        labels.add(labelByRegressionChannelMode.get(2));
        labels.add(labelByRegressionChannelMode.get(3));
        if (isQuote) {
            labels.add(labelByRegressionChannelMode.get(4));
            labels.add(labelByRegressionChannelMode.get(5));
        }
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByRegressionChannelMode.get(value));
        return ress;
    }

    public int getRegressionPriceMode(LocalizedString label) {
        return regressionPriceModeByLabel.get(label);
    }

    /**
     * All five price modes are offered in code order, so an unregistered code preselects Low.
     */
    public ListWithSelection<LocalizedString> getRegressionPriceModes(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByRegressionPriceMode.get(0));
        labels.add(labelByRegressionPriceMode.get(1));
        labels.add(labelByRegressionPriceMode.get(2));
        labels.add(labelByRegressionPriceMode.get(3));
        labels.add(labelByRegressionPriceMode.get(4));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByRegressionPriceMode.get(value));
        return ress;
    }

    public int getRotationType(LocalizedString label) {
        return rotationTypeByLabel.get(label);
    }

    /**
     * Clockwise (0) then counterclockwise (1), so an unregistered code preselects Clockwise.
     */
    public ListWithSelection<LocalizedString> getRotationTypes(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByRotationType.get(0));
        labels.add(labelByRotationType.get(1));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelByRotationType.get(value));
        return ress;
    }

    public ShowStyleEnum getShowStyle(LocalizedString label) {
        return showStyleByLabel.get(label);
    }

    public int getSize(LocalizedString label) {
        return sizeByLabel.get(label);
    }

    /**
     * Sizes 0 to 4 are listed from extra small to extra large, so an out-of-range size preselects
     * Extra Small.
     */
    public ListWithSelection<LocalizedString> getSizes(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelBySize.get(0));
        labels.add(labelBySize.get(1));
        labels.add(labelBySize.get(2));
        labels.add(labelBySize.get(3));
        labels.add(labelBySize.get(4));
        ListWithSelection<LocalizedString> ress =
                new ListWithSelectionImpl<>(labels);
        selectItem(labels, ress, labelBySize.get(value));
        return ress;
    }

    public int getStartRatioPosition(LocalizedString label) {
        return startRatioPositionByLabel.get(label);
    }

    /**
     * Begin point (0) then end point (1), so an unregistered code preselects Begin point.
     */
    public ListWithSelection<LocalizedString> getStartRatioPositions(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByStartRatioPosition.get(0));
        labels.add(labelByStartRatioPosition.get(1));
        ListWithSelection<LocalizedString> res = new ListWithSelectionImpl<>(labels);
        selectItem(labels, res, labelByStartRatioPosition.get(value));
        return res;
    }

    public int getTextStyle(LocalizedString label) {
        return textStyleByLabel.get(label);
    }

    /**
     * Lists full text, first line, icon only by code 0, 1, 2 regardless of registration order, so
     * an unknown code preselects Full text.
     */
    public ListWithSelection<LocalizedString> getTextStyles(int value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByTextStyle.get(0));
        labels.add(labelByTextStyle.get(1));
        labels.add(labelByTextStyle.get(2));
        ListWithSelection<LocalizedString> res = new ListWithSelectionImpl<>(labels);
        selectItem(labels, res, labelByTextStyle.get(value));
        return res;
    }

    /**
     * Vertical label options are none, bottom and top; LEFT, RIGHT or MIDDLE are not offered and
     * fall back to "Do not show".
     */
    public ListWithSelection<LocalizedString> getVerLabelOptions(PlacementEnum value) {
        List<LocalizedString> labels = new ArrayList<>();
        labels.add(labelByPlacement.get(PlacementEnum.UNDEFINED));
        labels.add(labelByPlacement.get(PlacementEnum.BOTTOM));
        labels.add(labelByPlacement.get(PlacementEnum.TOP));

        ListWithSelection<LocalizedString> res = new ListWithSelectionImpl<>(labels);
        selectItem(labels, res, labelByPlacement.get(value));
        return res;
    }
}
