/*
 * Single-method callback that receives an untyped event; Listeners calls it for each dispatched
 * event.
 */
package com.fenvetro.mobtr.model;

public interface Listener {
    public void fireEvent(Object event);
}
