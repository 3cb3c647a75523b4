/*
 * Arranges a container's visible components into a grid with a fixed column count, filling cells
 * left to right and wrapping into new rows, where one component may span several consecutive
 * cells. calculateDefaultValues assigns cell indexes and per-cell preferred sizes, and doLayout,
 * getPreferredContainerWidth and getPreferredContainerHeight each rerun it before reading those
 * arrays. Column widths come either from preferred widths scaled to the container, or, when ratios
 * are set and match the column count, from percentage boundaries computed by calcRatiosX.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

import java.util.Hashtable;

/**
 * Table layout dependent on column/row ratio.
 *
 */

public class TableLayout extends Layout {
	
	/**
	 * Width given to each cell index in the last doLayout; null until doLayout runs, and returned
	 * as is by getCellWidths.
	 */
	private int[] cellWidths;
	
	private Hashtable constraints = new Hashtable();
	private int column;
	private int[] columnRatios;
	/**
	 * Prefix sums of columnRatios, one entry longer than it: for ratios {30, 70} it holds {0, 30,
	 * 100}.
	 */
	private int[] ratiosSum;
	/**
	 * Pixel x boundaries of the columns, sized in setColumnRatios and filled by calcRatiosX during
	 * doLayout.
	 */
	private int[] ratiosX;
	/** hashtable with class <code>Component</code> keys and array of <code>int</code> values.
	 * array of <code>int</code> values for some key has 
	 * length equal to the colspan of the component. all values is indexes of cells 
	 * in the table. array consists sequence of integers with step 1. 
	 */
	private Hashtable cellsByComponent;
	/** number of rows in the table. */
	private int row;
	/** array of lenght <code>row</code>, consists the maximum 
	 * value of cell height in the current row. */
	private int[] rowMaxHeight;
	/** array of length <code>column * row</code>, consists the preferred 
	 * height of each cell. */
	private int[] defCellHeights;
	/** array of length <code>column * row</code>, consists the preferred 
	 * width of each cell. */
	private int[] defCellWidths;
	
	/**
	 * Sets number of columns.
	 */	
	public TableLayout(int column) {
		// column must be nonzero, since calculateDefaultValues divides by it.
		this.column = column;
	}

	public TableLayout(int[] columnRatios) {
	    // The column count equals the ratio count, so doLayout uses the ratio widths.
	    this(columnRatios.length);
	    setColumnRatios(columnRatios);
	}
	
	public void setColumnRatios(int[] columnRatios) {
		this.columnRatios = columnRatios;
		int l = columnRatios.length;
		ratiosSum = new int[l+1];
		ratiosX = new int[l+1];
		ratiosSum[0] = 0;
		for (int i=0,j=0; i<l; i++) {
			j += columnRatios[i];
			ratiosSum[i+1] = j;
		}
	}
	
	public void doLayout() {
		Insets insets = container.getInsets();
		int x = insets.left;
		int y = insets.top;
		
		int rowHeight = 0;
		
		calculateDefaultValues();
		
		cellWidths = new int[column * row];
		// Inner container width divided by inner preferred width; with 300 available and 200
		// preferred it is 1.5, so a column preferring 80 gets 120.
		float widhtScale = (float) (container.getWidth() - insets.left - insets.right) / 
		(getPreferredContainerWidth() - insets.left - insets.right);
		int[] columnMaxWidth = new int[column];
		int i, j;
		for (i = 0; i < columnMaxWidth.length; i++)
			columnMaxWidth[i] = (int) (maxColumnWidth(i, column) * widhtScale);
		rowMaxHeight = new int[row];
		for (i = 0; i < row; i++) {
			rowMaxHeight[i] = maxRowHeight(i, column);
		}
		if (columnRatios != null)
		    calcRatiosX();
		
		// Ratios whose count differs from the column count are still turned into boundaries but
		// are not used for widths.
		final boolean useRatios = columnRatios != null && columnRatios.length == column;

		for (i = 0; i < getComponentCount(); i++) {
			
			Component comp = getComponent(i);
			
			if (!comp.isVisible())
				continue;
			
			Constraints constr = (Constraints) constraints.get(comp);
			Insets extraSpace = Constraints.NO_EXTRA_SPACE;
			if (constr != null)
				extraSpace = constr.extraSpace;
			
	        int[] cells = (int[]) cellsByComponent.get(comp);
	        int w = 0;
	        

			for (j = 0; j < cells.length; j++) {
				int cell = cells[j];
				int col = cell % column;

	            // A cell in column 0 starts a new row: the previous row's height is added to y and
	            // the new row's maximum height is taken; rowHeight starts at 0, so the first row
	            // begins at insets.top.
	            if (col == 0) {
	                x = insets.left;
	                y += rowHeight;
	                rowHeight = rowMaxHeight[cell/column];
	            }
	            
	            // x does not advance inside a span; it moves by the summed width w only after
	            // every cell of the component has been visited.
	            comp.setPosition(x - extraSpace.left, y - extraSpace.top);
	            int ratedColumnWidth = useRatios ? getRatedColumnWidth(col) : columnMaxWidth[col];
	            cellWidths[cell] = ratedColumnWidth;
	            w += ratedColumnWidth;
			}
			// The position was shifted up and left by the extra space and the size grows by it on
			// all sides, so the component extends beyond its cells.
			comp.setSize(extraSpace.left + w + extraSpace.right, 
			        extraSpace.top + rowHeight + extraSpace.bottom);
			x += w;
			if (lastXCoord < x)
				lastXCoord = x;
			if (lastYCoord < y + rowHeight)
				lastYCoord = y + rowHeight;
		}
	}
	
	private void calcRatiosX() {
	    int calcWidth = container.getWidth() - container.getInsets().left -
	            container.getInsets().right;
	    int l = columnRatios.length;
	    for (int i=0; i<l+1; i++)
	        ratiosX[i] = ratiosSum[i] * calcWidth / 100;
	}
	
	
	/**
	 * Calculated <code>defCellHeights</code>, <code>defCellWidths</code> 
	 * <code>cellsByComponent</code> and <code>row</code>. 
	 */
	private void calculateDefaultValues() {
	    int cellCount;
	    cellCount = 0;
	    // Cells are numbered consecutively across visible components in order; with 3 columns and
	    // colspans 1, 2, 1 the components get {0}, {1, 2} and {3}.
	    cellsByComponent = new Hashtable(getComponentCount());
	    
        int componentCount = getComponentCount();
		for (int i = 0; i < componentCount; i++) {

			Component comp = getComponent(i);
			
			if (!comp.isVisible())
				continue;
			
			Constraints cnstr = (Constraints) constraints.get(comp);

			int colspan = 1;
			if (cnstr != null)
				colspan = cnstr.getColspan();
				
			int[] cells = new int[colspan];
			for (int j = 0; j < cells.length; j++)
				cells[j] = cellCount++;
			cellsByComponent.put(comp, cells);
		}
	    
		// Rounds the cell count up to whole rows: 4 cells in 3 columns give 2 rows, and the
		// trailing unused cells keep zero sizes.
		row = (column + cellCount - 1) / column;
		defCellHeights = new int[column * row];
		defCellWidths = new int[column * row];
        
		for (int i = 0; i < componentCount; i++) {
			Component comp = getComponent(i);
			if (!comp.isVisible())
				continue;

			int w = comp.getVisiblePreferredWidth();
            int h = comp.getVisiblePreferredHeight();
            int[] cells = (int[]) cellsByComponent.get(comp);
            for (int j = 0; j < cells.length; j++) {
                // A spanning component's preferred width is split evenly over its cells by integer
                // division, while each of its cells gets the full preferred height.
                defCellWidths[cells[j]] = w / cells.length;
                defCellHeights[cells[j]] = h;	
            }
            
		} 
	}
	
	private int getRatedColumnWidth(int col) {
	    // Taking differences of rounded boundaries makes the column widths add up exactly to the
	    // last boundary.
	    return ratiosX[col+1] - ratiosX[col];
	}
	
	public int getPreferredContainerWidth() {
		calculateDefaultValues();
		int result = 0;
		for (int i = 0;  i < column; i++) 
			result += maxColumnWidth(i, column);
		return container.getInsets().left + result + container.getInsets().right;
	}

	public int getPreferredContainerHeight() {
		calculateDefaultValues();
		int result = 0;
		// The component count bounds the row indexes here; maxRowHeight returns 0 for an index
		// past the last row because its loop stops at the array length.
		for (int i = 0;  i < getComponentCount(); i++) 
			result += maxRowHeight(i, column);
		return container.getInsets().top + result + container.getInsets().bottom;
	}
	
	private int maxColumnWidth(int column, int totalColumns) {
		int result = 0; 
		// Cells of one column sit totalColumns apart in the row-major cell array.
		for (int i = column; i < defCellWidths.length; i+=totalColumns) { 
			result = Math.max(result, defCellWidths[i]);
		}
		return result;
	}

	private int maxRowHeight(int row, int totalColumns) {
		int result = 0; 
		for (int i = row * totalColumns; i < defCellHeights.length && i < row * totalColumns + totalColumns; i++) { 
			result = Math.max(result, defCellHeights[i]);
		}
		return result;
	}

	public static class Constraints {
		private static final Insets NO_EXTRA_SPACE = new Insets(0);
		
        /**
         * Single-cell constraints with no extra space.
         */
        public static final Constraints DEFAULT = new Constraints(1);
		private Insets extraSpace = NO_EXTRA_SPACE;
		private int colspan;
		
		public Constraints(int colspan) {
			this.colspan = colspan;
		}
		
		public Constraints(Insets extraSpace) {
			this(1);
			this.extraSpace = extraSpace;
		}
		
		public int getColspan() {
			return colspan;
		}
	}

    /**
     * Returns number of rows this TableLayout contains
     * @return number of rows
     */
    public int getRowCount() {
        return row;
    }
    
	public void setConstraints(Component component, Object constraints) {
		this.constraints.put(component, constraints);
	}
    
    public int[] getCellWidths() {
        return cellWidths;
    }
    
    public int[] getRowHeights() {
        return rowMaxHeight;
    }
    
    public Hashtable getCellsByComponent() {
        return cellsByComponent;
    }
    

}
