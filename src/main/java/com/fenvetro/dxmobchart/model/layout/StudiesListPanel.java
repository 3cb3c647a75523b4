/*
 * Study panels are measured one after another with the height still left, then laid out top-down
 * from t, each at its own minimum height. The constructor keeps an unmodifiable copy of the panel
 * list for getStudyPanels. The public add and remove methods throw, so the children stay as built.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static java.lang.Math.max;

/**
 * The ordered collection of study panels, stacked vertically.
 */
public class StudiesListPanel extends GroupPanel<StudiesListPanel> {

    public final List studyPanels;

    public StudiesListPanel(final List<? extends StudyPanel> studyPanels, DataKey key) {
        super(studyPanels, key);

        // keep an unmodifiable copy of the given panels

        List tempStudyPanels = new ArrayList(studyPanels.size());
        tempStudyPanels.addAll(studyPanels);
        this.studyPanels = Collections.unmodifiableList(tempStudyPanels);

    }

    public void addChild(int ix, Panel child) {
        throw new UnsupportedOperationException();
    }

    public List<StudyPanel> getStudyPanels() {
        return studyPanels;
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);

        int actualTop = t;
        // b is ignored: panels stack down from t by their minimum heights, so the last one can end
        // above or below b.
        int actualBottom = 0;

        for (Panel panel : children) {
            actualBottom = panel.getMinimumHeight() + actualTop;
            panel.layout(l, actualTop, r, actualBottom);

            actualTop = actualBottom;
        }
    }

    // minimum height is the sum of children heights, width is the widest child
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int minWidth = 0, minHeight = 0;
        for (Panel panel : children) {
            panel.measure(widthMeasureSpec, heightMeasureSpec);
            int width = panel.getMinimumWidth();
            int height = panel.getMinimumHeight();
            // The remaining spec shrinks after each child and floors at zero: a spec of 500 with
            // two children of 300 offers them 500 and then 200.
            heightMeasureSpec = max(heightMeasureSpec - height, 0);
            minHeight += height;
            if (width > minWidth) {
                minWidth = width;
            }

        }

        setMinimumDimension(minWidth, minHeight);

    }

    @Override
    public void removeChild(Panel child) {
        throw new UnsupportedOperationException();
    }

}
