/*
 * Builds a platform panel tree from a model tree through the factory, depth first. The root is
 * created first, then addChildren creates each model child in list order, attaches it to its
 * parent, and recurses into the children that came out as platform groups.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;

import java.util.List;

public class NativeChartBuilder<R extends NativePanel<? extends Panel>,
                                G extends NativeGroupPanel<? extends GroupPanel<?>, R>>
{
    public final NativePanelFactory panelFactory;

    public NativeChartBuilder(NativePanelFactory panelFactory) {
        this.panelFactory = panelFactory;
    }

    public G build(GroupPanel<?> modelRootPanel) {
        // The factory must return a NativeGroupPanel for the root; any other type makes this cast
        // throw ClassCastException.
        NativeGroupPanel nativeRootPanel = (NativeGroupPanel)panelFactory.createNativePanel(modelRootPanel);
        return (G)addChildren(nativeRootPanel);
    }

    public final NativeGroupPanel addChildren(NativeGroupPanel nativeParent) {
        // Children are read from the parent's model panel, so the platform tree mirrors the
        // model's order.
        List<Panel> modelChildren = ((GroupPanel) nativeParent.getModelPanel()).getChildren();
        for (int i = 0; i < modelChildren.size(); i++) {
            Panel modelChild = modelChildren.get(i);
            NativePanel nativeChild = panelFactory.createNativePanel(modelChild);
            // Each child is attached before its own children are built, so a parent always holds
            // its child by the time the recursion reaches it.
            nativeParent.addChild(nativeChild);
            // Recursion follows the platform type returned by the factory, not the model type.
            if (nativeChild instanceof NativeGroupPanel) {
                addChildren((NativeGroupPanel)nativeChild);
            }
        }
        return nativeParent;
    }
}
