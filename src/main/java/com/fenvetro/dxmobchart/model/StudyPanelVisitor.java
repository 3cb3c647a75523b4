/*
 * Callback invoked with a StudyPanel together with its index.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.model.layout.StudyPanel;

public interface StudyPanelVisitor {

    void visit(StudyPanel panel, int panelIdx);
}
