/*
 * Root of the Android panel tree: an indexes-guide group panel that owns one TreeEventsObserver
 * and returns it from getTreeEventsObserver, so tree-change and tap listeners register on that
 * single instance.
 */
package com.fenvetro.dxmobchart.core.panels;

import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;

import javax.annotation.Nonnull;

public class AndroidRootPanel<P extends TouchableGroupPanel<P>> extends IndexesGuideGroupPanel<P> {

    public final TreeEventsObserver treeEventsObserver = new TreeEventsObserver();

    public AndroidRootPanel(@Nonnull P panel, @Nonnull NativePanelFactory<AndroidPanel<?>> panelFactory) {
        super(panel, panelFactory);
    }

    @Override
    public TreeEventsObserver getTreeEventsObserver() {
        return treeEventsObserver;
    }
}
