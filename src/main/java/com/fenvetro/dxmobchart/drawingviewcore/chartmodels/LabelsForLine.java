/*
 * Mutable holder for the pair of labels placed for one line; either field may be null, for example
 * when only one label is enabled or both are merged into the first.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels;

import com.fenvetro.dxmobchart.chartviewcore.struct.TextLine;

public class LabelsForLine {
    public TextLine firstLabel;
    public TextLine secondLabel;

    public TextLine getFirstLabel() {
        return firstLabel;
    }

    public TextLine getSecondLabel() {
        return secondLabel;
    }

    public void setFirstLabel(TextLine firstLabel) {
        this.firstLabel = firstLabel;
    }

    public void setSecondLabel(TextLine secondLabel) {
        this.secondLabel = secondLabel;
    }
}
