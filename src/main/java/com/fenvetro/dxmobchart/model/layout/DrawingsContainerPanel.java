/*
 * Frame panel built from a null child list and an auto-height guide; any children it holds share
 * its bounds.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;

public class DrawingsContainerPanel extends FramePanel {

    public DrawingsContainerPanel(final DataKey key, final AutoHeightGuideWithPaddings autoHeightGuide) {
        super(null, key, autoHeightGuide);
    }
}
