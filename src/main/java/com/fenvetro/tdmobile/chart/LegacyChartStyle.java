/*
 * Holds one chart profile's settings (aggregation period, range, chart type, volume flag, candle
 * width, extended-hours mode, tick aggregation and an ordered list of studies with matching
 * category strings) and stores them in the DataStorage named by profileKey. load() reads the
 * stored values back and rebuilds the study lists, save() writes them under the same keys, and
 * revert() resets to defaults and then reloads. fillChartRequest copies the current settings into
 * a ChartRequestTO. The studies and studyCategories vectors are kept in step: every add, insert,
 * remove and reload touches both at the same index.
 */
package com.fenvetro.tdmobile.chart;

import com.fenvetro.tdmobile.model.ChartStudyStorage;
import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;
import com.fenvetro.tdmobile.model.chart.ChartTimeFrame;
import com.fenvetro.tosmobile.api.TickAggregationTO;
import com.fenvetro.tosmobile.api.chart.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.chart.ChartRangeEnum;
import com.fenvetro.tosmobile.api.chart.ChartRequestTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.Vector;

@Deprecated
public class LegacyChartStyle {


    /**
     * Storage key names shared by load() and save(), so each value is read back under the key it
     * was written with.
     */
    public static final String TYPE = "type";

    public static final String STUDY_COUNT = "studyCount";

    public static final String SHOW_VOLUMES = "showVolumes";

    public static final String EXTENDED_HOURS_TYPE = "extendedHoursType";

    public static final String NONE = "NONE";

    public static final String CANDLE_WIDTH = "candleWidth";



    public static final String RANGE = "range";

    public static final String AGGREGATION_PERIOD = "aggregationPeriod";

    public static final String TICK_AGGREGATION = "tickAggregation";

    /**
     * Values for extendedHoursType; fillChartRequest turns on extended hours for any value other
     * than EXTENDED_HOURS_OFF, so the highlighted mode also requests them.
     */
    public static final int EXTENDED_HOURS_OFF = 0;

    public static final int EXTENDED_HOURS_ON = 1;

    public static final int EXTENDED_HOURS_HIGHLIGHTED = 2;

    public String profileKey;

    /**
     * Kept in memory as is but stored as type + 1 and read back minus 1.
     */
    public int type;

    public ChartAggregationPeriodEnum aggregationPeriod;

    /**
     * TickAggregationTO.EMPTY means the chart is aggregated by aggregationPeriod; any other
     * instance switches to tick aggregation.
     */
    public TickAggregationTO tickAggregation;

    public ChartRangeEnum range;

    /**
     * Element i of studies and element i of studyCategories describe the same study.
     */
    public Vector studies;

    public Vector studyCategories;

    public boolean showVolumes;

    public int candleWidth;

    public int extendedHoursType;

    /**
     * Only defaults are set here; call load() to read the stored profile.
     */
    public LegacyChartStyle(String profileKey) {
        this.profileKey = profileKey;
        setDefaultValues();
    }

    /**
     * Copies a study by saving it under the shared key "temp" and loading it back, which
     * overwrites whatever was stored under that key.
     */
    public static StudyTO cloneStudy(StudyTO s) {
        ChartStudyStorage.save(s, "temp");
        return ChartStudyStorage.load("temp");
    }

    /**
     * Added studies are marked read-only, the same as studies restored by load().
     */
    public void addStudy(StudyTO s, String category) {
        s.setReadOnly();
        studies.addElement(s);
        studyCategories.addElement(category);
    }

    /**
     * Tick aggregation wins over the time period when set; the request's studies are cleared
     * first, so it ends up with exactly this style's studies.
     */
    public void fillChartRequest(ChartRequestTO chartRequestTO) {
        if (isAggregationByTicks()) {
            chartRequestTO.setAggregation(getTickAggregation());
        } else {
            chartRequestTO.setAggregation(getAggregationPeriod());
        }
        chartRequestTO.setRange(getRange());
        chartRequestTO.changeStudies().clear();
        chartRequestTO.setShowExtendedHours(getExtendedHoursType() != EXTENDED_HOURS_OFF);
        for (int i = 0; i < studies.size(); i++) {
            chartRequestTO.addStudy((StudyTO)studies.elementAt(i));
        }
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    public int getCandleWidth() {
        return candleWidth;
    }






    public String getDisplayAggregationPeriod() {
        return getDisplayAggregation(aggregationPeriod);
    }

    public int getExtendedHoursType() {
        return extendedHoursType;
    }

    public static String getDisplayAggregation (ChartAggregationPeriodEnum period) {
        return ChartTimeFrame.getDisplayAggregation(period);
    }



    /**
     * Only aggregation period, range, type and tick aggregation go into the string, so two styles
     * that differ only in studies, volumes, candle width or extended hours give the same
     * footprint.
     */
    public String getFootprint() {
        return "ChartStyle{" + "aggregationPeriod=" + aggregationPeriod +
                ", range=" + range +
                ", type=" + type +
                ", tickAggregation=" + tickAggregation +
                "}";
    }

    /**
     * Reads the stored profile into a new instance and leaves this object unchanged; if loading
     * fails partway, the copy mixes stored values read before the failure with defaults.
     */
    public LegacyChartStyle getPersistedStyle() {
        LegacyChartStyle style = new LegacyChartStyle(profileKey);
        style.load();
        return style;
    }


    public ChartRangeEnum getRange() {
        return range;
    }

    public static String getDisplayRange(ChartRangeEnum range) {
        return ChartTimeFrame.getDisplayRange(range);
    }

    public String getDisplayRange() {
        return getDisplayRange(range);
    }

    public boolean getShowVolumes() {
        return showVolumes;
    }

    public StudyTO getStudy(int index) {
        return (StudyTO) studies.elementAt(index);
    }

    public int getStudyCount() {
        return studies.size();
    }

    public TickAggregationTO getTickAggregation() {
        return tickAggregation;
    }

    public int getType() {
        return type;
    }

    /**
     * An index equal to the study count appends at the end; a larger one is rejected before either
     * vector changes.
     */
    public void insertStudy(int index, StudyTO s, String category) {
        if (index > studies.size())
            throw new IllegalArgumentException("invalid index");
        s.setReadOnly();
        studies.insertElementAt(s, index);
        studyCategories.insertElementAt(category, index);
    }

    public boolean isAggregationByTicks() {
        // Compares by reference, so only the EMPTY instance itself counts as no tick aggregation.
        return tickAggregation != TickAggregationTO.EMPTY;
    }

    /**
     * Returns false if any read, valueOf or study load throws; fields assigned before the
     * exception keep their new values and the rest keep what they held before.
     */
    public boolean load() {
        int studyCount;
        DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage(profileKey);

        try {
            aggregationPeriod = ChartAggregationPeriodEnum.valueOf(storage.getString(AGGREGATION_PERIOD));
            range = ChartRangeEnum.valueOf(storage.getString(RANGE));
            // Undoes the + 1 applied in save(): the default type 1 is stored as 2 and read back as
            // 1.
            type = storage.getInt(TYPE) - 1;
            studyCount = storage.getInt(STUDY_COUNT);
            showVolumes = storage.getInt(SHOW_VOLUMES) != 0;
            candleWidth = storage.getInt(CANDLE_WIDTH);
            extendedHoursType = storage.getInt(EXTENDED_HOURS_TYPE);
            int tickAgg = storage.getInt(TICK_AGGREGATION);
            // A stored 0 maps back to EMPTY; any other number becomes a custom tick aggregation of
            // that size.
            tickAggregation = tickAgg != 0
                    ? TickAggregationTO.makeCustom(tickAgg)
                    : TickAggregationTO.EMPTY;

            studies = new Vector(studyCount);
            studyCategories = new Vector(studyCount);

            // Studies are read from the highest stored index down to 0 and inserted at the front,
            // so they keep the order save() wrote them.
            while (studyCount-- != 0) {
                // Study keys are the profile key plus "study" and the index, so profile key p with
                // index 2 reads "pstudy2"; category keys follow the same pattern with
                // "studyCategory".
                StudyTO s = ChartStudyStorage.load(profileKey + "study" + studyCount);
                s.setReadOnly();
                studies.insertElementAt(s, 0);
                studyCategories.insertElementAt(storage.getString(profileKey + "studyCategory" + studyCount), 0);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Removes from both vectors so the study and its category stay paired.
     */
    public void removeStudyAt(int index) {
        studies.removeElementAt(index);
        studyCategories.removeElementAt(index);
    }

    /**
     * Defaults are set first, so values that load() fails to read fall back to defaults rather
     * than to unsaved edits; the result of load() is ignored.
     */
    public void revert() {
        setDefaultValues();
        load();
    }

    /**
     * Studies are written at indices 0 to size - 1; entries left over from an earlier, larger save
     * stay in storage but are not read back because load() stops at the stored count.
     */
    public void save() {
        DataStorage storage = PlatformDependentModelFactory.getInstance().getStorage(profileKey);

        storage.setString(AGGREGATION_PERIOD, aggregationPeriod.name());
        storage.setString(RANGE, range.name());
        storage.setInt(TYPE, type + 1);
        storage.setInt(STUDY_COUNT, studies.size());
        storage.setInt(SHOW_VOLUMES, showVolumes ? 1 : 0);
        storage.setInt(CANDLE_WIDTH, candleWidth);
        storage.setInt(EXTENDED_HOURS_TYPE, extendedHoursType);
        storage.setInt(TICK_AGGREGATION, tickAggregation.getValue());


        for (int i = 0; i < studies.size(); i++) {
            ChartStudyStorage.save((StudyTO) studies.elementAt(i), profileKey + "study" + i);
            storage.setString(profileKey + "studyCategory" + i, (String) studyCategories.elementAt(i));
        }
    }




    /**
     * A real change of period resets candle width to 0 and clears tick aggregation, so the chart
     * goes back to time aggregation; setting the same period changes nothing.
     */
    public void setAggregationPeriod(ChartAggregationPeriodEnum period) {
        if (aggregationPeriod != period) {
            aggregationPeriod = period;
            candleWidth = 0;
            tickAggregation = TickAggregationTO.EMPTY;
        }
    }

    public void setCandleWidth(int candleWidth) {
        this.candleWidth = candleWidth;
    }

    /**
     * candleWidth is not touched here.
     */
    public void setDefaultValues() {
        aggregationPeriod = ChartAggregationPeriodEnum.MIN5;
        range = ChartRangeEnum.DAY1;
        type = 1;
        studies = new Vector();
        studyCategories = new Vector();
        showVolumes = true;
        extendedHoursType = EXTENDED_HOURS_OFF;
        tickAggregation = TickAggregationTO.EMPTY;
    }

    public void setExtendedHoursType(int type) {
        extendedHoursType = type;
    }

    /**
     * A real change of range resets candle width to 0; setting the same range changes nothing.
     */
    public void setRange(ChartRangeEnum range) {
        if (this.range != range) {
            this.range = range;
            candleWidth = 0;
        }
    }

    public void setShowVolumes(boolean state) {
        showVolumes = state;
    }

    /**
     * Replaces all studies with at most one; if the study or category is null, the list is left
     * empty.
     */
    public void setStudy(StudyTO s, String category) {
        studies.removeAllElements();
        studyCategories.removeAllElements();
        if (s != null && category != null) {
            addStudy(s, category);
        }
    }

    /**
     * Leaves aggregationPeriod and candleWidth as they are; fillChartRequest uses the tick value
     * whenever it is not EMPTY.
     */
    public void setTickAggregation(TickAggregationTO tickAggregation) {
        this.tickAggregation = tickAggregation;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * First study, or null when there are none.
     */
    public StudyTO getStudy() {
        return getStudyCount() != 0 ? getStudy(0) : null;
    }

    public String getStudyCategory(int index) {
        return (String) studyCategories.elementAt(index);
    }

    public String getStudyCategory() {
        return getStudyCount() != 0 ? getStudyCategory(0) : null;
    }

}
