/*
 * A sortable, custom-positioned item labeled "Menu" by default whose action opens the global menu
 * of the default UI root. Its position flags are fixed, and it serves as its own displayable form.
 */
package com.fenvetro.tdmobile.ui.navigation;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.CustomPositionItem;
import com.fenvetro.mobui.navigation.DisplayableActionItem;

public class StandardMenuSKItem implements CustomPositionItem, DisplayableActionItem {
    String name = "Menu";
    /**
     * Only stored and reported by isActive; action runs without checking it.
     */
    boolean isActive = true;

    public boolean action() {
        
                // Passes on the navigation manager's result from opening the global menu.
                return UIRoot.getDefaultRoot().getAppNavigationManager().doOpenGlobalMenu();
    }

    public String getItemName() {
        return name;
    }

    public void setItemName(String pName) {
        name = pName;
    }

        
    public boolean isActive() {
        return isActive;
    }

    public void setActive(boolean pIsActive) {
        this.isActive = pIsActive;
    }

    
    /**
     * Position flags cannot be changed: both setters ignore their argument and the getter returns
     * 4.
     */
    public void addCustomPositionFlags(int additionalPositionFlags) {
    }

    
    public void setCustomPositionFlags(int resultPositionFlags) {
    }

    public int getCustomPositionFlags() {
        return 4;
    }

    /**
     * The item displays itself, so no separate display object is created.
     */
    public DisplayableActionItem getDisplayableItem() {
        return this;
    }

    public boolean isSortable() {
        return true;
    }

}
