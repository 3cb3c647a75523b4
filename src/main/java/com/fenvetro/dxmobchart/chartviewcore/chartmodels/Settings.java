package com.fenvetro.dxmobchart.chartviewcore.chartmodels;

/** A common interface for model settings. Provides {@link #clone()} method. **/
public interface Settings extends Cloneable {

	/**
	 * Returns a clone of this instance.
	 * @return a clone
	 */
	Object clone() throws CloneNotSupportedException;

}
