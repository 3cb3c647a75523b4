/*
 * Creates one platform panel from one model panel by double dispatch. createNativePanel passes the
 * shared NativePanelCreator to the panel's accept, the panel calls the visit method for its kind,
 * and that method calls the matching abstract create method and stores the result.
 * createNativePanel then reads the stored panel back and casts it to P. Subclasses provide the
 * four create methods, one per model kind.
 */
package com.fenvetro.dxmobchart.chartviewcore.core.treewalker;

import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;

import javax.annotation.Nonnull;

public abstract class AbstractNativePanelFactory<P extends NativePanel<?>> implements NativePanelFactory<P> {
    public final NativeUtils nativeUtils;

    /**
     * One instance serves every call and keeps only the last result, so the result is read
     * immediately after accept.
     */
    public final NativePanelCreator visitor = new NativePanelCreator();

    public AbstractNativePanelFactory(@Nonnull NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
    }

    @Override
    public P createNativePanel(Panel modelPanel) {
        modelPanel.accept(visitor);
        // Unchecked cast; the value is whatever the last visit stored, and stays null if no visit
        // method has ever run.
        return (P) visitor.getNativePanel();
    }

    public NativeUtils getNativeUtils() {
        return nativeUtils;
    }

    public abstract P createIndexesGuideGroupPanel(TouchableGroupPanel<?> modelIndexesGuideGroupPanel);

    public abstract P createNativeElementPanel(ElementPanel<?> modelElementPanel);

    public abstract P createNativeGroupPanel(GroupPanel<?> modelGroupPanel);

    public abstract P createNativeRootPanel(TouchableGroupPanel<?> modelRootPanel);

    /**
     * Each visit method replaces nativePanel with the panel built for the visited model, so only
     * the most recent build is kept.
     */
    public class NativePanelCreator implements PanelVisitor {
        public NativePanel nativePanel;

        public final NativePanel getNativePanel() {
            return nativePanel;
        }

        @Override
        public void visitElementPanel(ElementPanel<?> modelElementPanel) {
            nativePanel = AbstractNativePanelFactory.this.createNativeElementPanel(modelElementPanel);
        }

        @Override
        public void visitTouchableGroupPanel(TouchableGroupPanel<?> modelIndexesGuideGroupPanel) {
            // A touchable group is routed to the indexes-guide group creator, while a root, also a
            // TouchableGroupPanel, is routed to createNativeRootPanel.
            nativePanel = AbstractNativePanelFactory.this.createIndexesGuideGroupPanel(modelIndexesGuideGroupPanel);
        }

        @Override
        public void visitRootPanel(TouchableGroupPanel<?> modelRootPanel) {
            nativePanel = AbstractNativePanelFactory.this.createNativeRootPanel(modelRootPanel);
        }

        @Override
        public void visitGroupPanel(GroupPanel<?> modelGroupPanel) {
            nativePanel = AbstractNativePanelFactory.this.createNativeGroupPanel(modelGroupPanel);
        }
    }
}
