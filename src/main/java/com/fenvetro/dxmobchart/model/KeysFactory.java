/*
 * Supplies the DataKey constants and builder methods that name chart elements, panels and study
 * parts. Keys built with a parent become ChildDataKey or DrawingDataKey objects, linking drawing
 * and overlay keys under MAIN_PANEL and line or cloud keys under a study key. Builders compose ids
 * from fixed strings, indexes and toString results, and every call creates new key objects.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;

public class KeysFactory {

    /**
     * Each constant is created once at class initialization as a parentless DataKey.
     */
    public static final DataKey CANDLES = createKey("candles");
    public static final DataKey EXTENDED_HOURS = createKey("extended_hours");
    public static final DataKey CROSSHAIR = createKey("crosshair");
    public static final DataKey TRADING_ENTITIES = createKey("tradingEntities");

    public static final DataKey TIMESTAMP = createKey("timestamp");

    public static final DataKey Y_AXIS_LABEL = createKey("YAxisLabel");
    public static final DataKey LAST_VALUE_LINE = createKey("lastValueLine");
    public static final DataKey VALUE_MARKER = createKey("valueMarker");
    public static final DataKey Y_AXIS_LINES = createKey("YAxisLines");

    public static final DataKey HISTOGRAM = createKey("histogram");

    public static final DataKey HI_LABEL = createKey("HiLabel");
    public static final DataKey LO_LABEL = createKey("LoLabel");

    public static final DataKey STUDIES_LEGEND = createKey("studiesLegend");

    public static final DataKey ZOOM = createKey("Zoom");

    public static final DataKey CHARTING_ROOT = createKey("Root");
    public static final DataKey BOTTOM_STUDIES = createKey("BottomStudies");
    /**
     * Parent of the four child keys below; its id contains a space.
     */
    public static final DataKey MAIN_PANEL = createKey("Main panel");

    public static final ChildDataKey CHART_DRAWINGS = createKey("Chart Drawings", MAIN_PANEL);
    public static final ChildDataKey HISTOGRAM_DRAWINGS = createKey("Histogram Drawings", MAIN_PANEL);

    public static final ChildDataKey OVERLAY_STUDIES = createKey("Overlay Studies", MAIN_PANEL);

    /**
     * A plain id string, not a DataKey, and no key in this class is built from it.
     */
    public static final String STUDY_DATABOX_CHILD_ID = "StudyDatabox";
    public static final ChildDataKey OVERLAY_STUDIES_DATABOX = createKey("OverlayStudiesDatabox", MAIN_PANEL);



    /**
     * Giving a parent always produces a ChildDataKey, whereas the one-argument overload produces a
     * bare DataKey.
     */
    public static ChildDataKey createKey(String keyId, DataKey parentKey) {
        return new ChildDataKey(keyId, parentKey);
    }

    public static DataKey createKey(String keyId) {
        return new DataKey(keyId);
    }

    /**
     * Builds a ChildDataKey with id "DrawingGroup" whose parent is a fresh bottom-panel key for
     * the study; the declared DataKey return type hides the child type.
     */
    public static DataKey createBottomStudyDrawingsKey(DataKey studyKey) {
        return KeysFactory.createKey("DrawingGroup", createBottomStudyPanelKey(studyKey));
    }

    /**
     * The id is "BottomStudy" followed by the key's toString, so a study key printing as "X" gives
     * "BottomStudyX".
     */
    public static DataKey createBottomStudyPanelKey(DataKey study) {
        return createKey("BottomStudy" + study);
    }

    /**
     * For example, createComparisonKey(2) has id "Comparison(2)" and no parent.
     */
    public static DataKey createComparisonKey(int i) {
        return new DataKey("Comparison(" + i + ")");
    }

    /**
     * drawingType is passed through unchanged to the DrawingDataKey alongside the id and parent.
     */
    public static DrawingDataKey createDrawingKey(int drawingType, String keyId, DataKey parentKey) {
        return new DrawingDataKey(drawingType, keyId, parentKey);
    }

    /**
     * For example, createStudyCloudKey(id, 1) gives a child key "Cloud(1)" whose parent is a new
     * study key built from the same StudyId.
     */
    public static DataKey createStudyCloudKey(StudyId studyId, int cloudIndex) {
        return createKey("Cloud(" + cloudIndex + ")", createStudyKey(studyId));
    }

    /**
     * Only studyId.toString() is used, so two StudyIds with equal strings give keys with the same
     * id.
     */
    public static DataKey createStudyKey(StudyId studyId) {
        return createKey(studyId.toString());
    }

    /**
     * Mirrors the cloud builder, so lineIndex 0 gives a child "Line(0)" under the study key.
     */
    public static DataKey createStudyLineKey(StudyId studyId, int lineIndex) {
        return createKey("Line(" + lineIndex + ")", createStudyKey(studyId));
    }
}
