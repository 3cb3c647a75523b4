/*
 * Implements a check box that toggles on a navigation action, the space key, pointer release or
 * its menu item. Each path goes through action(), which flips the state and fires a change event.
 * The menu item's label follows the state and shows the uncheck label while the box is checked. A
 * pointer press counts only inside the square box unless fullAreaPressabe is set.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.ActionInMenuSelectable;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.KeyEvent;
import com.fenvetro.mobui.platform.event.NavigationEvent;
import com.fenvetro.mobui.platform.event.PointerEvent;

public class XCheckBox extends XChangeableComponent implements ActionInMenuSelectable {

    private static final int ITEM_OFFSET = 10;
    private static final String MENU_CHECK = "Check";
    private static final String MENU_UNCHECK = "Uncheck";
    protected String baseImageName = "Checkbox";
    protected String checkImageName = "MarkWhite";
    protected boolean fullAreaPressabe;
    private String text;
    private int itemWidht;
    private int boxWidth;
    /**
     * Starts checked, so the menu item starts with the uncheck label.
     */
    private boolean isChecked = true;
    /**
     * These labels must stay declared above nonTouchMenuItem, because field initializers run in
     * order and its initializer reads them.
     */
    protected String uncheckMenuItemAction = MENU_UNCHECK;
    protected String checkMenuItemAction = MENU_CHECK;
    private MenuItem nonTouchMenuItem = new MenuItem(
            PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST, isChecked ? uncheckMenuItemAction : checkMenuItemAction) {
        // Ignores any name other than the current check or uncheck label, so outside renames
        // cannot change the item's text.
        public void setItemName(String itemName) {
            if ( (uncheckMenuItemAction.equals(itemName)) || (checkMenuItemAction.equals(itemName)) ) {
                super.setItemName(itemName);
            }
        }
    };

    private Command menuItemCommand = new Command() {
        public void execute() {
            action();
        }
    };

    public XCheckBox(String text) {
        this(text, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
    }

    public XCheckBox(String text, Font font) {
        super("null");
        this.isPressable = true;
        this.text = text;
        this.font = font;
        // The box is square, sized from the preferred height.
        boxWidth = getPreferredHeight();
        // E.g. text 60 pixels wide and a 20-pixel box give 60 + 10 + 20 = 90.
        itemWidht = font.stringWidth(text) + ITEM_OFFSET + boxWidth;

        getCustomItemsHolder().addItem(nonTouchMenuItem);
        nonTouchMenuItem.setCommand(menuItemCommand);
    }

    public String getBaseImageName() {
        return baseImageName;
    }

    public void setBaseImageName(String baseImageName) {
        this.baseImageName = baseImageName;
    }

    public String getCheckImageName() {
        return checkImageName;
    }

    public void setCheckImageName(String checkImageName) {
        this.checkImageName = checkImageName;
    }

    public void setChecked(boolean value) {
        isChecked = value;
        // While checked the item offers the uncheck action; while unchecked it offers the check
        // action.
        nonTouchMenuItem.setItemName(isChecked ? uncheckMenuItemAction : checkMenuItemAction);
        invalidateAndRepaint();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public int getPreferredWidth() {
        return itemWidht;
    }

    public void paint(Graphics g) {
        g.setFont(font);
        // The background image depends on focus and pressed state; the check mark is drawn over it
        // at the same origin, and only while checked.
        ImageData imageBack = GraphicsUtil.getStateImage(baseImageName, isFocusOwner(), pressed,
                height);
        g.drawImage(0, 0, imageBack.getWidth(), height, imageBack.getImageObj());

        if (isChecked) {
            ImageData imageCheck = GraphicsUtil.getStateImage(checkImageName, false, false, height);
            g.drawImage(0, 0, imageCheck.getWidth(), height, imageCheck.getImageObj());
        }

        g.setColor(getTextColor());
        // Text starts after the box and the 10-pixel gap and is centered vertically; e.g. height
        // 30 and font height 14 give y = 8.
        g.drawString(boxWidth + ITEM_OFFSET, (height - font.getHeight()) / 2, text);
    }

    protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
        int action = navigationEvent.getAction();
        if (5 == action) {
            return action();
        }

        return false;
    }

    /**
     * Always returns true, so every path that calls this reports the event as handled.
     */
    private boolean action() {
        setChecked(!isChecked);
        // Fires after the flip, so listeners see the new state.
        this.fireChangeEvent();
        return true;
    }

    /**
     * Toggles the box on space; other keys go to the superclass.
     */
    protected boolean processKeyEvent(KeyEvent keyEvent) {
        if (keyEvent.getKeyChar() == ' ') {
            return action();
        } else {
            return super.processKeyEvent(keyEvent);
        }
    }

    protected boolean pointerInPressArea(PointerEvent pointerEvent) {
        boolean result;
        if (fullAreaPressabe) {
            result = super.pointerInPressArea(pointerEvent);
        } else {
            int pointerX = pointerEvent.getX();
            int pointerY = pointerEvent.getY();
            // The strict comparisons leave out the box's edges, so x must lie from 1 to boxWidth -
            // 1.
            result = pointerX > 0 && pointerX < boxWidth && pointerY > 0 && pointerY < getAbsoluteHeight();
        }
        return result;
    }

    protected Boolean onReleaseAction() {
        return action() ? Boolean.TRUE : Boolean.FALSE;
    }

    public void setCheckUncheckMenuLabels(String checkLabel, String unChekLabel) {
        // The new labels take effect at the next setChecked call.
        uncheckMenuItemAction = unChekLabel;
        checkMenuItemAction = checkLabel;
    }

    public MenuItem getActionMenuItem() {
        return nonTouchMenuItem;
    }

    public void setFullAreaPressabe(boolean fullAreaPressabe) {
        this.fullAreaPressabe = fullAreaPressabe;
    }
}
