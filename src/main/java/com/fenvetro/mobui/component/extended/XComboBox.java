/*
 * A pressable, button-styled component that shows the label of the selected ComboItem next to a
 * down-arrow image and opens its context menu when activated or released. setItems stores the
 * array and rebuilds the menu, turning each item that allows selection into a ComboMenuItem keyed
 * by its array index in menuItems. Choosing a menu entry runs that entry's command, which calls
 * setSelectedIndexInternal: the default flag moves to the chosen entry, the component repaints and
 * a change event fires. Calling setSelectedIndex directly updates the same state but fires no
 * event.
 */
package com.fenvetro.mobui.component.extended;

import com.fenvetro.mobui.Font;
import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.GraphicsUtil;
import com.fenvetro.mobui.ImageData;
import com.fenvetro.mobui.Rectangle;
import com.fenvetro.mobui.UIRoot;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.event.Command;
import com.fenvetro.mobui.navigation.ComponentSpecificHolder;
import com.fenvetro.mobui.navigation.PriorityGroupManager;
import com.fenvetro.mobui.navigation.menu.MenuItem;
import com.fenvetro.mobui.platform.event.NavigationEvent;

import java.util.Enumeration;
import java.util.Hashtable;

public class XComboBox extends XChangeableComponent {

	/**
	 * Alignment code passed unchanged to GraphicsUtil.drawTextWithTruncation when the label is
	 * drawn.
	 */
	protected int align = 4;

	/**
	 * Extra width taken off the right of the text area, on top of the arrow image width.
	 */
	protected int textPadding;

	private ComboItem[] items;

	private int comboSelectedIndex;

	/**
	 * Maps an Integer array index to its ComboMenuItem; items that do not allow selection have no
	 * entry, so lookups for them return null.
	 */
	private final Hashtable menuItems = new Hashtable();

	public XComboBox() {
		this(null, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
	}

	public XComboBox(ComboItem[] items) {
		this(items, UIRoot.getDefaultRoot().getMetrics().getDefaultFont());
	}

	public XComboBox(ComboItem[] items, Font font) {
		super(XConstants.IMAGE_BUTTON_BG);
		isPressable = true;
		setBorderWidth(2);
		setPaddingWidth(4);
		this.font = font;
		setItems(items);
	}

	public void setAlign(int align) {
		this.align = align;
	}

	public void setTextPadding(int textPadding) {
		this.textPadding = textPadding;
	}

	public void setItems(ComboItem[] items) {
		this.items = items;
		setContextMenu(items);
		if (parent != null) {
			parent.invalidateLayout();
		}
	}

	/**
	 * With a null array the holder and map are left untouched, so the previous menu entries stay.
	 */
	protected void setContextMenu(ComboItem[] items) {
		ComponentSpecificHolder h = getCustomItemsHolder();
		if (items != null) {
			h.clear();
			menuItems.clear();
			for (int i = 0; i < items.length; i++) {
				ComboItem item = items[i];
				if (item.isSelectionAllowed()) {
					// The entry keeps the array index i, not its position among allowed items, so
					// its command selects the matching element of items.
					ComboMenuItem menuItem = new ComboMenuItem(PriorityGroupManager.DEFAULT_PRIORITY_ID_HIGHEST, item.getLabel(), i);
					h.addItem(menuItem);
					menuItems.put(new Integer(i), menuItem);
				}
			}
		}
	}

	public int getSelectedIndex() {
		return comboSelectedIndex;
	}

	/**
	 * Null for a missing array or an out-of-range index, e.g. index 3 with two items.
	 */
	public ComboItem getSelectedItem() {
		return items != null && comboSelectedIndex < items.length && comboSelectedIndex >= 0 ?
		items[comboSelectedIndex] : null;
	}

	private void setSelectedIndexInternal(int selectedIndex){
		setSelectedIndex(selectedIndex);
		fireChangeEvent();
	}

	/**
	 * Does nothing while the component is hidden or has no items; an index at or past the end
	 * throws.
	 */
	public void setSelectedIndex(int selectedIndex) {
		if (isVisible() && items != null) {
			if (items.length <= selectedIndex) {
				throw new IllegalArgumentException("Wrong index");
			}
			// The old entry is cleared only when the index changes, so reselecting the current
			// index leaves its default flag set.
			if (comboSelectedIndex != selectedIndex) {
				MenuItem oldItem = (MenuItem) menuItems.get(new Integer(comboSelectedIndex));
				if (oldItem != null) {
					oldItem.setDefault(false);
				}
			}
			MenuItem newItem = (MenuItem) menuItems.get(new Integer(selectedIndex));
			if (newItem != null) {
				newItem.setDefault(true);
			}
			comboSelectedIndex = selectedIndex;
			invalidateAndRepaint();
		}
	}

	/**
	 * Widest label plus padding and one extra pixel on each side, plus a strip as wide as the
	 * component is tall; e.g. widest label 60, padding 4, height 30 gives 60 + 10 + 30 = 100.
	 */
	public int getPreferredWidth() {
		return maxComponetsWidth() + (paddingWidth + 1) * 2 + height;
	}

	private int maxComponetsWidth() {
		int result = 0;
		if (items != null) {
			for (int i = 0; i < items.length; i++) {
				result = Math.max(result, font.stringWidth(items[i].getLabel()));
			}
		}
		return result;
	}

	/**
	 * Integer share of the height, e.g. height 33 gives 330 / 66 = 5.
	 */
	protected int getArrowWhitespace() {
		return (height * 10) / 66;
	}


	protected void paintForeground(Graphics g) {
		String suffix = "";
		boolean disabled = false;
		if (!isEnabled()) {
			disabled = true;
		}
		if (disabled) {
			suffix = XConstants.IMAGE_SUFFFIX_DISABLED;
		}
		Rectangle rect = new Rectangle(width, height).cut(insets);
		// The Disabled suffix selects a separate arrow image; the image is requested at the
		// component's height.
		ImageData arrowImage = GraphicsUtil.getStateImage(XConstants.IMAGE_ARROW_DOWN + suffix, false, false, height);
		int w = arrowImage.getWidth();
		// The text area loses the arrow width and textPadding but gets back twice the arrow
		// whitespace; e.g. arrow 20, textPadding 0, height 33 cuts 20 - 10 = 10.
		Rectangle textRect = new Rectangle(rect).cutRight(textPadding + w - getArrowWhitespace() * 2);
		ComboItem item = getSelectedItem();
		String text = "";
		if (item != null) {
			text = item.getLabel();
		}
		g.setFont(font);
		if (disabled) g.setColor(XConstants.DISABLED_COLOR);
		else g.setColor(getFgColor());
		drawText(g, text, textRect);
		// The rectangle is shifted right by the whitespace before the arrow is right-aligned in
		// it.
		rect.x += getArrowWhitespace();
		GraphicsUtil.drawAlignedImage(g, rect, GraphicsUtil.ALIGN_RIGHT, arrowImage);
	}

	protected void drawText(Graphics g, String text, Rectangle rect) {
		GraphicsUtil.drawTextWithTruncation(g, text, rect, align);
	}


	/**
	 * Only NAVIGATION_ACTION is consumed, by opening the context menu; other actions return false.
	 */
	protected boolean processNavigationEventInternal(NavigationEvent navigationEvent) {
		boolean result;
		switch (navigationEvent.getAction()) {
			case NavigationEvent.NAVIGATION_ACTION:
				UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
				result = true;
				break;
			default:
				result = false;
		}

		return result;
	}

	/**
	 * A release opens the same context menu and reports the action as handled.
	 */
	protected Boolean onReleaseAction() {
		UIRoot.getDefaultRoot().getAppNavigationManager().doOpenContextMenu(this);
		return Boolean.TRUE;
	}

	/**
	 * Only entries that exist now are changed; the next setItems rebuilds them with the highest
	 * default priority.
	 */
	public void setComboItemsPriority(int priority) {
		Enumeration items = menuItems.elements();
		while (items.hasMoreElements()) {
			((MenuItem) items.nextElement()).setPriority(priority);
		}

	}

	/**
	 * Menu entry that reports itself as not sortable and selects its stored index through
	 * setSelectedIndexInternal, so menu choices fire change events.
	 */
	private class ComboMenuItem extends MenuItem {

		/**
		 * The command reads selectedIndex when it executes, after the constructor has assigned it.
		 */
		private Command cmdCombo = new Command() {
			public void execute() {
				setSelectedIndexInternal(selectedIndex);
			}
		};

		private int selectedIndex;


		public boolean isSortable() {
			return false;
		}

		public ComboMenuItem(int priority, String name, int index) {
			super(1, priority, name, 24);
			selectedIndex = index;
			setCommand(cmdCombo);
		}
	}
}
