/*
 * Column that holds a fixed list of drawers and draws through the active one. When persistenceKey
 * is set, the active index is kept in storage under that key. Layout changes come from nextLayout,
 * selectLayout or a stored value, and all of them go through setActiveLayout. Every read goes
 * through getActiveLayout, which lets subclasses redirect both. A reactive column adds a
 * ChangeLayoutMenuItem to the global menu and builds one LayoutMenuItem per drawer for its popup.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;
import com.fenvetro.mobui.navigation.menu.NativeMenu;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

public class DefaultChangableColumn implements ChangableColumn {
	/**
	 * Storage name shared by all columns; persistenceKey picks the entry within it.
	 */
	private static final String TABLE_LAYOUTS_KEY = "tableLayouts";

	private final int width;
	private final boolean reactive;
	private boolean focused;

	/**
	 * Read once from the device configuration at construction; isFocusable needs it true.
	 */
	private final boolean touch;

	/**
	 * Copy of the constructor's array: non-empty, with no null entries.
	 */
	protected final ColumnDrawer[] drawers;
	private int activeLayout = 0;

	private boolean headerPressed;
	protected String persistenceKey;

	/**
	 * Rejects a null or empty drawer array or a null entry; the width is checked only by the
	 * controller's init.
	 */
	public DefaultChangableColumn(int width, boolean reactive, ColumnDrawer[] drawers) {
		touch = UIRoot.getDefaultRoot().getDeviceConfiguration().isTouch();
		this.width = width;
		this.reactive = reactive;
		if (drawers == null || drawers.length == 0)
			throw new IllegalArgumentException("(drawers == null) || (drawers.length == 0)");

		int l = drawers.length;
		this.drawers = new ColumnDrawer[l];
		for (int i = 0; i < l ; i++) {
			ColumnDrawer columnDrawer = drawers[i];
			if (columnDrawer == null)
				throw new IllegalArgumentException("columnDrawer == null");
			this.drawers[i] = columnDrawer;
		}
	}

	protected int getActiveLayout() {
		return activeLayout;
	}

	public int getColumnWidth() {
		return width;
	}
	public boolean isReactive() {
		return reactive;
	}

	public void setState(boolean pressed) {
		headerPressed = pressed;
	}

	public void drawHeaderCell(Graphics g, Rectangle rc) {
		ColumnDrawer drawer = getActiveDrawer();
		drawer.drawHeaderBackground(g, rc);
		drawer.drawHeader(g, rc, headerPressed, focused);
	}

	public void drawCell(Graphics g, int row, Rectangle rc) {
		ColumnDrawer drawer = getActiveDrawer();
		drawer.drawBackground(g, rc, row);
		drawer.drawCell(g, rc, row);
	}

	/**
	 * Wraps around: with three drawers, index 2 goes to 0.
	 */
	public void nextLayout() {
		setActiveLayout((getActiveLayout() + 1) % drawers.length);
	}

	public ColumnDrawer getActiveDrawer() {
		return drawers[getActiveLayout()];
	}

	/**
	 * The entry for the active layout is created with active false, so only the other layouts can
	 * be chosen. Each item carries its drawer index as its layout id.
	 */
	public void injectMenuItems(NativeMenu popupMenu, ChangableColumnTableController controller) {
		for (int i = 0, l = drawers.length; i < l ; i++) {
			ColumnDrawer columnDrawer = drawers[i];
			boolean activeItem = i == getActiveLayout();
			popupMenu.addMenuItem(new LayoutMenuItem(!activeItem,
			columnDrawer.getLayoutTitle(), controller, this, i));
		}
	}

	/**
	 * Accepts only an Integer index within the drawer array, the form that LayoutMenuItem
	 * supplies.
	 */
	public void selectLayout(Object layoutId) {
		if (!(layoutId instanceof Integer))
			throw new IllegalArgumentException("Alien layoutId");
		int id = ((Integer) layoutId).intValue();
		if (id < 0 || id >= drawers.length)
			throw new IllegalArgumentException("Alien/incorrect layoutId");
		setActiveLayout(id);
	}

	/**
	 * Writes to storage only on a real change, and only when a persistence key was set.
	 */
	protected void setActiveLayout(int activeLayout) {
		if (this.activeLayout != activeLayout) {
			this.activeLayout = activeLayout;
			if (persistenceKey != null) {
				PlatformDependentModelFactory.getInstance().getStorage(TABLE_LAYOUTS_KEY).setInt(persistenceKey, activeLayout);
			}
		}
	}

	public void injectGlobalMenuItems(CustomPositionItemsHolder customItemsHolder, ChangableColumnTableController controller) {
		if (isReactive()) {
			customItemsHolder.addItem(new ChangeLayoutMenuItem(this, controller));
		}
	}

	/**
	 * Reads the stored index and falls back to 0 when it is past the last drawer. The key is set
	 * first, so a changed index is written back. Returns this for chaining.
	 */
	public DefaultChangableColumn setPersistenceKey(String persistenceKey) {
		this.persistenceKey = persistenceKey;
		int activeLayout = PlatformDependentModelFactory.getInstance().getStorage(TABLE_LAYOUTS_KEY)
				.getInt(persistenceKey);
		if (activeLayout >= drawers.length) {
			activeLayout = 0;
		}
		setActiveLayout(activeLayout);
		return this;
	}

	public String getActionCommand (Rectangle rc, int row, int x, int y)
	{
		ColumnDrawer drawer = getActiveDrawer();
		// A column that is itself a drawer returns null when it is its own active drawer, rather
		// than calling back into itself.
		if (this instanceof ColumnDrawer) {
			if (drawer == (ColumnDrawer) this) {
				return null;
			}
		}
		return drawer.getActionCommand(rc, row, x, y);
	}

	/**
	 * Only reactive columns on touch devices can take header focus.
	 */
	public boolean isFocusable ()
	{
		return isReactive() && touch;
	}

	public void setFocused(boolean focused)
	{
		this.focused = focused;
	}

	public boolean isFocused()
	{
		return focused;
	}
}
