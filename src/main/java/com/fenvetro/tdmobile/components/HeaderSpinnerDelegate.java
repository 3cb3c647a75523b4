/*
 * Receives HeaderSpinner presses; button is UP or DOWN, declared below.
 */
package com.fenvetro.tdmobile.components;

public interface HeaderSpinnerDelegate {

    void onHeaderSpinnerButton(HeaderSpinner spinner, int button);
    static final int UP = 0;
    static final int DOWN = 1;
}
