package com.fenvetro.mobui.component;

/**
 * One selectable entry: the shown label plus an attached object and an optional ordinal, which is
 * 0 when not given.
 */
public class ComboItem {
	
	private String label;
	private Object obj;
	private int ordinal;
	/**
	 * True by default; ComboBox shown here does not read this flag.
	 */
	private boolean selectionAllowed = true;
	
	/**
	 * Creates ComboItem with specified label and object
	 * @param label
	 * @param obj
	 */
	public ComboItem(String label, Object obj) {
		this.label = label;
		this.obj = obj;
	}
	
	/**
	 * Creates ComboItem with specified ordinal, label and object.
	 * @param ordinal
	 * @param label
	 * @param obj
	 * @param selectionAllowed if <code>false</code> this items can't be selected ans will be ignored by user interface.
	 */
	public ComboItem(int ordinal, String label, Object obj, boolean selectionAllowed) {
		this(ordinal, label, obj);
		this.selectionAllowed = selectionAllowed;
	}
	
	/**
	 * Creates ComboItem with specified ordinal, label and object. 
	 * @param ordinal
	 * @param label
	 * @param obj
	 */
	public ComboItem(int ordinal, String label, Object obj) {
		this(label, obj);
		this.ordinal = ordinal;
	}

	public int getOrdinal() {
		return ordinal;
	}

	public String getLabel() {
		return label;
	}

	public Object getObj() {
		return obj;
	}

	public boolean isSelectionAllowed() {
		return selectionAllowed;
	}

	/**
	 * Sets if <code>false</code> this items can't be selected ans will be ignored by user interface.
	 * @param selectionAllowed 
	 */
	public void setSelectionAllowed(boolean selectionAllowed) {
		this.selectionAllowed = selectionAllowed;
	}

}
