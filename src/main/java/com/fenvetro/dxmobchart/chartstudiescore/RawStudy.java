package com.fenvetro.dxmobchart.chartstudiescore;

import com.fenvetro.dxmobchart.chartstudiescore.descriptors.CloudDescriptor;
import com.fenvetro.dxmobchart.chartstudiescore.descriptors.LineDescriptor;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartFunction;

/**
 * Study is mathematical algorithm calculated with data series.<br>
 * It consists of one or several functions, line descriptors and cloud descriptors.<br>
 *
 */
public interface RawStudy {

    /**
     * Returns an identifier for the study.
     * @return {@link StudyId}.
     */
    public StudyId getStudyId();

    /**
     * Returns the title of study.
     * @return a title of study.
     */
    public String getTitle();

    /**
     * Returns the study should overlay candle chart or should have own panel.
     * @return true if the study is overlaying.
     */
    public boolean isOverlaying();

    /**
     * Returns count of functions which study uses.
     * @return the number of functions.
     */
    public int getFunctionsCount();

    /**
     * Returns the function of study with specified index.
     * @param index index of the function
     * @return a {@link ChartFunction}.
     */
    public ChartFunction getFunction(int index);

    /**
     * Returns count of line descriptors which study has.
     * @return count of line descriptors.
     */
    public int getLineDescriptorsCount();

    /**
     * Returns the line with specified index from descriptors of study.
     * @param index index of the line descriptor
     * @return a {@link LineDescriptor}.
     */
    public LineDescriptor getLineDescriptor(int index);

    /**
     * Returns count of cloud descriptors which study has.
     * @return count of cloud descriptors.
     */
    public int getCloudDescriptorsCount();

    /**
     * Returns the cloud descriptor with specified index owned by study.
     * @param index index of the cloud descriptor
     * @return a {@link CloudDescriptor}.
     */
    public CloudDescriptor getCloudDescriptor(int index);

}
