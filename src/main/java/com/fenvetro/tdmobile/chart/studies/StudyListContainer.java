/*
 * Backs the chosen-studies list with a ChartStyle, mapping each list operation onto the matching
 * ChartStyle study method, while StyleSectionListContainer sends the listener notifications.
 */
package com.fenvetro.tdmobile.chart.studies;

import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tosmobile.api.study.StudyTO;

public class StudyListContainer extends StyleSectionListContainer<StudyTO> {

    public StudyListContainer(ChartStyle chartStyle) {
        super(chartStyle);
    }

    @Override
    public int size() {
        return chartStyle.getStudyCount();
    }

    @Override
    public StudyTO get(int position) {
        return chartStyle.getStudy(position);
    }

    @Override
    public void addItem(StudyTO item) {
        chartStyle.addStudy(item);
    }

    @Override
    public void removeItem(int position) {
        chartStyle.removeStudyAt(position);
    }

    @Override
    public void replaceItem(int position, StudyTO item) {
        chartStyle.replaceStudy(position, item);
    }

    @Override
    public void move(int fromPosition, int toPosition) {
        // Replaces the base class's swap with ChartStyle's own move. As in the base class, no
        // listener is notified.
        chartStyle.moveStudy(fromPosition, toPosition);
    }
}
