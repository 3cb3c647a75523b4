package com.fenvetro.dxmobchart.model.crosshair;

import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartstudiescore.StudyInfo;

import java.util.List;

/**
 * Mutable extension of {@link com.fenvetro.dxmobchart.model.crosshair.CrosshairData}
 */
public class ExtendedCrosshairData implements CrosshairData {

    // bottom chart position
    public int bottomStudyIndex;
    public StudyId bottomStudy;

    // a main state
    public long time; // crosshair time coordinate
    public double value; // crosshair value coordinate


    public ExtendedCrosshairData() {
        reset();
    }


    /*
        Common accessors
     */

    /**
     * Working in sync with {@link com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData#getBottomStudyIndex()}
     * Result may become ambiguous in case when studies are reordered as crosshair will pointed towards
     * another study by index. In this case use {@link com.fenvetro.dxmobchart.model.crosshair.ExtendedCrosshairData#updateWithBottomStudies(List)}
     * to re-sync dynamically
     */
    public StudyId getBottomStudyId() {
        return bottomStudy;
    }

    @Override
    public int getBottomStudyIndex() {
        return bottomStudyIndex;
    }

    @Override
    public long getTime() {
        return time;
    }

    @Override
    public double getValue() {
        return value;
    }


    @Override
    public boolean isOnMainChart() {
        return bottomStudyIndex == MAIN_CHART_INDEX;
    }

    public boolean isOnVolumeChart() {
        return bottomStudyIndex == VOLUME_CHART_INDEX;
    }




    /***********************
     * Modification stuff
     ***********************/

    public void reset() {
        // reset to neutral
        time = 0L;
        // NaN marks "no value yet", so a comparison against a reset value is always false.
        value = Double.NaN;
        // go to default bottom chart position
        setOnMainChart();
    }

    /**
     * Index and id must be set together; updateWithBottomStudies compares the id at this index to
     * detect reordering.
     */
    public void setBottomStudy(int index, StudyId studyId) {
        bottomStudyIndex = index;
        bottomStudy = studyId;
    }

    public void setOnMainChart() {
        bottomStudyIndex = MAIN_CHART_INDEX;
        bottomStudy = null;
    }

    public void setOnVolumeChart() {
        bottomStudyIndex = VOLUME_CHART_INDEX;
        bottomStudy = null;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setValue(double value) {
        this.value = value;
    }

    /**
     * Drops the crosshair back to the main chart when the remembered study index no longer matches
     * the same study id, e.g. after studies were removed or reordered. The main and volume
     * positions are never reset here.
     */
    public void updateWithBottomStudies(List<StudyInfo> studies) {
        if (!isOnMainChart() && !isOnVolumeChart()) { // is on oscillator
            if (studies == null
                    || bottomStudyIndex >= studies.size()
                    || !studies.get(bottomStudyIndex).getId().equals(bottomStudy)) {
                reset();
            }
        }
    }

}
