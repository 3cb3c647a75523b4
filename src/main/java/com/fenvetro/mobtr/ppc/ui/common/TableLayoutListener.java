/*
 * Declares one no-argument callback for listeners told that a table layout changed.
 */
package com.fenvetro.mobtr.ppc.ui.common;

public interface TableLayoutListener {
    public void tableLayoutChanged();
}
