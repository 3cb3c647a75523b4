package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.transfers;

import com.fenvetro.dxmobchart.chartviewcore.core.ContentPadding;
import com.fenvetro.dxmobchart.chartviewcore.core.CoreDrawer;
import com.fenvetro.dxmobchart.chartviewcore.core.ElementPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.indexesguide.IndexesGuideWithPaddings;

/**
 * The panel for net cash flow indicator.
 */

public class NetLiqTransfersPanel extends ElementPanel<NetLiqTransfersModel> {
    /** The native interface for this platform-dependent implementation. */
    public final NativeUtils nativeUtils;


    /**
     * Constructs the class.
     *
     * @param model           is the model to be demoed in the panel.
     * @param coreDrawer      is the drawer of this platform.
     * @param indexesGuide    is the indexes guide.
     * @param contentPadding  is the padding that will surround the content.
     * @param nativeUtils     is the native interface for this platform-dependent implementation.
     */
    public NetLiqTransfersPanel(NetLiqTransfersModel model, CoreDrawer coreDrawer, IndexesGuideWithPaddings indexesGuide,
                           ContentPadding contentPadding, NativeUtils nativeUtils) {
        // The null argument is passed through to ElementPanel as given.
        super(model, coreDrawer, null, indexesGuide, contentPadding);

        this.nativeUtils = nativeUtils;
    }

    @Override
    public void onMeasure(int wSpec, int hSpec) {
        // the height for the panel will be 12 dips
        final float height = 12 * nativeUtils.getScreenDensity();
        setMinimumDimension(0, (int) height);
    }
}
