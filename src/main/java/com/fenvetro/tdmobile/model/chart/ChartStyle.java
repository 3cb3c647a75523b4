/*
 * Holds one chart's display settings (timeframe, chart and scale type, volume graph options,
 * extended hours, candle width, expansion area) together with ordered lists of study entries and
 * comparisons, and persists them under a named storage. save writes every field and each list
 * entry by index to the settings-sync storage, then deletes entries left from a longer earlier
 * list; load reads them back with defaults for keys that may be absent, and remove deletes them.
 * Candle width alone is kept in a separate platform storage under the same name. Studies are found
 * either by position or by the identity of their StudyTO. Each style carries a random identifier
 * that equals and hashCode include.
 */
package com.fenvetro.tdmobile.model.chart;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.logging.ModelLogManager;
import com.fenvetro.tdmobile.model.logging.TdmLogger;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

import unnamed.StudyEntry;

public class ChartStyle implements Cloneable {
    public static final String NONE = "NONE";

    public static final int POSITION_UP = 0;
    public static final int POSITION_DOWN = 1;

    /* ********************************** KEYS FOR STORAGE ********************************** */
    public static final String NAME = "name";
    public static final String TYPE = "type";

    public static final String SCALE_TYPE = "scaleType";
    /**
     * These two counts record how many indexed entries were saved, so save and remove know how
     * many to delete.
     */
    public static final String STUDY_COUNT = "studyCount";
    public static final String COMPARISONS_COUNT = "comparisonsCount";
    public static final String SHOW_VOLUMES = "showVolumes";
    /**
     * When any of these four keys is absent, load falls back to the same values setDefaultValues
     * uses.
     */
    public static final String VOLUMES_GRAPH_LOCATION = "volumeGraphLocation";
    public static final String VOLUMES_GRAPH_COLOR_TYPE = "volumeGraphColorType";
    public static final String VOLUMES_GRAPH_CUSTOM_COLOR = "volumeGraphCustomColor";
    public static final String VOLUMES_GRAPH_COLOR_OPACITY = "volumeGraphColorOpacity";
    public static final String EXTENDED_HOURS_TYPE = "extendedHoursType";
    public static final String SHOW_CALENDAR_EVENTS = "showCalendarEvents";
    /**
     * Written to and read from the platform storage rather than the settings-sync storage; see
     * load and save.
     */
    public static final String CANDLE_WIDTH = "candleWidth";

    public static final String EXPANSION_BARS_NUMBER = "expansionBarsNumber";
    public static final String SHOW_EXPANSION_AREA = "showExpansionArea";
    public static final String IDENTIFIER = "styleIdentifier";


    public static final int VOLUME_GRAPH_LOCATION_OVERLAP = 0;
    public static final int VOLUME_GRAPH_LOCATION_SUBGRAPH = 1;

    public static final int VOLUME_GRAPH_COLOR_TYPE_SYMBOL_TICKS = 0;
    public static final int VOLUME_GRAPH_COLOR_TYPE_CUSTOM = 1;

    public static final int DEFAULT_VOLUME_GRAPH_CUSTOM_COLOR = 14277081;

    public final ModelLogManager logManager;

    public int expansionBarsNumber;
    public ChartTimeFrame timeframe;
    /**
     * ChartComparison elements; adding or inserting one forces scaleType to 1.
     */
    public List comparisons;
    public double candleWidth;
    public int extendedHoursType;
    public boolean showCalendarEvents;
    /**
     * Accessors below never leave this null: a null is logged and replaced by the empty string.
     */
    public String nameInternal = "";
    public boolean showExpansionArea;
    /**
     * A random UUID string compared in equals, so a copy made by duplicate does not equal its
     * source.
     */
    public String styleIdentifier;
    public boolean showVolumes;
    /**
     * StudyEntry elements in display order; each position is the index passed to StudyEntry.save
     * and load.
     */
    public List studies;
    /**
     * 1 is the type that ChartStudyDataImpl.applyScale treats as relative to a base price;
     * setDefaultValues uses 0.
     */
    public int scaleType;
    /**
     * Kept in storage as type + 1 and read back minus one.
     */
    public int type;
    public int volumeGraphLocation;
    public int volumeGraphColorType;
    public int volumeGraphCustomColor;
    public int volumeGraphColorOpacity;
    /**
     * Used only by setDefaultValues; load reads EXPANSION_BARS_NUMBER with no hasValue fallback.
     */
    public static final int DEFAULT_EXP_BARS_NUMBER = 20;

    /**
     * Values of extendedHoursType; EXTENDED_HOURS_ON is the default in both setDefaultValues and
     * load.
     */
    public static final int EXTENDED_HOURS_OFF = 0;
    public static final int EXTENDED_HOURS_ON = 1;
    public static final int EXTENDED_HOURS_HIGHLIGHTED = 2;


    /**
     * logManager is assigned before setDefaultValues runs, and that call gives each new instance
     * its own random styleIdentifier.
     */
    public ChartStyle() {
        logManager = ModelLogManager.getInstance();
        setDefaultValues();
    }

    /**
     * Deletes the keys save writes to the settings-sync storage for this style, including every
     * indexed study and comparison entry.
     */
    public static void remove(String storageName) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(storageName);
        ChartTimeFrame.remove(storage, null);
        storage.remove(NAME);
        storage.remove(TYPE);

        storage.remove(SCALE_TYPE);
        storage.remove(SHOW_VOLUMES);
        storage.remove(VOLUMES_GRAPH_LOCATION);
        storage.remove(VOLUMES_GRAPH_COLOR_TYPE);
        storage.remove(VOLUMES_GRAPH_CUSTOM_COLOR);
        storage.remove(VOLUMES_GRAPH_COLOR_OPACITY);
        storage.remove(SHOW_CALENDAR_EVENTS);
        storage.remove(CANDLE_WIDTH);
        storage.remove(EXTENDED_HOURS_TYPE);
        storage.remove(EXPANSION_BARS_NUMBER);
        storage.remove(SHOW_EXPANSION_AREA);
        storage.remove(IDENTIFIER);
        // The counts are read before STUDY_COUNT and COMPARISONS_COUNT are removed below, because
        // they decide how many indexed entries to delete.
        int studyCount = storage.getInt(STUDY_COUNT);
        for (int i = 0; i < studyCount; i++) {
            StudyEntry.remove(storage, storageName, i);
        }

        int comparisonsCount = storage.getInt(COMPARISONS_COUNT);
        for (int i = 0; i < comparisonsCount; i++) {
            ChartComparison.remove(storage, storageName, i);
        }
        storage.remove(STUDY_COUNT);
        storage.remove(COMPARISONS_COUNT);

        storage.flush();
    }

    public final String generateIdentifier() {
        return PlatformDependentModelFactory.getInstance().getRandomUUID();
    }

    public final StudyEntry getStudyEntry(int studyIndex) {
        return (StudyEntry) studies.get(studyIndex);
    }

    /**
     * Forces scaleType 1, the relative scale in applyScale; the earlier scale type is overwritten,
     * and removeComparison does not restore it.
     */
    public void addComparison(ChartComparison comparison) {
        comparisons.add(comparison);
        scaleType = 1;
    }

    /**
     * The study is marked read-only before it is wrapped in a new StudyEntry; insertStudy and
     * replaceStudy do the same.
     */
    public void addStudy(StudyTO study) {
        study.setReadOnly();
        studies.add(new StudyEntry(study));
    }

    /**
     * Built through the constructor, so defaults and a fresh identifier are set first and then
     * overwritten; styleIdentifier is copied, so the clone equals the original. The lists are new
     * ArrayLists but shallow copies: the StudyEntry and ChartComparison objects are shared, so
     * setStudyPlot, setStudyPosition or replaceStudy on one style changes the same entry in the
     * other. The timeframe is cloned on its own.
     */
    public Object clone() throws CloneNotSupportedException {
        ChartStyle copy = new ChartStyle();
        copy.timeframe = (ChartTimeFrame) timeframe.clone();
        copy.setName(getName());
        copy.type = type;
        copy.scaleType = scaleType;
        copy.studies = (List) ((ArrayList) studies).clone();
        copy.comparisons = (List) ((ArrayList) comparisons).clone();
        copy.showVolumes = showVolumes;
        copy.volumeGraphLocation = volumeGraphLocation;
        copy.volumeGraphColorType = volumeGraphColorType;
        copy.volumeGraphCustomColor = volumeGraphCustomColor;
        copy.volumeGraphColorOpacity = volumeGraphColorOpacity;
        copy.showCalendarEvents = showCalendarEvents;
        copy.candleWidth = candleWidth;
        copy.extendedHoursType = extendedHoursType;
        copy.expansionBarsNumber = expansionBarsNumber;
        copy.showExpansionArea = showExpansionArea;
        copy.styleIdentifier = styleIdentifier;

        return copy;
    }

    /**
     * Matches by reference, not equals, so only the exact StudyTO instance stored through
     * addStudy, insertStudy or replaceStudy is found. An equal but distinct object yields -1, and
     * the setters that rely on this lookup then do nothing.
     */
    public final int indexOfStudy(StudyTO foundStudy) {
        for (int i = 0; i < studies.size(); i++) {
            StudyEntry studyEntry = getStudyEntry(i);
            StudyTO currentStudy = studyEntry.getStudy();
            if (currentStudy == foundStudy) {//NOSONAR
                return i;
            }
        }
        return -1;
    }

    /**
     * Same content as clone, but with a new random identifier, so the result is not equal to this
     * style and is saved as a separate identity.
     */
    public ChartStyle duplicate() throws CloneNotSupportedException {
        ChartStyle duplicate = (ChartStyle) clone();
        duplicate.styleIdentifier = generateIdentifier();
        return duplicate;
    }

    /**
     * Example: [A, B, C, D] moving 1 to 3 gives [A, C, D, B]; moving 3 to 1 gives [A, D, B, C].
     * Both indexes must lie within the current size.
     */
    public final void moveElement(int fromIndex, int toIndex, List list) {
        if (fromIndex < 0 || fromIndex >= list.size())
            throw new IllegalArgumentException("invalid fromIndex");
        if (toIndex < 0 || toIndex >= list.size())
            throw new IllegalArgumentException("invalid toIndex");
        if (fromIndex == toIndex)
            return;

        Object element = list.get(fromIndex);
        if (fromIndex < toIndex) {
            // Inserting after toIndex leaves everything before it in place, so the original
            // element is still at fromIndex for removal.
            list.add(toIndex + 1, element);
            list.remove(fromIndex);
        } else {
            // Inserting at toIndex, which lies before fromIndex, shifts the original one place
            // right, hence fromIndex + 1.
            list.add(toIndex, element);
            list.remove(fromIndex + 1);
        }
    }

    /**
     * The lists are compared with List.equals, so order matters and StudyEntry and ChartComparison
     * equality decide the result.
     */
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ChartStyle)) return false;

        ChartStyle that = (ChartStyle) o;

        if (!styleIdentifier.equals(that.styleIdentifier)) return false;
        if (candleWidth != that.candleWidth) return false;
        if (extendedHoursType != that.extendedHoursType) return false;
        if (expansionBarsNumber != that.expansionBarsNumber) return false;
        if (showExpansionArea != that.showExpansionArea) return false;
        if (scaleType != that.scaleType) return false;
        if (showVolumes != that.showVolumes) return false;
        if (volumeGraphLocation != that.volumeGraphLocation) return false;
        if (volumeGraphColorType != that.volumeGraphColorType) return false;
        if (volumeGraphCustomColor != that.volumeGraphCustomColor) return false;
        if (volumeGraphColorOpacity != that.volumeGraphColorOpacity) return false;
        if (!getName().equals(that.getName())) return false;
        if (showCalendarEvents != that.showCalendarEvents) return false;
        if (type != that.type) return false;
        if (timeframe != null ? !timeframe.equals(that.timeframe) : that.timeframe != null) return false;
        if (comparisons != null ? !comparisons.equals(that.comparisons) : that.comparisons != null) return false;
        if (studies != null ? !studies.equals(that.studies) : that.studies != null) return false;

        return true;
    }

    /**
     * Replaces a null name with the empty string and logs a breadcrumb, so getName, equals and
     * hashCode can call String methods on the result.
     */
    public final String getNameInternal() {
        if (nameInternal == null) {
            logManager.getLogger().breadcrumb(TdmLogger.ID.CHART_STYLE, "null", "getNameInternal is null");
            nameInternal = "";
        }
        return nameInternal;
    }

    public final void setNameInternal(String name) {
        if (name == null) {
            logManager.getLogger().breadcrumb(TdmLogger.ID.CHART_STYLE, "null", "setNameInternal is null");
            nameInternal = "";
        } else
            nameInternal = name;
    }

    public double getCandleWidth() {
        return candleWidth;
    }

    /**
     * Casts the stored element, so every comparisons entry must be a ChartComparison.
     */
    public ChartComparison getComparison(int i) {
        return (ChartComparison) comparisons.get(i);
    }

    public int getComparisonCount() {
        return comparisons.size();
    }

    public int getExpansionBarsNumber() {
        return expansionBarsNumber;
    }

    public int getExtendedHoursType() {
        return extendedHoursType;
    }

    public String getName() {
        return getNameInternal();
    }

    public int getScaleType() {
        return scaleType;
    }

    public boolean getShowCalendarEvents() {
        return showCalendarEvents;
    }

    public boolean getShowVolumes() {
        return showVolumes;
    }

    public StudyTO getStudy(int i) {
        StudyEntry studyEntry = getStudyEntry(i);
        return studyEntry.getStudy();
    }

    public int getStudyCount() {
        return studies.size();
    }

    /**
     * Casts to the concrete StudyPlotDataImpl, unlike getStudyPlots; a plot held as another
     * StudyPlotData implementation throws ClassCastException here.
     */
    public StudyPlotDataImpl getStudyPlot(int studyIndex, int plotIndex) {
        StudyEntry el = getStudyEntry(studyIndex);
        List plots = el.getPlots();
        return (StudyPlotDataImpl) plots.get(plotIndex);
    }

    public List<StudyPlotData> getStudyPlots(int studyIndex) {
        StudyEntry el = getStudyEntry(studyIndex);
        return el.getPlots();
    }

    /**
     * Does nothing when currentStudy is not in this style by identity.
     */
    public void setStudyPlot(StudyTO currentStudy, int plotIndex, StudyPlotData data) {
        int studyIndex = indexOfStudy(currentStudy);
        if (studyIndex != -1) {
            setStudyPlot(studyIndex, plotIndex, data);
        }
    }

    /**
     * No range check here; an invalid studyIndex throws from List.get.
     */
    public void setStudyPlot(int studyIndex, int plotIndex, StudyPlotData data) {
        StudyEntry el = getStudyEntry(studyIndex);
        el.setPlot(plotIndex, data);
    }

    /**
     * Returns the position kept in the entry, as set through setStudyPosition.
     */
    public int getStudyPosition(int i) {
        StudyEntry el = getStudyEntry(i);
        return el.getPosition();
    }

    public String getStyleIdentifier() {
        return styleIdentifier;
    }

    public ChartTimeFrame getTimeframe() {
        return timeframe;
    }

    public int getType() {
        return type;
    }

    public int getVolumeGraphColorOpacity() {
        return volumeGraphColorOpacity;
    }

    public int getVolumeGraphColorType() {
        return volumeGraphColorType;
    }

    public int getVolumeGraphCustomColor() {
        return volumeGraphCustomColor;
    }

    public int getVolumeGraphLocation() {
        return volumeGraphLocation;
    }

    public int hashCode() {
        // Uses the same fields as equals, so equal styles hash alike. candleWidth is folded from
        // its 64-bit pattern, high half XOR low half, the same way Double.hashCode does it.
        int r = timeframe != null ? timeframe.hashCode() : 0;
        r = r * 31 + getName().hashCode();
        r = r * 31 + type;
        r = r * 31 + scaleType;
        r = r * 31 + (studies != null ? studies.hashCode() : 0);
        r = r * 31 + (comparisons != null ? comparisons.hashCode() : 0);
        r = r * 31 + (showVolumes ? 1 : 0);
        r = r * 31 + volumeGraphLocation;
        r = r * 31 + volumeGraphColorType;
        r = r * 31 + volumeGraphCustomColor;
        r = r * 31 + volumeGraphColorOpacity;
        r = r * 31 + (showCalendarEvents ? 1 : 0);
        long temp = Double.doubleToLongBits(candleWidth);
        r = r * 31 + (int) (temp ^ (temp >>> 32));
        r = r * 31 + extendedHoursType;
        r = r * 31 + expansionBarsNumber;
        r = r * 31 + (showExpansionArea ? 1 : 0);
        r = r * 31 + styleIdentifier.hashCode();
        return r;
    }

    /**
     * beforeIndex may equal the size, which appends; like addComparison, this forces scaleType to
     * 1.
     */
    public void insertComparison(int beforeIndex, ChartComparison comparison) {
        if (beforeIndex < 0 || beforeIndex > comparisons.size())
            throw new IllegalArgumentException("invalid index");

        comparisons.add(beforeIndex, comparison);
        scaleType = 1;
    }

    /**
     * beforeIndex may equal the size, which appends; the study is made read-only before it is
     * wrapped.
     */
    public void insertStudy(int beforeIndex, StudyTO study) {
        if (beforeIndex < 0 || beforeIndex > studies.size())
            throw new IllegalArgumentException("invalid index");

        study.setReadOnly();
        studies.add(beforeIndex, new StudyEntry(study));
    }

    public boolean isShowExpansionArea() {
        return showExpansionArea;
    }

    /**
     * Reads a style written by save. Keys checked with hasValue fall back to the values
     * setDefaultValues uses, and the others are read directly. Any exception makes it return
     * false; fields read before the failure keep their new values, and the rest keep their old
     * ones.
     */
    public boolean load(String style) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(style);
        try {
            DataStorage storageForWidth = PlatformDependentModelFactory.getInstance().getStorage(style);
            // Candle width comes from the platform storage, matching where save writes it.
            candleWidth = storageForWidth.getDouble(CANDLE_WIDTH);

            timeframe = ChartTimeFrame.load(storage, null);
            setNameInternal(storage.getString(NAME));
            // Undoes the offset save applies: a stored 2 loads as type 1.
            type = storage.getInt(TYPE) - 1;
            scaleType = storage.getInt(SCALE_TYPE);

            int studyCount = storage.getInt(STUDY_COUNT);
            int comparisonCount = storage.getInt(COMPARISONS_COUNT);
            showVolumes = storage.getInt(SHOW_VOLUMES) != 0;
            volumeGraphLocation = storage.hasValue(VOLUMES_GRAPH_LOCATION) ? storage.getInt(VOLUMES_GRAPH_LOCATION) : VOLUME_GRAPH_LOCATION_OVERLAP;
            volumeGraphColorType = storage.hasValue(VOLUMES_GRAPH_COLOR_TYPE) ? storage.getInt(VOLUMES_GRAPH_COLOR_TYPE) : VOLUME_GRAPH_COLOR_TYPE_CUSTOM;
            volumeGraphCustomColor = storage.hasValue(VOLUMES_GRAPH_CUSTOM_COLOR) ? storage.getInt(VOLUMES_GRAPH_CUSTOM_COLOR) : DEFAULT_VOLUME_GRAPH_CUSTOM_COLOR;
            volumeGraphColorOpacity = storage.hasValue(VOLUMES_GRAPH_COLOR_OPACITY) ? storage.getInt(VOLUMES_GRAPH_COLOR_OPACITY) : 0x80;
            showCalendarEvents = storage.getInt(SHOW_CALENDAR_EVENTS) != 0;
            extendedHoursType = storage.hasValue(EXTENDED_HOURS_TYPE) ? storage.getInt(EXTENDED_HOURS_TYPE) : EXTENDED_HOURS_ON;
            expansionBarsNumber = storage.getInt(EXPANSION_BARS_NUMBER);
            showExpansionArea = storage.getInt(SHOW_EXPANSION_AREA) != 0;
            // When no identifier is stored, a new random one is generated; it is written to
            // storage only on the next save.
            styleIdentifier = storage.hasValue(IDENTIFIER) ? storage.getString(IDENTIFIER) : generateIdentifier();

            // Entries whose load returns null are skipped, so a list can be shorter than its
            // stored count, and later entries move down one index each.
            studies = new ArrayList(studyCount);
            for (int i = 0; i < studyCount; i++) {
                StudyEntry el = StudyEntry.load(storage, style, i);
                if (el != null)
                    studies.add(el);
            }

            comparisons = new ArrayList(comparisonCount);
            for (int i = 0; i < comparisonCount; i++) {
                ChartComparison comparison = ChartComparison.load(storage, style, i);
                if (comparison != null)
                    comparisons.add(comparison);
            }

        } catch (Exception e) {
            return false;
        }

        return true;
    }

    public void moveComparison(int fromIndex, int toIndex) {
        moveElement(fromIndex, toIndex, comparisons);
    }

    public void moveStudy(int fromIndex, int toIndex) {
        moveElement(fromIndex, toIndex, studies);
    }

    public void removeComparison(int index) {
        comparisons.remove(index);
    }

    public void removeStudyAt(int index) {
        studies.remove(index);
    }

    /**
     * Unlike insertComparison, replacing leaves scaleType as it is.
     */
    public void replaceComparison(int index, ChartComparison comparison) {
        if (index < 0 || index >= comparisons.size())
            throw new IllegalArgumentException("invalid index");

        comparisons.set(index, comparison);
    }

    /**
     * Swaps the StudyTO inside the existing entry instead of creating a new StudyEntry, so the
     * entry's plots and position are kept.
     */
    public void replaceStudy(int index, StudyTO study) {
        if (index < 0 || index >= studies.size())
            throw new IllegalArgumentException("invalid index");

        study.setReadOnly();
        StudyEntry element = getStudyEntry(index);
        element.study = study;
    }

    /**
     * Writes and flushes candle width in the platform storage first, then writes every other field
     * to the settings-sync storage and flushes it once at the end.
     */
    public void save(String style) {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getSettingsSyncFactory().getStorageFactory().getStorage(style);
        DataStorage storageForWidth = PlatformDependentModelFactory.getInstance().getStorage(style);
        storageForWidth.setDouble(CANDLE_WIDTH, candleWidth);
        storageForWidth.flush();
        timeframe.save(storage, null);
        storage.setString(NAME, getName());
        storage.setInt(TYPE, type + 1);
        storage.setInt(SCALE_TYPE, scaleType);
        storage.setInt(SHOW_VOLUMES, showVolumes ? 1 : 0);
        storage.setInt(VOLUMES_GRAPH_LOCATION, volumeGraphLocation);
        storage.setInt(VOLUMES_GRAPH_COLOR_TYPE, volumeGraphColorType);
        storage.setInt(VOLUMES_GRAPH_CUSTOM_COLOR, volumeGraphCustomColor);
        storage.setInt(VOLUMES_GRAPH_COLOR_OPACITY, volumeGraphColorOpacity);
        storage.setInt(SHOW_CALENDAR_EVENTS, showCalendarEvents ? 1 : 0);
        storage.setInt(EXTENDED_HOURS_TYPE, extendedHoursType);
        storage.setInt(EXPANSION_BARS_NUMBER, expansionBarsNumber);
        storage.setInt(SHOW_EXPANSION_AREA, showExpansionArea ? 1 : 0);
        storage.setString(IDENTIFIER, styleIdentifier);

        for (int i = 0; i < studies.size(); i++) {
            getStudyEntry(i).save(storage, style, i);
        }
        // The old count is read before STUDY_COUNT is overwritten below, and indexes from the new
        // size up to it are removed so no stale entries remain. Example: 5 stored and 3 now gives
        // removal of entries 3 and 4.
        int prevStudyCount = storage.getInt(STUDY_COUNT);
        for (int i = studies.size(); i < prevStudyCount; i++) {
            StudyEntry.remove(storage, style, i);
        }

        storage.setInt(STUDY_COUNT, studies.size());

        for (int i = 0; i < comparisons.size(); i++) {
            getComparison(i).save(storage, style, i);
        }
        // Same pruning for comparisons: the old count is read before COMPARISONS_COUNT is updated.
        int prevComparisonsCount = storage.getInt(COMPARISONS_COUNT);
        for (int i = comparisons.size(); i < prevComparisonsCount; i++) {
            ChartComparison.remove(storage, style, i);
        }

        storage.setInt(COMPARISONS_COUNT, comparisons.size());
        storage.flush();
    }

    public void setCandleWidth(double candleWidth) {
        this.candleWidth = candleWidth;
    }


    /**
     * showExpansionArea and candleWidth are not reset here. styleIdentifier is regenerated, so
     * calling this on an existing style changes its identity for equals and hashCode.
     */
    public void setDefaultValues() {
        setName("");
        timeframe = new ChartTimeFrame(ChartAggregationPeriodEnum.MIN5, ChartRangeEnum.DAY1);
        type = 1;
        scaleType = 0;

        studies = new ArrayList();
        comparisons = new ArrayList();

        showVolumes = true;
        volumeGraphLocation = VOLUME_GRAPH_LOCATION_OVERLAP;
        volumeGraphColorType = VOLUME_GRAPH_COLOR_TYPE_CUSTOM;
        volumeGraphCustomColor = DEFAULT_VOLUME_GRAPH_CUSTOM_COLOR;
        volumeGraphColorOpacity = 0x80;
        extendedHoursType = EXTENDED_HOURS_ON;
        showCalendarEvents = false;
        expansionBarsNumber = DEFAULT_EXP_BARS_NUMBER;
        styleIdentifier = generateIdentifier();
    }

    public void setExpansionBarsNumber(int expansionBarsNumber) {
        this.expansionBarsNumber = expansionBarsNumber;
    }

    public void setExtendedHoursType(int extendedHoursType) {
        this.extendedHoursType = extendedHoursType;
    }

    public void setName(String name) {
        setNameInternal(name);
    }

    public void setScaleType(int scaleType) {
        this.scaleType = scaleType;
    }

    public void setShowCalendarEvents(boolean showCalendarEvents) {
        this.showCalendarEvents = showCalendarEvents;
    }

    public void setShowExpansionArea(boolean showExpansionArea) {
        this.showExpansionArea = showExpansionArea;
    }

    public void setShowVolumes(boolean showVolumes) {
        this.showVolumes = showVolumes;
    }

    /**
     * Replaces the whole plot list of the entry that holds currentStudy by identity, and does
     * nothing when none does.
     */
    public void setStudyPlots(List<StudyPlotData> plots, StudyTO currentStudy) {
        int studyIndex = indexOfStudy(currentStudy);
        if (studyIndex != -1) {
            StudyEntry el = getStudyEntry(studyIndex);
            el.setPlots(plots);
        }
    }

    /**
     * Same identity lookup as setStudyPlots; an unmatched study is ignored.
     */
    public void setStudyPosition(int position, StudyTO currentStudy) {
        int studyIndex = indexOfStudy(currentStudy);
        if (studyIndex != -1) {
            StudyEntry el = getStudyEntry(studyIndex);
            el.setPosition(position);
        }
    }

    /**
     * Only a timeframe that differs by equals replaces the current one and resets candleWidth to
     * 0; an equal one keeps both the old object and the width.
     */
    public void setTimeframe(ChartTimeFrame timeframe) {
        if (!this.timeframe.equals(timeframe)) {
            this.timeframe = timeframe;
            candleWidth = 0;
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVolumeGraphColorOpacity(int volumeGraphColorOpacity) {
        this.volumeGraphColorOpacity = volumeGraphColorOpacity;
    }

    public void setVolumeGraphColorType(int volumeGraphColorType) {
        this.volumeGraphColorType = volumeGraphColorType;
    }

    public void setVolumeGraphCustomColor(int volumeGraphCustomColor) {
        this.volumeGraphCustomColor = volumeGraphCustomColor;
    }

    public void setVolumeGraphLocation(int volumeGraphLocation) {
        this.volumeGraphLocation = volumeGraphLocation;
    }

    /**
     * Lists only the main settings; volume graph options, candle width and extended hours are left
     * out.
     */
    public String toString() {
        return "ChartStyle{" +
            "name=" + getName() +
            ", type=" + type +
            ", timeframe=" + timeframe +
            ", scaleType=" + scaleType +
            ", studies=" + studies +
            ", showCalendarEvents=" + showCalendarEvents +
            ", comparisons=" + comparisons +
            ", expansionBarsNumber=" + expansionBarsNumber +
            ", showExpandedArea=" + showExpansionArea +
            ", styleIdentifier=" + styleIdentifier +
            "}";
    }
}
