/*
 * Listener with two no-argument callbacks, one for gaining focus and one for losing it; it does
 * not extend Listener.
 */
package com.fenvetro.mobui.event;

public interface FocusListener {

    public void focusGained();
    public void focusLost();
}
