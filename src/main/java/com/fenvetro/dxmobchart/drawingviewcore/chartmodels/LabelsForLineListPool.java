/*
 * Pool of LabelsForLine objects created through FACTORY. addLabels takes the next pooled object
 * via addNext and always sets both labels, nulls included, so any object handed back keeps no
 * label from an earlier use.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

public class LabelsForLineListPool extends ListPool<LabelsForLine> {
    public static final PoolObjectFactory FACTORY = new PoolObjectFactory<LabelsForLine>() {
        @Override
        public LabelsForLine createObject() {
            return new LabelsForLine();
        }
    };

    public LabelsForLineListPool() {
        super(FACTORY);
    }

    public LabelsForLine addLabels(TextLine firstLabel, TextLine secondLabel) {
        LabelsForLine labelsForLine = addNext();
        labelsForLine.setFirstLabel(firstLabel);
        labelsForLine.setSecondLabel(secondLabel);

        return labelsForLine;
    }
}
