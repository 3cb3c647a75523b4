/*
 * Button drawn only as a centered arrow icon: "Dropdown" when expanded and "DropdownRight" when
 * not. Its action menu item reads Expand or Collapse to match the state. Its preferred width is
 * the icon width, measured again each time the preferred height is set.
 */
package com.fenvetro.tdmobile.components;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.component.extended.XButton;
import com.fenvetro.tdmobile.ui.HeightMetric;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

public class DropdownButton extends XButton {
    private boolean expanded;
    private int iconWidth;

    public DropdownButton() {
        super("");
        setPreferredHeight(HeightMetric.METRIC15.getHeight());
        getActionMenuItem().setItemName(MENU_EXPAND);
        getActionMenuItem().setPriority(AppMenuPriorityGroups.COMPONENT_DEFAULT_ACTION_MENU_GROUP);
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        getActionMenuItem().setItemName(expanded ? MENU_COLLAPSE : MENU_EXPAND);
    }

    /**
     * Left empty so that no button background is drawn behind the icon.
     */
    protected void paintBackground(Graphics g) {
    }

    protected void paintForeground(Graphics g) {
        ImageData img = GraphicsUtil.getStateImage(expanded ? "Dropdown" : "DropdownRight", isOver(), isPressed(), preferredHeight);
        g.drawImage((width - img.getWidth()) / 2, (height - img.getHeight()) / 2, img.getWidth(), img.getHeight(), img.getImageObj());
    }

    /**
     * The icon is fetched for the given height, so its width is read here and returned by
     * getPreferredWidth.
     */
    public void setPreferredHeight(int preferredHeight) {
        super.setPreferredHeight(preferredHeight);
        ImageData img = GraphicsUtil.getStateImage("Dropdown", false, false, preferredHeight);
        iconWidth = img.getWidth();
    }

    public int getPreferredWidth() {
        return iconWidth;
    }

    /**
     * Repaints only when the pressed state actually changes.
     */
    public void setPressed(boolean value) {
        if (pressed != value) {
            pressed = value;
            invalidateAndRepaint();
        }
    }


    public static final String MENU_COLLAPSE = "Collapse";

    public static final String MENU_EXPAND = "Expand";
}
