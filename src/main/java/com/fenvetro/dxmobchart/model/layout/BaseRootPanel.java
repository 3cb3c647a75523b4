/*
 * Root of a panel tree: a touchable group panel that sends visitors to their root-panel hook and,
 * when its own layout finishes, notifies an optional listener.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.TouchableGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuide;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.PanelVisitor;

import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

public class BaseRootPanel<T extends BaseRootPanel<T>> extends TouchableGroupPanel<T> {

    /**
     * May be null; layout checks for null before calling it.
     */
    public final BaseRootPanel.Listener listener;


    public BaseRootPanel(List<? extends Panel> children, final DataKey key, final IndexesGuide indexesGuide) {
        this(children, key, indexesGuide, null);
    }


    public BaseRootPanel(List<? extends Panel> children, final DataKey key, final IndexesGuide indexesGuide,
                         @Nullable BaseRootPanel.Listener listener) {
        super(children, key, indexesGuide);

        this.listener = listener;

    }


    @Override
    public void accept(@Nonnull PanelVisitor visitor) {
        // Double dispatch: visitors handle this node, and any subclass of it, in their
        // visitRootPanel method.
        visitor.visitRootPanel(this);
    }

    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Fires at the end of this class's layout. Subclasses that call super.layout before
        // placing their own children notify before that placement.
        if (listener != null)
            listener.onEndLayout();
    }



    /*
            internal stuff
     */

    public static interface Listener {
        public void onEndLayout();
    }


}
