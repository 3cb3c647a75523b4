/*
 * Registers or removes a tap listener for the listed tap kinds.
 */
package com.fenvetro.dxmobchart.core.contracts;

public interface TapListenable {
    void addTapListener(TapListener listener, TapEvent... tapEvents);

    void removeTapListener(TapListener listener, TapEvent... tapEvents);
}
