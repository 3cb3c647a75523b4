package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;

/**
 * Tests platform panels by kind. visitElement receives panels whose model is an element, and
 * visitGroup receives group panels. Search methods treat true as a match, while plain traversal
 * ignores the result.
 */
public interface NativeVisitor<T extends NativePanel<? extends ElementPanel<?>>,
                               G extends NativeGroupPanel<? extends GroupPanel<?>, ? extends NativePanel<? extends Panel>>> {
    boolean visitElement(T element);
    boolean visitGroup(G group);
}
