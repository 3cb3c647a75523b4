/*
 * Global menu entry that, when run, replaces the popup menu's contents with one item per layout of
 * its target column. Its name shows the active layout's title, and its active flag follows the
 * controller's visibility. The popup's previous contents are parked on the controller so
 * LayoutMenuItem can put them back.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.navigation.menu.NativeMenu;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

public class ChangeLayoutMenuItem extends MenuItem {
	private static final int DEFAULT_PRIORITY = 
		AppMenuPriorityGroups.PAGE_HELP_BUTTONS_MENU_GROUP_I;

	private final ChangableColumnTableController controller;
	private final ChangableColumn target;

	public ChangeLayoutMenuItem(ChangableColumn target, ChangableColumnTableController controller) {
		// Placeholder label; getItemName builds the text that is shown.
		super(1, DEFAULT_PRIORITY, "N/A");
		if (target == null || controller == null)
			throw new IllegalArgumentException("target == null || controller == null");
        this.target = target;
		this.controller = controller;
		setCommand(new ChangeLayoutCommand());
	}

	public boolean isActive() {
		return controller.isTargetVisible();
	}
	public String getItemName() {
		// Rebuilt on each call, so it shows the layout that is active at that moment.
		return "Change Layout [" + target.getActiveDrawer().getLayoutTitle() + "]...";
	}

	private class ChangeLayoutCommand implements Command {
		public void execute() {
			UIRoot root = UIRoot.getDefaultRoot();
			NativeMenu popupMenu = root.getNativeMenu(0);
			// Saved before clearing; LayoutCommand restores this memento, so reversing the order
			// would restore an empty menu.
			controller.setMenuMemento(popupMenu.saveToMemento());
            popupMenu.clear();
			target.injectMenuItems(popupMenu, controller);
            popupMenu.open(0, 0);
		}
	}
}
