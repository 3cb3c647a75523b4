/*
 * Pair of columns that always show the same layout index: this column and a companion built from a
 * second drawer array. The companion routes getActiveLayout, setActiveLayout and setPersistenceKey
 * to this column. As a result, nextLayout or selectLayout on either column switches both, and
 * persistence uses this column's key. Only this column adds a global menu item.
 */
package com.fenvetro.tdmobile.components.changable;

import com.fenvetro.mobui.navigation.CustomPositionItemsHolder;

public class SiameseChangableColumn extends DefaultChangableColumn {

	private CompanionColumn companion;
	
	public SiameseChangableColumn(boolean reactive, int width1, ColumnDrawer[] drawers1, int width2, ColumnDrawer[] drawers2) {
		super(width1, reactive, drawers1);
		// Equal drawer counts keep the shared index valid in both arrays.
		if (drawers1 == null || drawers2 == null || drawers2.length != drawers1.length)
			throw new IllegalArgumentException("(drawers1 == null) || (drawers2 == null) || (drawers2.length != drawers1.length)");
		companion = new CompanionColumn(width2, reactive, drawers2);
	}
	
	/**
	 * Exposes the companion so it can be placed in the controller's column array alongside this
	 * column.
	 */
	public ChangableColumn getCompanion() {
		return companion;
	}

	public void nextLayout() {
		super.nextLayout();
	}
	
	public void selectLayout(Object layoutId) {
		super.selectLayout(layoutId);
	}
		
	public DefaultChangableColumn setPersistenceKey(String persistenceKey) {
		return super.setPersistenceKey(persistenceKey);
	}
	
	private class CompanionColumn extends DefaultChangableColumn {

		public CompanionColumn(int width, boolean reactive,
				ColumnDrawer[] drawers) {
			super(width, reactive, drawers);
		}
		
		/**
		 * Adds no menu entry of its own, so the pair offers a single layout switch.
		 */
		public void injectGlobalMenuItems(CustomPositionItemsHolder customItemsHolder, ChangableColumnTableController controller) {
			// noop
		}

		protected void setActiveLayout(int activeLayout) {
			SiameseChangableColumn.this.setActiveLayout(activeLayout);
		}
		
		/**
		 * Returns the outer column, not the companion.
		 */
		public DefaultChangableColumn setPersistenceKey(String persistenceKey) {
			return SiameseChangableColumn.this.setPersistenceKey(persistenceKey);
		}

		protected int getActiveLayout() {
			return SiameseChangableColumn.this.getActiveLayout();
		}
	}
}
