package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;

/**
 * Use it to operate with options menu in non-standard manner
 * Highly implementation-dependent, so use only when there's no other option
 *
 */
public interface NonStandardMenuProcessor {

    
    /**
     * Called by OpenedWindowsManager instance to check should it call Component.onShowContextMenu()
     * Normally this method should generally return true, unless this is context menu alone and
     * you want Component.onShowContextMenu() to be ignored while opening global menu
     * @return true if Component.onShowContextMenu() call should be ignored
     */
    public boolean ignoreShowContextMenu();
    
    /** 
     * Used in case if OptionsMenu.show() forms menu, but the result can be inappropriate
     * 
     * @return OpenedWindowsManager instance representing the content to be used as a global menu
     */
    public CustomPositionItemsHolder getGlobalMenuAddition();
    
}
