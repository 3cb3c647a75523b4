/*
 * Contract for a platform menu that NativeMenuManager clears, fills with items, marks a default
 * entry in and opens at a screen point; GLOBAL and CONTEXT are menu type codes.
 */
package com.fenvetro.mobui.navigation.menu;

import com.fenvetro.mobui.navigation.DisplayableActionItem;

import java.util.Vector;

public interface NativeMenu {
	public static final int GLOBAL = 0;
	public static final int CONTEXT = 1;

	void addMenuItem(DisplayableActionItem item);
	void clear();
	int getDefaultIndex();
	boolean isEmpty();
	void open(int x, int y);
	void restoreFromMemento(Object opaque);
	Object saveToMemento();
	void setDefaultItemIndex(int index);
	void setMenuItems(Vector items);
}
