/*
 * Callbacks for listeners of a complex order model. ComplexOrderModelEvent.fire calls exactly one
 * of them per event.
 */
package com.fenvetro.tdmobile.model.ordereditor;

public interface ComplexOrderModelListener {
	void onComplexOrderModelChanged();

	void onComplexOrderModelStateChanged();

	void onComplexOrderAccountChanged();

	void onComplexOrderModelUpToDate();

	void onComplexOrderModelNotUpToDate();

	void onComplexOrderModelGroupMarkerChanged();

	void onComplexOrderModelInactive();
}
