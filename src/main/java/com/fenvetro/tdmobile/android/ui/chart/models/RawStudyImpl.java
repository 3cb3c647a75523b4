/*
 * Adapts one study from a ChartStyle to the chart library's RawStudy. initialize reads the study
 * at studyIndex, builds its StudyId from name and index, and creates one ChartStudyFunctionImpl
 * per plot, all sharing the same ChartDataSource. Titles, counts and the overlay flag come from
 * the stored study, while line names are read from the style on each call.
 */
package com.fenvetro.tdmobile.android.ui.chart.models;

import com.fenvetro.dxmobchart.chartstudiescore.RawStudy;
import com.fenvetro.dxmobchart.chartstudiescore.StudyId;
import com.fenvetro.dxmobchart.chartstudiescore.descriptors.CloudDescriptor;
import com.fenvetro.dxmobchart.chartstudiescore.descriptors.LineDescriptor;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;
import com.fenvetro.tdmobile.model.chart.ChartDataSource;
import com.fenvetro.tdmobile.model.chart.ChartStyle;
import com.fenvetro.tosmobile.api.study.StudyCloudTO;
import com.fenvetro.tosmobile.api.study.StudyTO;

import java.util.ArrayList;
import java.util.List;

public class RawStudyImpl implements RawStudy {

    public final ChartDataSource dataSource;
    public final ChartStyle style;
    public final int studyIndex;
    public List functions;
    public StudyTO study;
    public StudyId studyId;

    public RawStudyImpl(ChartStyle cStyle, int studyIndex,
            ChartDataSource cDataSource) {
        this.style = cStyle;
        this.studyIndex = studyIndex;
        this.dataSource = cDataSource;

        initialize();
    }

    /**
     * Runs from the constructor, so the style must already hold a study at studyIndex; calling it
     * again replaces study, studyId and functions.
     */
    public final void initialize() {
        study = style.getStudy(studyIndex);
        studyId = new StudyId(study.getName(), studyIndex);

        functions = new ArrayList(study.getPlotsCount());
        // Position i in functions matches plot index i, which getFunction relies on.
        for (int i = 0; i < study.getPlotsCount(); ++i) {
            functions.add(new ChartStudyFunctionImpl(studyIndex, i, dataSource));
        }
    }

    /**
     * Looks up the cloud and returns the name of its upper or lower plot through
     * getLineDescriptor; a negative index returns an empty title.
     */
    public final String getCloudTitle(int cloudIndex, boolean upperBound) {
        if (cloudIndex < 0 || cloudIndex > getLineDescriptorsCount()) {
            return "";
        }
        StudyCloudTO cloud = study.getCloud(cloudIndex);
        return upperBound
                ? getLineDescriptor(cloud.getUpperPlot()).getTitle()
                : getLineDescriptor(cloud.getLowerPlot()).getTitle();
    }

    @Override
    public CloudDescriptor getCloudDescriptor(int idx) {
        String upper = getCloudTitle(idx, true);
        String lower = getCloudTitle(idx, false);
        return new CloudDescriptor(upper, lower);
    }

    @Override
    public int getCloudDescriptorsCount() {
        return study.getCloudsCount();
    }

    @Override
    public ChartFunction getFunction(int idx) {
        // The raw list holds only ChartStudyFunctionImpl objects, so the cast holds; an index
        // outside the list throws from ArrayList.
        return (ChartFunction) functions.get(idx);
    }

    @Override
    public int getFunctionsCount() {
        return study.getPlotsCount();
    }

    @Override
    public LineDescriptor getLineDescriptor(int idx) {
        return new LineDescriptor(style.getStudyPlot(studyIndex, idx).getName());
    }

    @Override
    public int getLineDescriptorsCount() {
        return study.getPlotsCount();
    }

    @Override
    public StudyId getStudyId() {
        return this.studyId;
    }

    @Override
    public String getTitle() {
        return study.getName();
    }

    @Override
    public boolean isOverlaying() {
        return study.isOverlaying();
    }

}
