/*
 * Group panel that lays every child over the same rectangle and reports the largest child minimum
 * width and height as its own minimum. It also holds an auto-height guide with paddings, which it
 * only stores and returns.
 */
package com.fenvetro.dxmobchart.model.layout;

import com.fenvetro.dxmobchart.chartviewcore.core.DataKey;
import com.fenvetro.dxmobchart.chartviewcore.core.GroupPanel;
import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.dxmobchart.chartviewcore.core.autoheight.AutoHeightGuideWithPaddings;

import java.util.List;

public class FramePanel extends GroupPanel<FramePanel> {

    public final AutoHeightGuideWithPaddings autoHeightGuide;

    public FramePanel(List<? extends Panel> children, DataKey key, AutoHeightGuideWithPaddings autoHeightGuide) {
        super(children, key);
        this.autoHeightGuide = autoHeightGuide;
    }


    public AutoHeightGuideWithPaddings getAutoHeightGuideWithPaddings() {
        return autoHeightGuide;
    }


    @Override
    public void layout(int l, int t, int r, int b) {
        super.layout(l, t, r, b);
        // Every child gets the full frame, so children overlap rather than split the space.
        for (Panel panel : children)
            panel.layout(l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width and height maxima are taken independently: children of 100x40 and 60x80 give a
        // minimum of 100x80.
        int maxWidth = 0, maxHeight = 0;
        for (Panel panel : children) {
            panel.measure(widthMeasureSpec, heightMeasureSpec);
            final int minimumWidth = panel.getMinimumWidth();
            final int minimumHeight = panel.getMinimumHeight();
            if (minimumWidth > maxWidth) {
                maxWidth = minimumWidth;
            }
            if (minimumHeight > maxHeight) {
                maxHeight = minimumHeight;
            }
        }
        setMinimumDimension(maxWidth, maxHeight);
    }

}
