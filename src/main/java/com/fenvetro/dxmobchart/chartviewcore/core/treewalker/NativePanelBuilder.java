/*
 * Builder callback with one overload per model kind. Each overload receives the parent platform
 * group, which is null for the root, and the child's position in the model list. The group
 * overloads return the created group so the caller can go on to fill it.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;

public interface NativePanelBuilder<
    T extends NativePanel<? extends ElementPanel<?>>,
    G extends NativeGroupPanel<? extends GroupPanel<?>, ? extends NativePanel<?>>>
{
    T visit(ElementPanel<?> modelPanel, G parent, int index);
    G visit(GroupPanel<?> modelGroupPanel, G parent, int index);
    G visit(TouchableGroupPanel<?> modelGroupTouchablePanel, G parent, int index);
}
