/*
 * Pairs a label with a combo box and keeps the combo in step with a ListWithSelectionTO. setList
 * copies the list's named items into combo items and applies the list's selection. Combo changes
 * are written back into the list before the outside listener hears of them, and an empty list is
 * shown as one blank item.
 */
package com.fenvetro.tdmobile.ui.editor;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobui.Component;
import com.fenvetro.mobui.Container;
import com.fenvetro.mobui.component.ComboItem;
import com.fenvetro.mobui.component.extended.XComboBox;
import com.fenvetro.mobui.event.ChangeListener;
import com.fenvetro.tdmobile.ui.UIConstants;
import com.fenvetro.tosmobile.api.ListWithSelectionTO;

/**
 * UI:
 * Label + combo.
 * 
 */
public class ComboContainer extends LabeledContainer implements ChangeListener {
    private ListWithSelectionTO list; 
    private ChangeListener listener;
    private XComboBox combo = UIConstants.createXComboBox();
    
    public ComboContainer(String name) {
        super(name);
    }
    
    public void setChangeListener(ChangeListener l) {
    	listener = l;
    	// The combo only reports to this object after this call, so valueChanged does not run
    	// before a listener is set.
    	combo.setChangeListener(this);
    }
    
    public XComboBox getCombo() {
        return combo;
    }

    public void setList(ListWithSelectionTO list, boolean[] selectionAllowed) {
        // Compared by reference: passing the same list object again does nothing, even if its
        // contents changed, until clear() drops it.
        if (this.list != list) {
            this.list = list;
            ComboItem[] items = new ComboItem[list.getList().size()];
            int i;
            for (i = 0; i < items.length; i++) {
                NamedItem ni = (NamedItem)list.getList().get(i);
                items[i] = new ComboItem(ni.getName(), ni);
            }
            if (selectionAllowed != null) {
            	// Each list item needs exactly one flag, or nothing is applied to the combo.
            	if (selectionAllowed.length != items.length) {
    				throw new IllegalArgumentException();
            	}
            	for (i=0;i<selectionAllowed.length;i++) {
            		items[i].setSelectionAllowed(selectionAllowed[i]);
            	}
            }
       		if (items.length == 0) {
       			makeEmpty();
       		} else {
                combo.setItems(items);
                // Falls back to the first item when the list's selection is not valid.
                combo.setSelectedIndex(list.isSelectionValid() ? list.getSelection() : 0);
       		}
        }
    }
    
    public void setList(ListWithSelectionTO list) {
    	setList(list, null);
    }
        
    public void fillCombo(ListWithSelectionTO list) {
        setList(list);
        // Shown when there is at least one item and enabled only with two or more, so a single
        // item is visible but cannot be changed.
        setVisible(list.getList().size() > 0);
        combo.setEnabled(list.getList().size() > 1);
    }

    protected void setVisible(boolean b) {
        super.setVisible(b);
        combo.setVisible(b);
    }
    
    public void addTo(Container c) {
        super.addTo(c);
        c.add(combo);
    }
    
	public void valueChanged(Component source) {
		if (list != null) {
			list.setSelection(combo.getSelectedIndex());
		}
		if (listener != null) {
			// Forwards with the combo as the source, not this container.
			listener.valueChanged(combo);
		}
	}
	
	public void setSelection(int index) {
		if (list != null) {
			// The list is updated first and checked after, so on a bad index the exception is
			// thrown before the combo's selection changes.
			list.setSelection(index);
			if (!list.isSelectionValid()) {
				throw new IllegalArgumentException("wrong index");
			}
		}
		combo.setSelectedIndex(index);
	}

	public void makeEmpty() {
		combo.setItems(new ComboItem[]{new ComboItem("","")});
		combo.setSelectedIndex(0);
	}

	public void clear() {
		list = null;
		// Dropping the list makes the next setList rebuild the items whatever list it is given.
		makeEmpty();
	}
}
