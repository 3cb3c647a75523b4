/*
 * Bridges the library's popup menu to the Android options menu. onUpdateMenu fills the native menu
 * from the item list, and onMenuItemSelected runs the chosen item's action on the event thread.
 */
package com.fenvetro.mobui.android;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.menu.MenuSeparator;

import java.util.List;

public class AndroidGlobalMenu extends AndroidPopupMenu {

	public AndroidGlobalMenu(Context context) {
		super(context);
	}

	/**
	 * Opening shows nothing itself and only finishes the focused component's pending input.
	 */
	@Override
	public void open(int x, int y) {
		UIRoot.getDefaultRoot().finishUserInput();
	}

	public void onUpdateMenu(Menu menu) {
		menu.clear();
		List<DisplayableActionItem> items = getItems();
		for (int i = 0; i < items.size(); i++) {
			DisplayableActionItem item = items.get(i);
			if (!(item instanceof MenuSeparator)) {
				// TODO separators
				MenuItem menuItem = menu.add(Menu.NONE, i, i, item.getItemName());
				menuItem.setEnabled(item.isActive());
			}
		}
	}
	
	public void onMenuItemSelected(final int id) {
		final List<DisplayableActionItem> items = getItems();
		// Ids outside 0..size-1 are rejected before anything is scheduled.
		if (id < 0 || id > items.size() - 1)
			throw new IllegalArgumentException("No such menu item");
		// The action runs later on the event thread, after the focused input is finished.
		UIRoot.getDefaultRoot().invokeLater(new Runnable() {
			public void run() {
				UIRoot.getDefaultRoot().finishUserInput();
				DisplayableActionItem item = items.get(id);
				item.action();
			}
		});
	}

}
