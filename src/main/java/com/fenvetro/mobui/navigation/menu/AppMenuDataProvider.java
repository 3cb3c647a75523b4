package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.Component;

import java.util.Vector;

/**
 * Extension of data provider for menu content.
 * Methods in this interface are used for retrieving data from specific
 * menu owners. Not just components, but also logics, services, other registered menu holders
 *
 */
public interface AppMenuDataProvider {
    /**
     * Returns a Vector of holders whose items form the global menu; element types are left to
     * implementations.
     */
    public Vector getGlobalMenuHolders();
    /**
     * Returns holders contributing context menu items for the given focused component.
     */
    public Vector getContextMenuHolders(Component focusedComp);   
}
