package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.DisplayableActionItem;

/**
 * Regular menu item that can be displayed in options menu at various positions.
 * 
 * </p>If menu item is set as default, then execution is done in a standard way when menu is closed (e.g. used as
 * a soft key handler on some platforms)
 *
 */
public interface MenuPositionItem extends CustomPositionItem, DisplayableActionItem {

    /**
     * Ordering key for the item within the menu.
     */
    public int getPriority();

    /**
     * Implementations may notify listeners so the menu re-sorts.
     */
    public void setPriority(int priority);

    /**
     * Set as default menu item
     */
    public void setDefault(boolean val);

    /**
     * Check if this item is default
     * @return true if this item is default
     */
    public boolean isDefault();
    
}
