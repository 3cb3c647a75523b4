/*
 * Mirrors changes in a panel group onto a tree of native wrappers. Each add, move or remove event
 * goes to the tree builder, together with the group's data key and the shared tree walker. An
 * added child is wrapped according to its kind. The new wrapper then goes to an overridable
 * configurePanelWrapper hook, which does nothing here. Group-level changes reported through
 * onChanged are ignored.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeTreeBuilder;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeTreeWalker;

public class BaseGroupPanelListener
    <
        L extends GroupPanel<L>,
        R extends NativePanel<? extends Panel>,
        T extends NativePanel<? extends ElementPanel<?>>,
        G extends NativeGroupPanel<? extends GroupPanel<?>, R>
    >
    implements GroupPanelListener<L> {

    public final NativeTreeWalker<R, T, G> treeWalker;
    public final NativeTreeBuilder<R, T, G> treeBuilder;

    public BaseGroupPanelListener(NativeTreeWalker<R, T, G> treeWalker, NativeTreeBuilder<R, T, G> treeBuilder) {
        this.treeWalker = treeWalker;
        this.treeBuilder = treeBuilder;
    }

    public void configurePanelWrapper(T panelWrapper) {}

    public void configurePanelWrapper(G panelWrapper) {}

    @Override
    public void onChanged(L group) {}

    @Override
    public void onChildAdded(Panel panel, int index, L group) {
        // Element panels are tested first. A child that is neither an element panel nor a group
        // panel gets no wrapper at all.
        if (panel instanceof ElementPanel) {
            T panelWrapper = treeBuilder.addElementPanelWrapper(
                (ElementPanel<?>) panel, index, group.getDataKey(), treeWalker
            );
            configurePanelWrapper(panelWrapper);
        } else if (panel instanceof GroupPanel) {
            G groupWrapper = treeBuilder.addGroupPanelWrapper(
                (GroupPanel<?>) panel, index, group.getDataKey(), treeWalker
            );
            configurePanelWrapper(groupWrapper);
        }
    }

    @Override
    public void onChildMoved(Panel panel, int fromIndex, int toIndex, L group) {
        // Moves and removals find the wrapper by the child's data key under the group's key, while
        // additions place it by index.
        treeBuilder.movePanelWrapper(panel.getDataKey(), fromIndex, toIndex, group.getDataKey(), treeWalker);
    }

    @Override
    public void onChildRemoved(Panel panel, L group) {
        treeBuilder.removePanelWrapper(panel.getDataKey(), group.getDataKey(), treeWalker);
    }
}
