/*
 * Index-based view of cycle brackets: a nullable start index and period, where null means not yet
 * set.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.cyclebrackets;

import com.fenvetro.dxmobchart.drawingviewcore.core.source.DrawingSource;

public interface DrawingCycleBracketsSource extends DrawingSource {

    Integer getPeriod();

    Float getStartIndex();

    void setPeriod(int period);

    void setStartIndex(float startIndex);
}
