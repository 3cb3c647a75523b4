package com.fenvetro.mobui.layout;

/**
 * Implemented by components whose preferred height depends on the width assigned to them.
 */
public interface WidthDependent {
	/**
	 * changes width of this component
	 * to enter width, instead of just changing size use
	 * this method instead, because this method can
	 * perfom additional operations
	 * for example, typical usage is when component
	 * contatins several children components and some
	 * of them will change their height after width changed
	 * 
	 */
	void setWidth(int w);
}
