package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

import java.util.Hashtable;

/**
 * GridBagLayout analog
 *
 */
public class VarColumnLayout extends Layout {
	public static final Constraints DEFAULT = Constraints.DEFAULT;
	/** constraints for a component that spans the rest of its row */	 
	public static final Constraints REMAINDER = new Constraints(Constraints.REMAINDER);
	
	protected Hashtable constraints = new Hashtable();
	
	//constraints with resolved grid positions, assigned to components
	protected Hashtable resolved = new Hashtable();
	
	protected double colWeight[]; 
	protected int colWidth[];
	protected int rowHeight[];
	

	public VarColumnLayout() {
		super();
	}
	
	public void doLayout() {
		Insets insets = container.getInsets();
		recalculateGrid();
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			Constraints cntrs = (Constraints) resolved.get(c);
			int x = insets.left;
			int j;
			for (j = 0; j < cntrs.x; j++) x += colWidth[j];
			int y = insets.top;
			for (j = 0; j < cntrs.y; j++) y += rowHeight[j];
			c.setPosition(x, y);
			int width = 0;
			for (j = 0; j < cntrs.width; j++) width += colWidth[cntrs.x + j];
			// A component is never narrower than its preferred width, even if that overflows its
			// columns.
			width = Math.max(width, getComponent(i).getVisiblePreferredWidth());
			c.setPosition(x,y);
			c.setSize(width, rowHeight[cntrs.y]);
			if (lastXCoord < x + width) lastXCoord = x + width;
			if (lastYCoord < rowHeight[cntrs.y] + y) lastYCoord = rowHeight[cntrs.y] + y;
		} 
		
	} 
	
	protected void recalculateGrid() {
		//re-assigning grid positions
		resolved.clear();
		
		int maxRow = 0;
		int maxCol = 0;
		int curRow = -1;
		int curCol = -1;
		// Width of the previously placed component. A RELATIVE x advances the current column by
		// this amount.
		int lastWidth = 1;
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			Constraints cntrs = getConstraints(c);
			// A RELATIVE x places the component right after the previous one on the same row,
			// unless the component gives an explicit y. A RELATIVE y moves down a row at the given
			// x. Otherwise the stated x and y are used as they are.
			if (cntrs.x == Constraints.RELATIVE) {
				if ((curRow < 0) || (curCol < 0)) {
					curCol = 0;
					curRow = 0;					
				} else {
					curCol += lastWidth;
					if (cntrs.y != DEFAULT.y) curRow = cntrs.y;
				} //if
			} else
			if (cntrs.y == Constraints.RELATIVE) {
				if ((curRow < 0) || (curCol < 0)) {
					curCol = 0;
					curRow = 0;					
				} else {
					curRow++;
					curCol = cntrs.x;
				} //if
			} else {
				curCol = cntrs.x;
				curRow = cntrs.y;
			} //if
			lastWidth = cntrs.width;
			maxRow = Math.max(maxRow, curRow);
			maxCol = Math.max(maxCol, Math.max(lastWidth-1,0) + curCol);
			resolved.put(c, new Constraints(curCol, curRow, lastWidth, cntrs.weightx));
			// A REMAINDER width, which is 0, ends the row, so the next relative component starts
			// at column 0 of the next row.
			if (lastWidth == REMAINDER.width) {
				curRow++;
				curCol = 0;
			} //if
		} //for
		
		//allocate memory for columns and rows
		colWidth = new int[maxCol+1];
		colWeight = new double[maxCol+1];
		rowHeight = new int[maxRow+1];
		
		//fixed remainder constraints;
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			Constraints cntrs = (Constraints) resolved.get(c);
			if (cntrs.width == REMAINDER.width) {
				// Now that the grid width is known, REMAINDER is replaced by the real span from x
				// to the last column.
				cntrs = new Constraints(cntrs.x, cntrs.y, colWidth.length - cntrs.x, cntrs.weightx);
				resolved.put(c, cntrs);
			} //if
		} //for
		
		//calculate weights of columns
		for (int curWidth = 1; curWidth <= colWidth.length; curWidth++)
		for (int i = 0; i < getComponentCount(); i++)
		{
			Component c = getComponent(i);
			if (!c.isVisible()) continue;
			Constraints cntrs = (Constraints) resolved.get(c);
			if (cntrs.width == curWidth && cntrs.weightx != 0) {
				double cw = (double) cntrs.weightx / curWidth; 
				for (int x = 0; x < curWidth; x++) {
					if (colWeight[cntrs.x + x] < cw)
						colWeight[cntrs.x + x] = cw;
				} //for
			} //if
		} //for i

		//calculate heights of rows
		for (int i = 0; i < getComponentCount(); i++) {
			Component c = getComponent(i);
			//dont allocate invisible components
			if (!c.isVisible()) continue;
			Constraints cntrs = (Constraints) resolved.get(c);
			int row = cntrs.y;
			rowHeight[row] = Math.max(rowHeight[row], getComponent(i).getVisiblePreferredHeight());
			
		} //for i

		//fill widths of cells - first cells with wide 1, then wide 2 etc
		for (int curWidth = 1; curWidth <= colWidth.length; curWidth++)
		for (int i = 0; i < getComponentCount(); i++)
		{
			Component c = getComponent(i);
			if (!c.isVisible()) continue;
			Constraints cntrs = (Constraints) resolved.get(c);
			if (cntrs.width == curWidth)
			{
				int col = cntrs.x;
				int availableWidth = 0;
				for (int j = 0; j < curWidth; j++)
					availableWidth += colWidth[col + j];

				int prefWidth = getComponent(i).getVisiblePreferredWidth();
				if (availableWidth < prefWidth) {
					colWidth[col + curWidth - 1] += prefWidth - availableWidth;
				} //if
			} //if
		} //for i
				
		// Determine the amount of excess space. I.e. free space 
		// which can be distributed to weight

		int usedWidth = 0;
		double totalWeight = 0d;
		for (int i = 0; i < colWidth.length; i++) {
			usedWidth += colWidth[i];
			totalWeight += colWeight[i];
		}
		int availableWidth = container.getWidth() - container.getInsets().left - container.getInsets().right;
		int delta;
		if (availableWidth > usedWidth && totalWeight > 0d) {
			// Spare width is handed out in proportion to column weight. Because the cast
			// truncates, up to one pixel per column can be left unallocated.
			double unitCost = (availableWidth - usedWidth) / totalWeight;
			//setup columns width in respect to the weights
			for (int i = 0; i < colWidth.length; i++) {
				delta = (int) (colWeight[i] * unitCost);
				colWidth[i] += delta;
				usedWidth += delta;
			} //for i
			for (int i = 0; usedWidth < availableWidth && i < colWidth.length; i++)
				if (colWeight[i] > 0d) {
					colWidth[i]++;
					usedWidth++;
				}
		} //if
	} //recalculateGrid
	
	
	public void setConstraints(Component component, Object constraints) {
		Constraints value = (Constraints) constraints;
		this.constraints.put(component, value);
	}
	
	public void removeConstraints(Component component) {
		constraints.remove(component);
	}
	
	protected Constraints getConstraints(Component component) {
		Constraints res = (Constraints) constraints.get(component);
		return res != null ? res : DEFAULT;
	}
	
	/**
	 * Returns preferred width of the container (the sum of column widths plus insets).
	 * @return preferred width of the container
	 */
	public int getPreferredContainerWidth() {
		recalculateGrid();
		int result = 0;
		for(int i=0; i<colWidth.length; i++)
			result += colWidth[i];
		return container.getInsets().left + result + container.getInsets().right;
	}
	/**
	 * Returns preferred height of the container (the sum of row heights plus insets).
	 * @return preferred height of the container
	 */
	public int getPreferredContainerHeight() {
		recalculateGrid();
		int result = 0;
		for(int i=0; i<rowHeight.length; i++)
			result += rowHeight[i];
		return container.getInsets().top + result + container.getInsets().bottom;
	}
	
	 public static class Constraints {
	    public static final int RELATIVE = -1;
	    public static final int REMAINDER = 0;
	    public static final Constraints DEFAULT = new Constraints();
	    
	    public final int x;
	    public final int y;
	    public final int width;
	    public final int weightx;
	    
	    public Constraints() {
	    	this(RELATIVE, RELATIVE, 1);
	    }
	    
	    public Constraints(int width) {
	      	this(RELATIVE, RELATIVE, width);
	    }
	    
	    public Constraints(int width, int weightx) {
	      	this(RELATIVE, RELATIVE, width, weightx);
	    }
	    
	    public Constraints(int x, int y, int width) {
	    	this(x, y, width, 0);
	    }
	    
	    public Constraints(int x, int y, int width, int weightx) {
	    	this.x = x;
	    	this.y = y;
	    	this.width = width;
	    	this.weightx = weightx;
	    }
	 }
}
