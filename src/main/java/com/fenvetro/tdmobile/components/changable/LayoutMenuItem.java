/*
 * Popup entry for choosing one layout of a column. When run, it first restores the menu contents
 * that ChangeLayoutMenuItem saved on the controller and clears the memento. It then applies the
 * layout through the controller, which repaints.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.navigation.menu.NativeMenu;
import com.fenvetro.tdmobile.ui.navigation.AppMenuPriorityGroups;

public class LayoutMenuItem extends MenuItem {
	private static final int DEFAULT_PRIORITY = 
		AppMenuPriorityGroups.PAGE_HELP_BUTTONS_MENU_GROUP_I;

	private ChangableColumnTableController controller;
	private final ChangableColumn target;
	private final Object layoutId;

	public LayoutMenuItem(boolean active,
			String name, ChangableColumnTableController controller,
			ChangableColumn target, int layoutIndex) {
		super(1, DEFAULT_PRIORITY, name, 
				33, active, false);
		this.controller = controller;
		this.target = target;
		// Boxed because selectLayout takes an Object and DefaultChangableColumn accepts only
		// Integer ids.
		this.layoutId = new Integer(layoutIndex);
		setCommand(new LayoutCommand());
	}

	private class LayoutCommand implements Command {
		public void execute() {
			NativeMenu popupMenu = UIRoot.getDefaultRoot().getNativeMenu(0);
			popupMenu.restoreFromMemento(controller.getMenuMemento());
			controller.setMenuMemento(null);

			controller.selectLayout(target, layoutId);
			// The reference is dropped after use, so the item no longer holds the controller.
			controller = null;
		}
	}
}
