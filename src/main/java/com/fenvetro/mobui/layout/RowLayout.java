/*
 * Lays out visible components left to right in a single row, separated by hGap. Each component
 * gets its preferred width, while one greedy component absorbs the leftover width. By default the
 * last visible component is greedy; setGreedyComponent picks a specific one instead.
 * calcComponentWidths works out the width for each index. doLayout uses those widths to stretch
 * components to the client height, or to center them at their preferred height.
 * getPreferredContainerHeight uses the same widths to give WidthDependent components their width
 * before asking for heights.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

public class RowLayout extends Layout {

    /**
     * -1 means unset. Any other value is returned as-is by getPreferredContainerHeight, skipping
     * component heights, insets and minHeight.
     */
    private int 		 forcedHeight		= -1;
    /**
     * When positive, doLayout uses this as the row height and centers the row in the whole
     * container height, ignoring insets.
     */
    private int 		 clientHeight		= -1;
    private int 		 hGap;
    /**
     * Lower bound on the computed preferred height; it is not applied when forcedHeight is set.
     */
    private int 		 minHeight;
    /**
     * true stretches every component to the client height; false keeps preferred heights and
     * centers each one vertically.
     */
    private boolean		 vStretch			= true;
    private Component 	 greedyComponent;
    /**
     * true makes the last visible component take the leftover width; setGreedyComponent sets it to
     * false.
     */
    private boolean 	 greedyLast			= true;

    public RowLayout(int hGap) {
    	this.hGap = hGap;
	}

    public RowLayout(int hGap, int forcedHeight) {
    	this.hGap = hGap;
        this.forcedHeight = forcedHeight;
	}

    public RowLayout(int hGap, int forcedHeight, int clientHeight) {
        this.hGap = hGap;
        this.forcedHeight = forcedHeight;
        this.clientHeight = clientHeight;
    }

	public void setMinHeight(int minHeight) {
		this.minHeight = minHeight;
	}


	public void setVStretch(boolean vStretch) {
		this.vStretch = vStretch;
	}

	/**
	 * Returns widths indexed by component position, with 0 for hidden components. x0 tracks the
	 * next free x relative to the client area. In greedy-last mode the greedy component takes all
	 * the remaining width when its turn comes. In explicit mode it first gets its preferred width,
	 * and the surplus is added after the pass.
	 */
	protected int[] calcComponentWidths(int clientWidth) {
		int x0 = 0;
		int l = container.getComponentCount();
		int[] result = new int[l];
        Component greedy = null;
        int greedyIdx = -1;

		if (greedyLast) {
			for (int i=0; i<l; ++i) {
				Component component = container.getComponent(i);
				if (component.isVisible()) {
					greedy = component;
				}
			}
		} else {
			for (int i = 0; i < l; ++i) {
				Component component = container.getComponent(i);
				// If greedyComponent is not a visible child, greedy stays null and no surplus is
				// handed out.
				if (component.isVisible() && component == greedyComponent) {
					greedy = component;
					greedyIdx = i;
				}
			}
		}

        boolean hasGap = false;
		for (int i=0; i<l; ++i) {
			Component component = container.getComponent(i);
			if (component.isVisible()) {
				int w = component.getPreferredWidth ();
				// For example, client width 100, hGap 5 and preferred widths 30 and 20: the first
				// gets 30, x0 becomes 35, and the last visible component gets 100-35 = 65.
				if (greedyLast && component == greedy && x0 < clientWidth)
					w = clientWidth - x0;
				// Clips a component that would run past the right edge. Once x0 is at or beyond
				// that edge, later components get width 0.
				if (x0 + w > clientWidth) {
					w = clientWidth - x0;
					if (w < 0) w = 0;
				}
				result[i] = w;
                // A gap is added only while space remains. hasGap records whether the last visible
                // component left a trailing gap in x0.
                if (x0 + w < clientWidth) {
                	x0 = x0 + w + hGap;
                    hasGap = true;
                } else {
                    hasGap = false;
                }
			}
		}

		if (!greedyLast && greedy != null) {
            if (hasGap)
                x0 -= hGap;
            int wPlus = clientWidth - x0;
            if (wPlus > 0)
                result[greedyIdx] += wPlus;
        }

		return result;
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
        // Right edge of the client area; x stops advancing once a component reaches it.
        int lastX = lastXCoord - insets.right;

		if (clientHeight > 0) {
			clientH = clientHeight;
			y0 = (lastYCoord - clientHeight) / 2;
		}

		int[] widths = calcComponentWidths (clientW);
		int l = container.getComponentCount();
		for (int i=0; i<l; ++i) {
			Component component = container.getComponent (i);
			if (component.isVisible()) {
				int w = widths[i];
				if (vStretch) {
					component.setPosition (x0, y0);
					component.setSize(w, clientH);
				} else {
					int h = component.getPreferredHeight();
					// Centers a component at its preferred height: clientH 40 and h 20 place it 10
					// below y0. A component taller than the client area gets a negative offset.
					int y1 = y0 + (clientH - h) / 2;
					component.setPosition (x0, y1);
					component.setSize(w, h);
				}
                // Uses the same rule as calcComponentWidths, which adds a gap only while space
                // remains, so the positions line up with the computed widths.
                if (x0 + w < lastX)
                    x0 = x0 + w + hGap;
			}
		}
	}

	@Override
	public int getPreferredContainerWidth() {
        int sumW = 0;
        int cnt = 0;
        int l = container.getComponentCount();
		for (int i=0; i<l; ++i) {
			Component component = container.getComponent (i);
			if (component.isVisible()) {
                int w = component.getPreferredWidth();
                sumW += w;
                ++cnt;
			}
		}

        Insets insets = container.getInsets();
        if (cnt == 0)
            return insets.left + insets.right;
        // For example, preferred widths 30 and 20 with hGap 5 give 55, plus insets.
        return insets.left + sumW + hGap * (cnt - 1) + insets.right;
	}

	@Override
	public int getPreferredContainerHeight() {
		int result;
		if (forcedHeight != -1) {
			result = forcedHeight;
		} else {
            Insets insets = container.getInsets();
            // Uses the current container width, so WidthDependent components report heights for
            // the widths the row will actually give them.
            int clientW = container.getWidth() - insets.left - insets.right;
            int[] widths = calcComponentWidths(clientW);

			int maxH = 0;
			int l = container.getComponentCount();
			for (int i=0; i<l; ++i) {
				Component component = container.getComponent(i);
				if (component.isVisible()) {
					if (component instanceof WidthDependent) {
						((WidthDependent)component).setWidth(widths[i]);
					}
					int h = component.getPreferredHeight();
					if (h > maxH)
						maxH = h;
				}
			}

			result = insets.top + maxH + insets.bottom;
			if (minHeight > result)
				result = minHeight;
		}

		return result;
	}

	/**
	 * Switches to explicit greedy mode for good. Passing null leaves no component greedy, because
	 * greedyLast is not restored.
	 */
	public void setGreedyComponent(Component greedyComponent) {
		this.greedyComponent = greedyComponent;
		greedyLast = false;
	}
}
