/*
 * Builds a table layout from a comma-separated string, a name followed by column descriptions, or
 * from ready-made columns. The sum of preferred widths is computed once and cached, and equality
 * rests on the name alone.
 */
package com.fenvetro.mobtr.ppc.ui.common;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class TableLayout {
    private static final String delimiter = ",";

    private String name;
    private TableColumnMetaInfo[] columns;
    
    // cached information
    private int total_width = -1;
    
    public TableLayout(String settings) {
    	try {
    		// Empty tokens between consecutive commas are skipped, and a column description cannot
    		// contain a comma. An empty string makes the first nextToken throw
    		// NoSuchElementException, which is not rewrapped.
    		StringTokenizer st = new StringTokenizer(settings, delimiter);
    		name = st.nextToken();
    		List columnlist = new ArrayList();
    		while (st.hasMoreTokens())
    			columnlist.add(new TableColumnMetaInfo(st.nextToken()));
    		columns = new TableColumnMetaInfo[columnlist.size()];
    		columnlist.toArray(columns);
    	} catch(IllegalArgumentException e) {
    		throw new IllegalArgumentException("\"" + settings + "\": " + e.getMessage());
    	}
    }
    
    public TableLayout(String name, TableColumnMetaInfo[] columns) {
        this.name = name;
        this.columns = columns;
    }

    public String getName() {
        return name;
    }

    public int getColumnCount() {
        return columns.length;
    }
    
    public TableColumnMetaInfo getColumn(int i) {
        return columns[i];
    }

    /**
     * A value of -1 marks the sum as not yet computed; once set it is not recomputed. Example:
     * widths 60, 40 and 0 cache 100.
     */
    public int getTotalColumnWidth() {
        if (total_width == -1) {
            total_width = 0;
            for (int i = 0; i < columns.length; i++)
                total_width += columns[i].getPreferredWidth();
        }
        return total_width;
    }
    
    public int hashCode() {
        return name.hashCode();
    }
    
    /**
     * Layouts with the same name are equal even when their columns differ, which matches hashCode.
     */
    public boolean equals(Object o) {
    	if (this == o)
    	    return true;
    	if (!(o instanceof TableLayout))
    	    return false;
    	TableLayout tableLayout = (TableLayout)o;
    	return name.equals(tableLayout.name);
    }
    
    public String toString() {
        return name; 
    }
}
