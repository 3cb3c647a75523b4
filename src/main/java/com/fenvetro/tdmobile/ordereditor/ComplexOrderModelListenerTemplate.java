/*
 * Implements every ComplexOrderModelListener callback as an empty method, so a subclass overrides
 * only the events it needs and ignores the rest.
 */
package com.fenvetro.tdmobile.ordereditor;

import com.fenvetro.tdmobile.model.ordereditor.ComplexOrderModelListener;

public class ComplexOrderModelListenerTemplate implements ComplexOrderModelListener {

    @Override
    public void onComplexOrderModelNotUpToDate() {
    }

    @Override
    public void onComplexOrderModelInactive() {
    }

    @Override
    public void onComplexOrderModelUpToDate() {
    }

    @Override
    public void onComplexOrderModelChanged() {
    }

    @Override
    public void onComplexOrderModelGroupMarkerChanged() {
    }

    @Override
    public void onComplexOrderModelStateChanged() {
    }

    @Override
    public void onComplexOrderAccountChanged() {
    }
}
