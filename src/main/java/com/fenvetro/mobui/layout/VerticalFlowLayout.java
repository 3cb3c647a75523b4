/*
 * Stacks visible components top to bottom, each stretched to the container width less its
 * horizontal insets, with vGap pixels between consecutive visible components. Per-component
 * Constraints insets replace the container insets for that component's left offset and width.
 * getPreferredContainerHeight repeats the same width and gap steps, so WidthDependent components
 * are given their width before their preferred height is read.
 */
package com.fenvetro.mobui.layout;

import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Insets;
import com.fenvetro.mobui.Layout;

import java.util.Hashtable;

/**
 * Places components vertically.
 */

public class VerticalFlowLayout extends Layout {
	
	private Hashtable constraints = new Hashtable();
	private int vGap = 0;
    
	/**
	 * Constructs vertical flow layout manager.
	 */
	public VerticalFlowLayout() {
	}	
	
	public void doLayout() {
		
		Insets insets = container.getInsets();
		int containerWidth = container.getWidth();
		 
		int y = insets.top;
		
        boolean first = true;
        
		for (int i = 0; i < getComponentCount(); i++) {
			
			Component comp = getComponent(i);
			
			if (!comp.isVisible())
				continue;
			
			// Constraint insets replace the container insets rather than adding to them; only
			// their left and right values are used here.
			Insets compInsets = insets;
			Constraints cnstr = (Constraints) constraints.get(comp);
			if (cnstr != null)
				compInsets = cnstr.getInsets();

			
			int lineWidth = containerWidth - compInsets.left - compInsets.right;
			
			// Setting the width first lets a WidthDependent component report a height that fits
			// the line width.
			if (comp instanceof WidthDependent)
				((WidthDependent) comp).setWidth(lineWidth);
			int h = comp.getVisiblePreferredHeight();
			// The gap is added only between components, never before the first visible one.
			if (first)
				first = !first;
			else 
				y += vGap; 
			comp.setPosition(compInsets.left, y);
			comp.setSize(lineWidth, h);
			
			y += h;
		}
		// Records the bottom of the last component, without the bottom inset.
		lastYCoord = y;
		lastXCoord = containerWidth - insets.right;
	}

	public int getPreferredContainerWidth() {
		int w = 0;
		for (int i = 0; i < getComponentCount(); i++) {
			Component comp = getComponent(i);
			if (!comp.isVisible())
				continue;
			Insets insets = container.getInsets();
			Constraints cnstr = (Constraints) constraints.get(comp);
			if (cnstr != null)
				insets = cnstr.getInsets();
			
			// Uses the plain preferred width, not the visible one used for heights.
			int compW = comp.getPreferredWidth() + insets.left + insets.right;
			w = Math.max(w, compW);
		}
		return w;
	}
    
	public int getPreferredContainerHeight() {
		
		int containerWidth = container.getWidth();
        Insets insets = container.getInsets();
        boolean first = true;
		// Both vertical insets are counted once; for two visible components of 20 and 30 with vGap
		// 5 and insets 4 and 6 this gives 10 + 20 + 30 + 5 = 65.
		int h = insets.top + insets.bottom;
		
		for (int i = 0; i < getComponentCount(); i++) {
			
			Component comp = getComponent(i);
			
			if (!comp.isVisible())
				continue;
			
			Insets compInsets = insets;
			Constraints cnstr = (Constraints) constraints.get(comp);
			if (cnstr != null)
				compInsets = cnstr.getInsets();

			int lineWidth = containerWidth - compInsets.left - compInsets.right; 
			// Same side effect as in doLayout: the component's width is changed while it is
			// measured.
			if (comp instanceof WidthDependent)
				((WidthDependent) comp).setWidth(lineWidth);
			int compH = comp.getVisiblePreferredHeight();
			
			h += compH;
			
            if (first) {
                first = !first;
            } else
                h += vGap;
		}


		return h;
	}
	
	/**
	 * If the constraints are non-null, it must be instance of VerticalFlowLayout.Constraints
	 */
	public void setConstraints(Component component, Object constraints) {
		this.constraints.put(component, constraints);
	}
	
	
	
	public static class Constraints {
		
        public static final Constraints DEFAULT = new Constraints(new Insets(0, 0, 0, 0));
		
		private Insets insets;
		
		public Constraints(Insets insets) {
			this.insets = insets;
		}
		
		public Insets getInsets() {
			return insets;
		}
	}
    
    public void setVgap(int vGap) {
        this.vGap = vGap;
    }
}
