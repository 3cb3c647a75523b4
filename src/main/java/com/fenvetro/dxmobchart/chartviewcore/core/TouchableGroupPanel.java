/*
 * Group panel for chart content that also carries an IndexesGuide. The self-referencing type
 * parameter lets subclasses name their own type, and accept sends visitors to
 * visitTouchableGroupPanel rather than a generic group visit.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;

import java.util.List;

import javax.annotation.Nonnull;

/**
 * {@link GroupPanel} for chart content panels
 *
 * @param <T> type of panel
 */
public class TouchableGroupPanel<T extends TouchableGroupPanel<T>> extends GroupPanel<T> {

    public final IndexesGuide indexesGuide;

    public TouchableGroupPanel(List<? extends Panel> panelsOrder, DataKey groupKey, IndexesGuide indexesGuide) {
        super(panelsOrder, groupKey);
        this.indexesGuide = indexesGuide;
    }

    /** {@inheritDoc} */
    @Override
    public void accept(@Nonnull PanelVisitor panelVisitor) {
        // Overrides the group dispatch so visitors can treat touchable groups separately.
        panelVisitor.visitTouchableGroupPanel(this);
    }

    public IndexesGuide getIndexesGuide() {
        return indexesGuide;
    }
}
