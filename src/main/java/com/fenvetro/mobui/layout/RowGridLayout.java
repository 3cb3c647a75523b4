/*
 * Lays out the visible components in one row of equal-width cells separated by hGap, each
 * stretched to the full client height. Cell edges come from integer division, so the rounding
 * remainders spread over the cells and the row fills the client width exactly. The preferred width
 * assumes every visible component is as wide as the widest one. The preferred height is either
 * forcedHeight or the tallest visible component plus insets.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

public class RowGridLayout extends Layout {

    /**
     * -1 means no forced height. Any other value, including 0, is returned as the preferred height
     * with no insets added.
     */
    private int 		 forcedHeight		= -1;
    /**
     * When positive, doLayout uses this as the client height and centers the row in the full
     * container height, ignoring the insets.
     */
    private int 		 clientHeight		= -1;
    private int 		 hGap;

    public RowGridLayout(int hGap) {
    	this.hGap = hGap;
	}

    public RowGridLayout(int hGap, int forcedHeight) {
    	this.hGap = hGap;
        this.forcedHeight = forcedHeight;
	}

    public RowGridLayout(int hGap, int forcedHeight, int clientHeight) {
        this.hGap = hGap;
        this.forcedHeight = forcedHeight;
        this.clientHeight = clientHeight;
    }

	@Override
	public void doLayout() {
        lastXCoord = container.getWidth();
        lastYCoord = container.getHeight();

		Insets insets = container.getInsets();
		int y0 = insets.top;
		int x0 = insets.left;

		int clientH = lastYCoord - y0 - insets.bottom;
        int clientW = lastXCoord - x0 - insets.right;

		if (clientHeight > 0) {
			clientH = clientHeight;
			// For example, container height 50 and clientHeight 30 give y0 = 10, whatever the top
			// inset is.
			y0 = (lastYCoord - clientHeight) / 2;
		}

        int cnt = 0;
		int l = container.getComponentCount();
		for (int i=0; i<l; ++i) {
			if (container.getComponent(i).isVisible())
				++cnt;
		}

        if (cnt != 0) {
            // Width left for the cells after the cnt-1 gaps between them.
            int usefulW = clientW - (cnt - 1) * hGap;
            // position among visible components only
            int idx = 0;
            for (int i=0; i<l; ++i) {
				Component component = container.getComponent (i);
				if (component.isVisible()) {
					// For example, usefulW 10 and cnt 3 give edges 0, 3, 6 and 10, so the widths
					// are 3, 3 and 4 and no pixel is lost.
					int a = usefulW * idx / cnt;
					int b = (idx + 1) * usefulW / cnt;
					int w = b - a;
					// Each earlier cell adds one hGap to the x offset.
					component.setPosition(x0 + a + hGap * idx, y0);
					component.setSize(w, clientH);
					++idx;
				}
			}
        }
	}

	@Override
	public int getPreferredContainerHeight() {
		int result;
		if (forcedHeight != -1) {
			result = forcedHeight;
		} else {
			int maxH = 0;
			int l = container.getComponentCount();
			for (int i=0; i<l; ++i) {
				Component component = container.getComponent(i);
				if (component.isVisible()) {
					int h = component.getPreferredHeight();
					if (h > maxH)
						maxH = h;
				}
			}

			Insets insets = container.getInsets();
			result = insets.top + maxH + insets.bottom;
		}
		return result;
	}

	@Override
	public int getPreferredContainerWidth() {
        int maxW = 0;
        int cnt = 0;
        int l = container.getComponentCount();
		for (int i=0; i<l; ++i) {
			Component component = container.getComponent (i);
			if (component.isVisible()) {
                int w = component.getPreferredWidth();
                if (w > maxW)
                    maxW = w;
                ++cnt;
			}
		}

        Insets insets = container.getInsets();
        if (cnt == 0)
            return insets.left + insets.right;
        // For example, widths 20 and 35 with hGap 4 give 35*2 + 4 = 74, plus insets.
        return insets.left + maxW * cnt + hGap * (cnt - 1) + insets.right;
	}
}
