/*
 * Chart settings bound to a persistentID: aggregation period, range, chart type, a volumes flag,
 * and parallel lists of studies and their categories. The constructor applies defaults. load reads
 * the same keys that save writes from the DataStorage chosen by persistentID, and revert resets to
 * defaults before loading. fillChartRequest copies the settings into a ChartRequestTO. Static
 * helpers turn period and range values into short display labels.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.tosmobile.api.ChartAggregationPeriodEnum;
import com.fenvetro.tosmobile.api.ChartRangeEnum;
import com.fenvetro.tosmobile.api.ChartRequestTO;
import com.fenvetro.tosmobile.api.StudyTO;

import java.util.Vector;

public class ChartProfile {

    /**
     * maskNull and unmaskNull map null to this marker and back, so a literal "NONE" string also
     * comes back as null.
     */
    public static final String NONE = "NONE";

    public static final String AGGREGATION_PERIOD = "aggregationPeriod";
    public static final String RANGE = "range";
    public static final String TYPE = "type";
    public static final String STUDY_COUNT = "studyCount";
    public static final String SHOW_VOLUMES = "showVolumes";

    private String persistentID;
    private ChartAggregationPeriodEnum aggregationPeriod;
    private ChartRangeEnum range;
    private boolean showVolumes;
    private int type;
    /**
     * studies and studyCategories are parallel lists. Every change below updates both at the same
     * index, so entry i of one belongs with entry i of the other.
     */
    private Vector studies;
    private Vector studyCategories;

    public ChartProfile(String persistentID) {
        this.persistentID = persistentID;
        setDefaultValues();
    }

    /**
     * Called by the constructor and by revert. It replaces both vectors with new empty ones rather
     * than clearing the old ones.
     */
    public void setDefaultValues() {
        aggregationPeriod = ChartAggregationPeriodEnum.MIN5;
        range = ChartRangeEnum.DAY1;
        type = 1;
        studies = new Vector();
        studyCategories = new Vector();
        showVolumes = true;
    }

    /**
     * Compares the value against each known period in turn; for example, MIN15 gives "15m" and
     * MONTH gives "Mon". Any other value throws IllegalArgumentException, and a null argument
     * throws NullPointerException at a.equals.
     */
    public static String getDisplayAggregation(ChartAggregationPeriodEnum a) {
        String s;
        if (a.equals(ChartAggregationPeriodEnum.MIN1)) {
            s = "1m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN2)) {
            s = "2m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN3)) {
            s = "3m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN4)) {
            s = "4m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN5)) {
            s = "5m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN10)) {
            s = "10m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN15)) {
            s = "15m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN20)) {
            s = "20m";
        } else if (a.equals(ChartAggregationPeriodEnum.MIN30)) {
            s = "30m";
        } else if (a.equals(ChartAggregationPeriodEnum.HOUR1)) {
            s = "1h";
        } else if (a.equals(ChartAggregationPeriodEnum.HOUR2)) {
            s = "2h";
        } else if (a.equals(ChartAggregationPeriodEnum.DAY)) {
            s = "Day";
        } else if (a.equals(ChartAggregationPeriodEnum.WEEK)) {
            s = "Week";
        } else if (a.equals(ChartAggregationPeriodEnum.MONTH)) {
            s = "Mon";
        } else {
            throw new IllegalArgumentException("unknown aggregationPeriod");
        }
        return s;
    }

    /**
     * Same pattern for ranges; for example, DAY10 gives "10Days" and YEAR1 gives "1Yr". An
     * unmatched value throws IllegalArgumentException.
     */
    public static String getDisplayRange(ChartRangeEnum r) {
        String s;
        if (r.equals(ChartRangeEnum.DAY1)) {
            s = "1Day";
        } else if (r.equals(ChartRangeEnum.DAY2)) {
            s = "2Days";
        } else if (r.equals(ChartRangeEnum.DAY3)) {
            s = "3Days";
        } else if (r.equals(ChartRangeEnum.DAY4)) {
            s = "4Days";
        } else if (r.equals(ChartRangeEnum.DAY5)) {
            s = "5Days";
        } else if (r.equals(ChartRangeEnum.DAY10)) {
            s = "10Days";
        } else if (r.equals(ChartRangeEnum.DAY15)) {
            s = "15Days";
        } else if (r.equals(ChartRangeEnum.DAY20)) {
            s = "20Days";
        } else if (r.equals(ChartRangeEnum.MONTH1)) {
            s = "1Mon";
        } else if (r.equals(ChartRangeEnum.MONTH3)) {
            s = "3Mon";
        } else if (r.equals(ChartRangeEnum.MONTH6)) {
            s = "6Mon";
        } else if (r.equals(ChartRangeEnum.MONTH9)) {
            s = "9Mon";
        } else if (r.equals(ChartRangeEnum.YEAR1)) {
            s = "1Yr";
        } else if (r.equals(ChartRangeEnum.YEAR2)) {
            s = "2Yr";
        } else if (r.equals(ChartRangeEnum.YEAR3)) {
            s = "3Yr";
        } else if (r.equals(ChartRangeEnum.YEAR4)) {
            s = "4Yr";
        } else if (r.equals(ChartRangeEnum.YEAR5)) {
            s = "5Yr";
        } else if (r.equals(ChartRangeEnum.YEAR10)) {
            s = "10Yr";
        } else if (r.equals(ChartRangeEnum.YEAR15)) {
            s = "15Yr";
        } else if (r.equals(ChartRangeEnum.YEAR20)) {
            s = "20Yr";
        } else {
            throw new IllegalArgumentException("unknown range");
        }
        return s;
    }

    public ChartAggregationPeriodEnum getAggregationPeriod() {
        return aggregationPeriod;
    }

    public void setAggregationPeriod(ChartAggregationPeriodEnum aggregationPeriod) {
        this.aggregationPeriod = aggregationPeriod;
    }

    public ChartRangeEnum getRange() {
        return range;
    }

    public void setRange(ChartRangeEnum range) {
        this.range = range;
    }

    public String getDisplayAggregationPeriod() {
        return getDisplayAggregation(aggregationPeriod);
    }

    public String getDisplayRange() {
        return getDisplayRange(range);
    }

    public boolean getShowVolumes() {
        return showVolumes;
    }

    public void setShowVolumes(boolean showVolumes) {
        this.showVolumes = showVolumes;
    }

    public boolean load() {
        // Any exception during reading makes load return false. Fields assigned before the failure
        // keep their new values, and the vectors are replaced only after the five scalar keys have
        // been read.
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(persistentID);
        try {
            aggregationPeriod = ChartAggregationPeriodEnum.valueOf(ds.getString(AGGREGATION_PERIOD));
            range = ChartRangeEnum.valueOf(ds.getString(RANGE));
            // Type is stored one higher than the held value because save writes type + 1. A type
            // of 1 is stored as 2 and read back as 1.
            type = ds.getInt(TYPE) - 1;
            int studyCount = ds.getInt(STUDY_COUNT);
            showVolumes = ds.getInt(SHOW_VOLUMES) != 0;

            studies = new Vector(studyCount);
            studyCategories = new Vector(studyCount);
            // Studies load from the highest index down and are inserted at the front, so the
            // vectors keep the order save wrote. For example, studies saved as 0,1,2 come back as 0,1,2.
            while (studyCount-- != 0) {
                // Keys are prefixed with persistentID. For id "c1", the study comes from
                // ChartStudyStorage key "c1study0" and its category from ds key
                // "c1studyCategory0".
                StudyTO study = ChartStudyStorage.load(persistentID + "study" + studyCount);
                study.setReadOnly();
                studies.insertElementAt(study, 0);
                studyCategories.insertElementAt(ds.getString(persistentID + "studyCategory" + studyCount), 0);
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public void save() {
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(persistentID);
        ds.setString(AGGREGATION_PERIOD, aggregationPeriod.name());
        ds.setString(RANGE, range.name());
        ds.setInt(TYPE, type + 1);
        ds.setInt(STUDY_COUNT, studies.size());
        ds.setInt(SHOW_VOLUMES, showVolumes ? 1 : 0);
        // Keys at or above the new count are not removed, but load reads only indexes below
        // STUDY_COUNT.
        for (int i = 0; i < studies.size(); i++) {
            ChartStudyStorage.save((StudyTO) studies.elementAt(i), persistentID + "study" + i);
            ds.setString(persistentID + "studyCategory" + i, (String) studyCategories.elementAt(i));
        }
    }

    /**
     * Defaults are applied first, so any field that load fails to reach ends up at its default
     * value rather than an unsaved edit.
     */
    public void revert() {
        setDefaultValues();
        load();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void addStudy(StudyTO study, String category) {
        // The passed study object itself is marked read-only and then stored by reference.
        study.setReadOnly();
        studies.addElement(study);
        studyCategories.addElement(category);
    }

    public void insertStudy(int index, StudyTO study, String category) {
        // An index equal to size appends, and a larger one throws IllegalArgumentException. A
        // negative index reaches Vector, which throws ArrayIndexOutOfBoundsException.
        if (index > studies.size()) {
            throw new IllegalArgumentException("invalid index");
        }
        study.setReadOnly();
        studies.insertElementAt(study, index);
        studyCategories.insertElementAt(category, index);
    }

    public void removeStudyAt(int index) {
        studies.removeElementAt(index);
        studyCategories.removeElementAt(index);
    }

    public int getStudyCount() {
        return studies.size();
    }

    public StudyTO getStudy(int i) {
        return (StudyTO) studies.elementAt(i);
    }

    public String getStudyCategory(int i) {
        return (String) studyCategories.elementAt(i);
    }

    /**
     * Returns the first study, or null when there are none; getStudyCategory() below behaves the
     * same way.
     */
    public StudyTO getStudy() {
        return getStudyCount() == 0 ? null : getStudy(0);
    }

    public String getStudyCategory() {
        return getStudyCount() == 0 ? null : getStudyCategory(0);
    }

    /**
     * All studies are cleared first, so a null study or a null category leaves the profile with
     * none.
     */
    public void setStudy(StudyTO study, String category) {
        studies.removeAllElements();
        studyCategories.removeAllElements();
        if (study == null || category == null) return;
        addStudy(study, category);
    }

    /**
     * Copies only the period, range and studies; type and showVolumes are not sent. The request's
     * studies are cleared first, then this profile's study objects are added in order.
     */
    public void fillChartRequest(ChartRequestTO request) {
        request.setAggregationPeriod(getAggregationPeriod());
        request.setRange(getRange());
        request.changeStudies().clear();
        for (int i = 0; i < studies.size(); i++) {
            request.addStudy((StudyTO) studies.elementAt(i));
        }
    }

    private static String maskNull(String s) {
        return s == null ? NONE : s;
    }

    private static String unmaskNull(String s) {
        return NONE.equals(s) ? null : s;
    }

    /**
     * Includes only period, range and type, so profiles that differ only in studies or showVolumes
     * have the same footprint.
     */
    public String getFootprint() {
        return "ChartProfile{" +
                "aggregationPeriod=" + aggregationPeriod +
                ", range=" + range +
                ", type=" + type +
                '}';
    }

    /**
     * The constructor applies defaults only, so the returned profile holds stored values only
     * after load() is called on it.
     */
    public ChartProfile getPersistedProfile() {
        return new ChartProfile(persistentID);
    }

    /**
     * Copies a study by saving it under the ChartStudyStorage key "temp" and loading it back,
     * which overwrites anything already stored under that key.
     */
    public static StudyTO cloneStudy(StudyTO study) {
        ChartStudyStorage.save(study, "temp");
        return ChartStudyStorage.load("temp");
    }
}
