package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;

/**
 * Callbacks a model panel uses to report its kind during accept. Root and touchable group both
 * receive a TouchableGroupPanel, so which one is called decides how the panel is handled.
 */
public interface PanelVisitor {
    void visitRootPanel(TouchableGroupPanel<?> panel);
    void visitGroupPanel(GroupPanel<?> panel);
    void visitElementPanel(ElementPanel<?> panel);
    void visitTouchableGroupPanel(TouchableGroupPanel<?> panel);
}
