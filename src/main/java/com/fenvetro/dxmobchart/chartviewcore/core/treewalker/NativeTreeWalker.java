/*
 * Searches and walks a platform panel tree from a fixed root, always pre-order: a group is visited
 * before its children, and children in list order. A panel counts as an element when its model is
 * an ElementPanel; anything else is cast to NativeGroupPanel. collectPanels gathers every match,
 * findFirstPanel stops at the first one, and traverse calls the visitor on every panel and ignores
 * its answers. The public methods return an empty list, null or nothing when the root is null.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;

import java.util.ArrayList;
import java.util.List;

public class NativeTreeWalker<R extends NativePanel<? extends Panel>,
                              T extends NativePanel<? extends ElementPanel<?>>,
                              G extends NativeGroupPanel<? extends GroupPanel<?>, R>>
{
    /**
     * May be null; every public method checks for that before walking.
     */
    public final NativePanel rootPanel;

    public NativeTreeWalker(R rootPanel) {
        this.rootPanel = rootPanel;
    }

    /**
     * Results are appended to matchedPanels, which the caller owns.
     */
    public final void collectPanels(
        NativePanel nativePanel,
        NativeVisitor visitor,
        List matchedPanels)
    {
        if (nativePanel.getModelPanel() instanceof ElementPanel) {
            if (visitor.visitElement(nativePanel)) {
                matchedPanels.add(nativePanel);
            }
        }
        else {
            NativeGroupPanel nativeGroupPanel = (NativeGroupPanel)nativePanel;
            // A matching group is added and its children are still searched, so a group and its
            // descendants can all be in the result.
            if (visitor.visitGroup(nativeGroupPanel)) {
                matchedPanels.add(nativeGroupPanel);
            }
            for (NativePanel child : (List<NativePanel>)nativeGroupPanel.getChildren()) {
                collectPanels(child, visitor, matchedPanels);
            }
        }
    }

    public List<? extends R> findAll(NativeVisitor<T, G> visitor) {
        ArrayList<R> matchedPanels = new ArrayList<R>();
        if (rootPanel == null) {
            return matchedPanels;
        }

        collectPanels(rootPanel, visitor, matchedPanels);
        return matchedPanels;
    }

    /**
     * Example: for root group A holding element E1 and group B holding E2, a search for E2 visits
     * A, E1, B and E2 in that order and returns E2.
     */
    public final NativePanel findFirstPanel(NativePanel nativePanel, NativeVisitor visitor) {
        if (nativePanel.getModelPanel() instanceof ElementPanel) {
            return visitor.visitElement(nativePanel)
                   ? nativePanel
                   : null;
        }
        else {
            NativeGroupPanel nativeGroupPanel = (NativeGroupPanel)nativePanel;
            // A matching group is returned without searching its children.
            if (visitor.visitGroup(nativeGroupPanel)) {
                return nativePanel;
            }
            for (R child : (List<R>)nativeGroupPanel.getChildren()) {
                NativePanel found = findFirstPanel(child, visitor);
                if (found != null) {
                    return found;
                }
            }
            return null;
        }
    }

    public R findAny(NativeVisitor<T, G> visitor) {
        if (rootPanel == null) {
            return null;
        }

        return (R)findFirstPanel(rootPanel, visitor);
    }

    public void removeListeners() {
        // Runs through traverse, so the false answers only mean that nothing is collected; every
        // element and group still has its listeners cleared.
        visitElements(new NativeVisitor()
        {
            @Override
            public boolean visitElement(NativePanel element) {
                ((ElementPanel) element.getModelPanel()).clearListeners();
                return false;
            }

            @Override
            public boolean visitGroup(NativeGroupPanel group) {
                ((GroupPanel) group.getModelPanel()).clearListeners();
                return false;
            }
        });
    }

    public void applySettings() {
        // Only elements apply settings; groups are passed over.
        visitElements(new NativeVisitor()
        {
            @Override
            public boolean visitElement(NativePanel element) {
                ((ElementPanel) element.getModelPanel()).applySettings();
                return false;
            }

            @Override
            public boolean visitGroup(NativeGroupPanel group) {
                return false;
            }
        });
    }

    public G findGroupPanel(final DataKey dataKey) {
        if (rootPanel == null) {
            return null;
        }

        return (G)findFirstPanel(rootPanel,
            new NativeVisitor<NativePanel<? extends ElementPanel<?>>,
                              NativeGroupPanel<? extends GroupPanel<?>, NativePanel<? extends Panel>>>() {
                    @Override
                    public boolean visitElement(NativePanel<? extends ElementPanel<?>> element) {
                        return false;
                    }

                    @Override
                    public boolean visitGroup(NativeGroupPanel<? extends GroupPanel<?>,
                                              NativePanel<? extends Panel>> group)
                    {
                        // Groups match on their own model's data key; elements never match.
                        return group.getModelPanel().getDataKey().equals(dataKey);
                    }
                });
    }

    public T findElementPanel(final DataKey dataKey) {
        if (rootPanel == null) {
            return null;
        }

        return (T)findFirstPanel(rootPanel,
            new NativeVisitor<NativePanel<? extends ElementPanel<?>>,
                              NativeGroupPanel<? extends GroupPanel<?>, NativePanel<? extends Panel>>>() {
                    @Override
                    public boolean visitElement(NativePanel<? extends ElementPanel<?>> element) {
                        // Elements match on the key of their data model, not the panel's own key
                        // as with groups.
                        return element.getModelPanel()
                            .getDataModel()
                            .getDataKey()
                            .equals(dataKey);
                    }

                    @Override
                    public boolean visitGroup(NativeGroupPanel<? extends GroupPanel<?>,
                                              NativePanel<? extends Panel>> group)
                    {
                        return false;
                    }
                });
    }

    /**
     * Every panel is visited whatever the visitor returns.
     */
    public final void traverse(
        NativePanel nativePanel,
        NativeVisitor visitor)
    {
        if (nativePanel.getModelPanel() instanceof ElementPanel) {
            visitor.visitElement(nativePanel);
        }
        else {
            NativeGroupPanel nativeGroupPanel = (NativeGroupPanel)nativePanel;
            visitor.visitGroup(nativeGroupPanel);

            for (NativePanel child : (List<NativePanel>)nativeGroupPanel.getChildren()) {
                traverse(child, visitor);
            }
        }
    }

    public void visitElements(NativeVisitor<T, G> visitor) {
        if (rootPanel == null) {
            return;
        }

        traverse(rootPanel, visitor);
    }
}
