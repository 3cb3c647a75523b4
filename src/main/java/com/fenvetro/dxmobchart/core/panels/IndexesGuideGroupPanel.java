/*
 * Group panel over a TouchableGroupPanel model that exposes the model's IndexesGuide;
 * getIndexesGuide reads it from the model on every call rather than keeping its own copy.
 */
package com.fenvetro.dxmobchart.core.panels;

import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativePanelFactory;

import javax.annotation.Nonnull;

public class IndexesGuideGroupPanel<P extends TouchableGroupPanel<P>> extends AndroidGroupPanel<P> {

    public IndexesGuideGroupPanel(@Nonnull P modelPanel, @Nonnull NativePanelFactory<AndroidPanel<?>> factory) {
        super(modelPanel, factory);
    }

    public IndexesGuide getIndexesGuide() {
        return getModelPanel().getIndexesGuide();
    }
}
