/*
 * Typed searches over the Android panel tree, built on NativeTreeWalker. Lookups of a single panel
 * by key go through findElementPanel and cast the result to the expected panel type. The
 * drawing-container searches hand an anonymous NativeVisitor to findAny or findAll. Its visit
 * methods cast each native panel to its Android type and delegate to accept methods that reject
 * every element panel and judge groups only through their model panel.
 */
package com.fenvetro.dxmobchart.core.panels;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairModel;
import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeGroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativePanel;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeTreeWalker;
import com.fenvetro.dxmobchart.chartviewcore.core.treewalker.NativeVisitor;
import com.fenvetro.dxmobchart.model.DrawingDataKey;
import com.fenvetro.dxmobchart.model.KeysFactory;
import com.fenvetro.dxmobchart.model.layout.DrawingsContainerPanel;
import com.fenvetro.dxmobchart.model.layout.FramePanel;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesModel;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public class AndroidTreeWalker extends NativeTreeWalker<AndroidPanel<?>, AndroidElementPanel<?>, AndroidGroupPanel<?>> {

    public AndroidTreeWalker() {
        this(null);
    }

    public AndroidTreeWalker(AndroidPanel<?> rootPanel) {
        super(rootPanel);
    }

    public AndroidElementPanel<CrosshairModel> findCrosshair() {
        return (AndroidElementPanel<CrosshairModel>) findElementPanel(KeysFactory.CROSSHAIR);
    }

    /**
     * Matches a group only when its model's data key is in keys, the model is a
     * DrawingsContainerPanel and its layout contains (x, y); the result is the group findAny picks
     * among such matches.
     */
    public AndroidGroupPanel<FramePanel> findDrawingContainer(final Collection<DataKey> keys, final float x, final float y) {
        return (AndroidGroupPanel<FramePanel>) findAny(new NativeVisitor() {
            public boolean acceptElement(AndroidElementPanel element) {
                return false;
            }

            public boolean acceptGroup(AndroidGroupPanel group) {
                GroupPanel model = (GroupPanel) group.getModelPanel();
                // A group whose key matches but whose model is another type falls through to
                // false, as does one whose layout misses the point.
                if (keys.contains(model.getDataKey())) {
                    if (model instanceof DrawingsContainerPanel)
                        return model.isInsideLayout(x, y);
                }
                return false;
            }

            @Override
            public boolean visitElement(NativePanel panel) {
                return acceptElement((AndroidElementPanel) panel);
            }

            @Override
            public boolean visitGroup(NativeGroupPanel panel) {
                return acceptGroup((AndroidGroupPanel) panel);
            }
        });
    }

    /**
     * Matches on data key alone, with no model type or position test, so every group whose key is
     * in keys is collected.
     */
    public List<AndroidGroupPanel<FramePanel>> findDrawingContainers(final Set<DataKey> keys) {
        return (List<AndroidGroupPanel<FramePanel>>) findAll(new NativeVisitor() {
            public boolean acceptElement(AndroidElementPanel element) {
                return false;
            }

            public boolean acceptGroup(AndroidGroupPanel group) {
                DataKey key = ((GroupPanel) group.getModelPanel()).getDataKey();
                return keys.contains(key);
            }

            @Override
            public boolean visitElement(NativePanel panel) {
                return acceptElement((AndroidElementPanel) panel);
            }

            @Override
            public boolean visitGroup(NativeGroupPanel panel) {
                return acceptGroup((AndroidGroupPanel) panel);
            }
        });
    }

    /**
     * The cast to AndroidDrawingPanel is checked at runtime, so a panel of another type stored
     * under this key throws ClassCastException.
     */
    public AndroidDrawingPanel findDrawingPanel(DrawingDataKey key) {
        return (AndroidDrawingPanel) findElementPanel(key);
    }

    public AndroidElementPanel<TradingEntitiesModel> findTradingEntities() {
        return (AndroidElementPanel<TradingEntitiesModel>) findElementPanel(KeysFactory.TRADING_ENTITIES);
    }
}
