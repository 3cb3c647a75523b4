/*
 * Fetches one platform menu from the default UI root at construction. On each open it clears that
 * menu, loads the given items and marks the default entry before showing it. Every item must be a
 * MenuPositionItem, because the default search casts each one.
 */
package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.UIRoot;

import java.util.Vector;

public class NativeMenuManager  {

	// context dependent
	protected int selectedMenuIndex = 0;
	private NativeMenu menuRef;

	public NativeMenuManager(int menuType) {
		this.menuRef = UIRoot.getDefaultRoot().getNativeMenu(menuType);
	}

	public void initMenu(Vector menuItemsToAdd) {
		menuRef.clear();
		// The index is computed before the size check, so an empty list leaves it at 0 and the
		// platform menu merely cleared.
		selectedMenuIndex = getDefaultIndex(menuItemsToAdd);
		if (menuItemsToAdd.size() > 0) {
			menuRef.setMenuItems(menuItemsToAdd);
			menuRef.setDefaultItemIndex(selectedMenuIndex);
		}
	}

	public void clearNativeMenu() {
		menuRef.clear();
	}
	
	/**
	 * An empty list returns false and leaves the platform menu as it was; otherwise the menu is
	 * rebuilt and opened.
	 */
	public boolean openMenu(int x, int y, Vector menuItemsToAdd) {
		if (menuItemsToAdd.size() > 0) {
			initMenu(menuItemsToAdd);
			menuRef.open(x, y);
			return true;
		}
		return false;
	}

    public boolean openMenu(Vector menuItemsToAdd) {
		return openMenu(0, 0, menuItemsToAdd);
    }
    
	/**
	 * The first item that is both active and default wins. For example, [plain, inactive default,
	 * active default] gives 2; with no match the result is 0.
	 */
	static int getDefaultIndex(Vector src) {
        for (int i = 0; i < src.size(); i++) {
            MenuPositionItem tmp = (MenuPositionItem)src.elementAt(i);
            if (tmp.isActive() && tmp.isDefault()) return i;
        }
         
        return 0;
   }
	
}
