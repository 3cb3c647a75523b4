/*
 * Builds and then edits a platform panel tree through a NativePanelBuilder. build walks the model
 * tree depth first and passes each child with its parent and index, and descends into every group
 * it gets back. The wrapper methods apply later changes: each finds the parent group by data key
 * through a NativeTreeWalker, then adds, removes or moves a child under it. Overloads are chosen
 * by static type, so every call casts the model panel to the kind the builder should receive.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;

import java.util.List;

public class NativeTreeBuilder<R extends NativePanel<? extends Panel>,
                               T extends NativePanel<? extends ElementPanel<?>>,
                               G extends NativeGroupPanel<? extends GroupPanel<?>, R>>
{
    public final NativePanelBuilder panelBuilder;

    public NativeTreeBuilder(NativePanelBuilder<T, G> panelBuilder) {
        this.panelBuilder = panelBuilder;
    }

    public G build(GroupPanel<?> modelRootPanel) {
        // The root is created with a null parent and index 0.
        G nativeParent;
        // The cast selects the touchable overload at compile time; without it, every root would go
        // to the GroupPanel overload.
        if (modelRootPanel instanceof TouchableGroupPanel) {
            nativeParent = (G)panelBuilder.visit((TouchableGroupPanel<?>) modelRootPanel, null, 0);
        }
        else {
            nativeParent = (G)panelBuilder.visit(modelRootPanel, null, 0);
        }
        build(nativeParent);
        return nativeParent;
    }

    public void build(G nativeParent) {
        // Children are read from the model, so indices passed to the builder are model positions.
        List<Panel> modelChildren = nativeParent.getModelPanel().getChildren();
        for (int i = 0; i < modelChildren.size(); i++) {
            Panel modelChild = modelChildren.get(i);
            // Elements are leaves: the returned panel is not kept and nothing is built below it.
            if (modelChild instanceof ElementPanel) {
                ElementPanel<?> modelElementChild = (ElementPanel<?>)modelChild;
                panelBuilder.visit(modelElementChild, nativeParent, i);
            }
            else if (modelChild instanceof TouchableGroupPanel) {
                TouchableGroupPanel<?> modelGroupTouchablePanel = (TouchableGroupPanel<?>)modelChild;
                G nativeChild = (G)panelBuilder.visit(modelGroupTouchablePanel, nativeParent, i);
                // Depth first: a group's whole subtree is built before its next sibling.
                build(nativeChild);
            }
            else if (modelChild instanceof GroupPanel) {
                GroupPanel<?> modelGroupPanel = (GroupPanel<?>)modelChild;
                G nativeChild = (G)panelBuilder.visit(modelGroupPanel, nativeParent, i);
                build(nativeChild);
            }
            else {
                // Any other child type stops the build with the tree partly created.
                throw new IllegalArgumentException("Unexpected child type: " + modelChild.getClass());
            }
        }
    }

    /**
     * Only the new group itself is created; its model children are not built here.
     */
    public G addGroupPanelWrapper(GroupPanel<?> modelPanel,
                                  int position,
                                  DataKey parentDataKey,
                                  NativeTreeWalker<R, T, G> treeWalker)
    {
        // parentDataKey must name a group already in the tree; otherwise findGroupPanel returns
        // null and null is passed to the builder as the parent.
        G nativeParent = treeWalker.findGroupPanel(parentDataKey);
        if (modelPanel instanceof TouchableGroupPanel) {
            return (G)panelBuilder.visit((TouchableGroupPanel<?>)modelPanel, nativeParent, position);
        }
        else {
            return (G)panelBuilder.visit(modelPanel, nativeParent, position);
        }
    }

    /**
     * Adds one element at position under the group found by parentDataKey; nothing below it is
     * built.
     */
    public T addElementPanelWrapper(ElementPanel<?> modelPanel,
                                    int position,
                                    DataKey parentDataKey,
                                    NativeTreeWalker<R, T, G> treeWalker)
    {
        G nativeParent = treeWalker.findGroupPanel(parentDataKey);
        return (T)panelBuilder.visit(modelPanel, nativeParent, position);
    }

    public void removePanelWrapper(DataKey key,
                                   DataKey parentDataKey,
                                   NativeTreeWalker<R, T, G> treeWalker)
    {
        // A parent key that matches no group yields null, and the loop then throws
        // NullPointerException.
        G nativeParentPanel = treeWalker.findGroupPanel(parentDataKey);
        // Linear scan for the first child whose model key equals key; with no match, nothing is
        // removed.
        for (R nativeChild: nativeParentPanel.getChildren()) {
            if (nativeChild.getModelPanel().getDataKey().equals(key)) {
                // Listeners are cleared on every model panel in the removed subtree before it is
                // detached.
                NativeTreeWalker childTreeWalker = new NativeTreeWalker(nativeChild);
                childTreeWalker.removeListeners();
                nativeParentPanel.removeChild(nativeChild);
                // Stops right after the removal, so the loop does not keep going over the changed
                // child list.
                break;
            }
        }
    }

    public void movePanelWrapper(DataKey key,
                                 int oldPosition,
                                 int newPosition,
                                 DataKey parentDataKey,
                                 NativeTreeWalker<R, T, G> treeWalker)
    {
        G nativeParentPanel = treeWalker.findGroupPanel(parentDataKey);
        // Moves by the positions given; key is not used to locate the child.
        nativeParentPanel.moveChild(oldPosition, newPosition);
    }

    public NativePanelBuilder<T, G> getPanelBuilder() {
        return panelBuilder;
    }
}
