package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.Component;

/**
 * Defines methods to use with AppMenuEventsDispatcher.
 * Listener for updates in data providers (menu holders). 
 *
 */
public interface AppMenuDataListener {
    /**
     * Called when the focused component's context menu contents change, so the menu can be rebuilt
     * for it.
     */
    public void onContextMenuChanged(Component focused);       
    public void onGlobalMenuChanged();      
}
