package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.Graphics;
import com.fenvetro.mobui.Rectangle;

/**
 * One visual layout of a column; a column cycles through its drawers.
 */
public interface ColumnDrawer {

	/**
	 * Returns user visible title of this drawer (layout) for selection in menu
	 * 
	 * @return layout title 
	 */
	public abstract String getLayoutTitle();
	public void drawHeader(Graphics g, Rectangle rc, boolean pressed, boolean focused);
	public void drawHeaderBackground(Graphics g, Rectangle rc);
	public abstract void drawBackground(Graphics g, Rectangle rc, int row);
	public void drawCell(Graphics g, Rectangle rc, int row);
	public abstract String getActionCommand (Rectangle rc, int row, int x, int y);
}
