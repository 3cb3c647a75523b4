/*
 * Places components left to right in rows, starting a new row when a component's preferred width
 * no longer fits before the right inset. Each component gets its visible preferred size, with the
 * width capped at the client width and the height clipped at the bottom inset. A row is as tall as
 * its tallest component. The preferred-size methods assume a single row: the sum of all the widths
 * and the largest height, plus insets.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

public class FlowLayout extends Layout {

    public FlowLayout () {
        // do nothing
    }

    @Override
    public void doLayout () {
        Insets insets = container.getInsets();
        int x = insets.left;
        int y = insets.top;
        int rowHeight = 0;
        int clientWidth = container.getWidth() - insets.right - insets.left;

        for (int i = 0 ; i < getComponentCount() ; i++) {
            Component comp = getComponent(i);

            int prefWidth 	= comp.getVisiblePreferredWidth();
            // Wraps only if something is already on this row. A component too wide for an empty
            // row stays on it and is shrunk instead: with client width 100, a first item 150 wide
            // gets width 100.
            if (prefWidth > container.getWidth() - insets.right - x) {
                if (x > insets.left) {
                    y += rowHeight;
                    x = insets.left;
                    rowHeight = 0;
                }
                if (prefWidth > clientWidth)
                    prefWidth = clientWidth;
            }
            comp.setPosition(x, y);

            int height		= comp.getVisiblePreferredHeight();
            // Clips the height so the component ends at the bottom inset; components on rows past
            // the visible area get height 0.
            if (y + height > container.getHeight() - insets.bottom)
                height = container.getHeight() - insets.bottom - y;
            if (height < 0)
                height = 0;
            comp.setSize(prefWidth, height);

            x += prefWidth;
            rowHeight = Math.max(rowHeight, height);

            if (lastXCoord < x) {
                lastXCoord = x;
            }
        }
        // lastYCoord is the bottom of the final row; lastXCoord is the right edge of the widest
        // row.
        lastYCoord = y + rowHeight;
    }

    @Override
    public int getPreferredContainerWidth() {
        int result = 0;
        for (int i = 0 ; i < getComponentCount() ; i++) {
            result += getComponent(i).getVisiblePreferredWidth();
        }
        return container.getInsets().left + result + container.getInsets().right;
    }

    @Override
    public int getPreferredContainerHeight() {
        int result = 0;
        for (int i = 0 ; i < getComponentCount() ; i++) {
            result = Math.max(result, getComponent(i).getVisiblePreferredHeight());
        }
        return container.getInsets().top + result + container.getInsets().bottom;
    }

}
