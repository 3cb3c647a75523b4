/*
 * Registers or removes listeners for changes in the panel tree.
 */
package com.fenvetro.dxmobchart.core.contracts;

public interface TreeListenable {
    void addTreeListener(TreeListener listener);

    void removeTreeListener(TreeListener listener);
}
