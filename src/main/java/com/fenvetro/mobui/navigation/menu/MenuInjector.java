package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;

/**
 * Interface that should be used for injecting items at specific point during menu forming
 */
public interface MenuInjector {
    /**
     * Called while the menu is being formed, letting the implementation add items to the given
     * holder.
     */
    public void injectCustomMenuItems(CustomPositionItemsHolder holder);
}
