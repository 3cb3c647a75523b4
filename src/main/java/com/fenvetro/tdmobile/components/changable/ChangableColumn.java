/*
 * Contract for a table column whose cell and header drawing can be switched between layouts.
 * ChangableColumnTableController places these columns side by side and routes header presses,
 * focus and row clicks to them. It also asks each column to add its layout-switching menu items.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.menu.NativeMenu;

public interface ChangableColumn {

	public abstract boolean isReactive();
	
	/**
	 * Read by the controller's init, which requires each width to be 0 to 100 and all widths to
	 * total exactly 100.
	 */
	public abstract int getColumnWidth();
	public abstract void setFocused(boolean focusState);
	public abstract boolean isFocused();

	public abstract void setState(boolean pressed);
	public abstract void drawHeaderCell(Graphics g, Rectangle rc);
	
	public abstract void drawCell(Graphics g, int row, Rectangle rc);
	public abstract void nextLayout();
	public abstract ColumnDrawer getActiveDrawer();
	public abstract void injectMenuItems(NativeMenu popupMenu, ChangableColumnTableController controller);
	
	public abstract void selectLayout(Object layoutId);
	public abstract void injectGlobalMenuItems(CustomPositionItemsHolder customItemsHolder, ChangableColumnTableController controller);
	public abstract String getActionCommand (Rectangle rc, int row, int x, int y);
	public abstract boolean isFocusable ();
}
