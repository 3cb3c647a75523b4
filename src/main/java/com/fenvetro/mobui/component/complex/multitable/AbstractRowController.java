/*
 * Turns a header click into a column index from percentage column ratios, and leaves what a column
 * change does to subclasses.
 */
package com.fenvetro.mobui.component.complex.multitable;

public abstract class AbstractRowController implements RowController {
	
	protected int[] colRatios;
	
	protected abstract boolean changeColumn(int column);
	
	public boolean processHeaderClick(int type, int x, int yRekative, int width) {
		// E.g. x=50 and width=200 give 25, and ratios {30,70} pick column 0; a point past the
		// ratio sum returns false.
		int xRel = x * 100 / width;
		int cx = 0;
		for (int i = 0; i < colRatios.length; i++) {
			cx += colRatios[i];
			if (xRel < cx)
				return changeColumn(i);
		}

		return false;
	}
	
	public void setColRatios(int[] colRatios) {
		this.colRatios = colRatios;
	}
	
}
