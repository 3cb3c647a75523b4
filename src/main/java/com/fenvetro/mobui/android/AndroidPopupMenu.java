package com.fenvetro.mobui.android;

import android.content.Context;

import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.navigation.DisplayableActionItem;
import com.fenvetro.mobui.navigation.menu.MenuSeparator;
import com.fenvetro.mobui.navigation.menu.NativeMenu;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * Implementation of {@link NativeMenu} for AndroidAPI.
 */
public class AndroidPopupMenu implements NativeMenu {
	
	private int defIndex;
	private List<DisplayableActionItem> items = new ArrayList<DisplayableActionItem>(10);
	private Context context;

	/**
	 * Create new instance associated with specified {@link android.content.Context}. 
	 * 
	 * @param context the context instance
	 */
	public AndroidPopupMenu(Context context) {
		super();
		this.context = context;
	}

	/**
	 * Adds specified item to the list.
	 * 
	 * @param item
	 *            the item to add
	 */
	@Override
	public void addMenuItem(DisplayableActionItem item) {
		items.add(item);
	}

	/**
	 * Sets specified vector of {@link DisplayableActionItem} as menu items. All
	 * previous menu elements will be cleared.
	 * 
	 * @param items
	 *            the vector of elements to set as menu items
	 */
	@Override
	public void setMenuItems(Vector items) {
		this.items.clear();
		DisplayableActionItem item;
		for (int i = 0; i < items.size(); i++) {
			item = (DisplayableActionItem) items.elementAt(i);
			this.items.add(item);
		}
	}

	/**
	 * Sets default item in menu
	 * 
	 * @param index
	 *            the index of default item
	 */
	@Override
	public void setDefaultItemIndex(int index) {
		// Only indexes from 0 to size-1 are accepted. Anything else is ignored silently and the
		// previous default stays.
		if (index >= 0 && index < items.size())
			defIndex = index;
	}

	/**
	 * Get the index of default item in menu
	 * 
	 * @return index the index of default item
	 */
	@Override
	public int getDefaultIndex() {
		return defIndex;
	}

	/**
	 * Clears menu items and set default item to "0" index.
	 */
	@Override
	public void clear() {
		items.clear();
		defIndex = 0;
	}

	/**
	 * Check current list of menu items
	 * 
	 * @return is menu empty
	 */
	@Override
	public boolean isEmpty() {
		return items.size() == 0;
	}

	@Override
	public Object saveToMemento() {
		return new Memento(items, defIndex);
	}

	@Override
	public void restoreFromMemento(Object memento) {
		// Only mementos made by saveToMemento of this class are accepted; anything else, null
		// included, fails fast.
		if (!(memento instanceof Memento))
			throw new IllegalArgumentException("Alien memento object");
		Memento saved = (Memento) memento;
		Vector memItems = saved.items;
		// A memento saved with a null list sets the list itself to null, and later calls such as
		// isEmpty then depend on that null.
		if (memItems == null)
			items = null;
		else {
			// The current list is refilled in place rather than replaced, so a list obtained
			// earlier from getItems sees the restored items.
			items.clear();
			int size = memItems.size();
			for (int i = 0; i < size; i++)
				items.add((DisplayableActionItem) memItems.elementAt(i));
		}
		defIndex = saved.defaultItem;
	}

	public List<DisplayableActionItem> getItems() {
		return items;
	}

	// ------------- Memento Implementation --------------

	private static class Memento {
		Vector items;
		int defaultItem;

		/**
		 * The items are copied into a new Vector, so later changes to the menu do not alter a
		 * saved state.
		 */
		private Memento(List<DisplayableActionItem> items, int index) {
			if (items == null)
				this.items = null;
			else {
				this.items = new Vector();
				int size = items.size();
				for (int i = 0; i < size; i++)
					this.items.addElement(items.get(i));
			}
			this.defaultItem = index;
		}
	}

	/**
	 * Build and show the context menu
	 * 
	 * @param x
	 *            the x-coordinate (not used)
	 * @param y
	 *            the y-coordinate (not used)
	 */
	@Override
	public void open(int x, int y) {
		// Pending user input is finished before the empty check, so it happens even when no menu
		// is shown.
		UIRoot.getDefaultRoot().finishUserInput();
		if (isEmpty())
			return;
		List<DisplayableActionItem> items = getItems();

		// only active, non-separator items are shown, so labels and items must stay index-aligned
		List<DisplayableActionItem> shownItems = new ArrayList<DisplayableActionItem>(items.size());
		for (DisplayableActionItem item : items) {
			if (item.isActive() && !(item instanceof MenuSeparator)) {
				shownItems.add(item);
			}
		}
		// Labels are filled in the same order as shownItems, so the index chosen in the dialog
		// selects the matching item.
		CharSequence[] labels = new CharSequence[shownItems.size()];
		int i = 0;
		for (DisplayableActionItem item : shownItems) {
			labels[i++] = item.getItemName();
		}
		((AndroidUIRoot) UIRoot.getDefaultRoot())
				.showContextMenuDialog(shownItems, labels);
	}
}
