/*
 * A drop-down selector that shows the label of the selected ComboItem, with a two-part gradient
 * background and a downward triangle at its right edge. The item array drives two things: the
 * preferred width, and the context menu entries that setItems rebuilds. Each menu entry holds its
 * item's index and a command that selects that index and fires a change event. Left and right
 * navigation step the selection in place, while the action key or a pointer release asks the app
 * navigation manager to open the menu.
 */
package com.fenvetro.mobui.component;

import com.fenvetro.mobui.ChangeableComponent;
import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

public class ComboBox extends ChangeableComponent {
    /**
     * The top half of the enabled background fades from colour 1 to colour 2, and the bottom half
     * fades from colour 3 to colour 4.
     */
    private static final int GRAD_COLOR_1 = 0x00FFFFFF;
    private static final int GRAD_COLOR_2 = 0x00eaeae6;
    private static final int GRAD_COLOR_3 = 0x00d9d7ce;
    private static final int GRAD_COLOR_4 = 0x00fffbe5;
    private ComboItem[] items;
    /**
     * Index into items that paint, getSelectedItem and navigation all read; setItems resets it to
     * 0 when it falls outside a new array.
     */
    private int selectedIndex = 0;
    private int itemHeight;
    /**
     * Side of the square arrow area at the right, equal to the font height plus twice
     * paddingHeight; it is also added to the width of the widest label.
     */
    private int arrowBoxWidhtHeight;
    private int itemWidht;

    public ComboBox(ComboItem[] items, Font font) {
        setBorderWidth(2);
        setPaddingWidth(4);
        this.font = font;
        this.itemHeight = font.getHeight();
        // Reads paddingHeight as it stands after the padding call above.
        this.arrowBoxWidhtHeight = font.getHeight() + paddingHeight * 2;
        setItems(items);
        // Items must be non-null here, because maxComponetsWidth reads items.length.
        itemWidht = maxComponetsWidth() + arrowBoxWidhtHeight;
    }

    public ComboBox(ComboItem[] items) {
        this(items, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }


    public void setItems(ComboItem[] items) {
        this.items = items;
        if (items != null) {
            // The old selection is kept while it still fits, so selection 5 with a new array of 3
            // items becomes 0.
            if (selectedIndex >= items.length) {
                selectedIndex = 0;
            }
            itemWidht = maxComponetsWidth() + arrowBoxWidhtHeight;
        }
        createContextMenu();
        // The parent relays out because new labels can change the preferred width.
        if (parent != null) {
            parent.invalidateLayout();
        }
    }

    private void createContextMenu() {
        if (items != null) {
            // Clears the holder first so repeated setItems calls replace the entries instead of
            // appending to them.
            getCustomItemsHolder().clear();
            for (int i = 0; i < items.length; i++) {
                ComboItem item = items[i];
                // Passes the loop index so that choosing this entry selects the same position in
                // items.
                getCustomItemsHolder().addItem(new ComboMenuItem(1, 0, item.getLabel(), i));
            }
        }
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public ComboItem getSelectedItem() {
        return items[selectedIndex];
    }

    /**
     * Used for user-driven changes; unlike setSelectedIndex, it also notifies change listeners.
     */
    private void setSelectedIndexInternal(int selectedIndex) {
        setSelectedIndex(selectedIndex);
        fireChangeEvent();
    }

    public void setSelectedIndex(int selectedIndex) {
        // Indexes at or past the end throw IllegalArgumentException, and only a valid index
        // triggers a repaint.
        if (items.length <= selectedIndex) {
            throw new IllegalArgumentException("Wrong index");
        }
        this.selectedIndex = selectedIndex;
        invalidateAndRepaint();
    }

    public int getPreferredWidth() {
        return itemWidht + paddingWidth * 2;
    }

    public int getPreferredHeight() {
        return itemHeight + paddingHeight * 2;
    }

    public void paint(Graphics g) {
        g.setFont(font);

        // Border
        if (isFocusOwner()) {
            g.setColor(getFocusedColor());
            // With borderWidth 2 this gives -1, so the focus fill starts one pixel outside the
            // bounds and is width+2 wide.
            int hDelta = 1 - borderWidth;
            int vDelta = 1 - borderHeight;
            g.fillRectWH(hDelta, vDelta, width - 2 * hDelta, height - 2 * vDelta);
        } else {
            // Starts from the disabled colours and switches to the normal ones only when the
            // component is enabled.
            int borderColor = getDisabledBorderColor();
            int cornerColor = getDisabledCornerColor();
            if (isEnabled()) {
                borderColor = getBorderColor();
                cornerColor = getCornerColor();
            }
            g.setColor(borderColor);
            g.drawRectWH(0, 0, width, height);

            g.setColor(cornerColor);
            // Each single-pixel line repaints one corner in the corner colour over the rectangle
            // outline.
            g.drawLine(0, 0, 0, 0);
            g.drawLine(width - 1, 0, width - 1, 0);
            g.drawLine(0, height - 1, 0, height - 1);
            g.drawLine(width - 1, height - 1, width - 1, height - 1);
        }

        int hDelta = 1;
        int vDelta = 1;
        if (isEnabled()) {
            // The two gradients split at height/2, and their inset edges are then covered by the
            // semi-border lines.
            GraphicsUtil.drawVertivalGradient(g, hDelta + 1, vDelta, width - hDelta - 2, height / 2 - 1, GRAD_COLOR_1, GRAD_COLOR_2);
            GraphicsUtil.drawVertivalGradient(g, hDelta + 1, height / 2, width - hDelta - 2, height - vDelta - 1, GRAD_COLOR_3, GRAD_COLOR_4);
            g.setColor(getSemiborderColor());
            g.drawLine(hDelta, vDelta, hDelta, height - vDelta - 1);
            g.drawLine(width - hDelta - 1, vDelta, width - hDelta - 1, height - vDelta - 1);
        } else {
            g.setColor(getBgcolor());
            g.fillRectWH(hDelta, vDelta, width - 2 * hDelta, height - 2 * vDelta);

        }

        // Draw arrow
        g.setColor(getTextColor());
        // Worked example with width 100, an arrow box of 24 and hDelta 1: x0 = 100-24+8-1 = 83, x1
        // = 100-8-1 = 91, x2 = 100-12-1 = 87, y0 = (24-4)/2 = 10 and y2 = 14. That gives the
        // triangle (83,10)-(91,10)-(87,14).
        int x0 = width - arrowBoxWidhtHeight + arrowBoxWidhtHeight / 3 - hDelta;
        int x1 = width - arrowBoxWidhtHeight / 3 - hDelta;
        // Makes the base width even, so the apex x2 sits nearer its centre.
        if ((x1 - x0) % 2 > 0) {
            x1++;
        }
        int x2 = width - arrowBoxWidhtHeight / 2 - hDelta;
        int y0 = (arrowBoxWidhtHeight - (x1 - x2)) / 2;

        int y2 = y0 + (x1 - x2);
        g.fillTriangle(x0, y0, x1, y0, x2, y2);

        // Draw text
        g.drawString(paddingWidth + hDelta, paddingHeight, items[selectedIndex].getLabel());

    }

    /**
     * Width in pixels of the longest label in the current font; it is 0 for an empty array.
     */
    private int maxComponetsWidth() {
        int result = 0;
        for (int i = 0; i < items.length; i++) {
            result = Math.max(result, font.stringWidth(items[i].getLabel()));
        }
        return result;
    }

    /**
     * Left and right return true only when the selection actually moved, and they return false at
     * either end of the list. The action key opens the menu and then defers to the superclass.
     */
    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {

        int action = navigationEvent.getAction();
        switch (action) {
            case NavigationEvent.NAVIGATION_LEFT:
                if (selectedIndex > 0) {
                    setSelectedIndexInternal(selectedIndex - 1);
                    repaint();
                    return true;
                }
                break;
            case NavigationEvent.NAVIGATION_RIGHT:
                if (selectedIndex < items.length - 1) {
                    setSelectedIndexInternal(selectedIndex + 1);
                    repaint();
                    return true;
                }
                break;
            case NavigationEvent.NAVIGATION_ACTION:
                UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
                return super.processNavigationEvent(navigationEvent);
            default:
                return super.processNavigationEvent(navigationEvent);
        }

        return false;
    }

    /**
     * Only a release opens the menu and consumes the event; every other pointer type returns
     * false.
     */
    protected boolean processPointerInternal(PointerEvent pointerEvent) {
        boolean result = false;
        if (pointerEvent.getType() == PointerEvent.POINTER_RELEASED) {
            UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
            result = true;
        }
        return result;
    }

    /**
     * A non-static inner class, so each entry's command can call the enclosing combo's
     * setSelectedIndexInternal.
     */
    private class ComboMenuItem extends MenuItem {
        /**
         * Shadows the outer field and holds this entry's fixed position in items.
         */
        private int selectedIndex;
        private Command cmdCombo = new Command() {
            public void execute() {
                // Resolves to ComboMenuItem's field, and reads it at execute time, after the
                // constructor has set it.
                setSelectedIndexInternal(selectedIndex);
            }
        };

        public ComboMenuItem(int type, int priority, String name, int index) {
            super(type, priority, name);
            selectedIndex = index;
            setCommand(cmdCombo);
        }
    }
}
