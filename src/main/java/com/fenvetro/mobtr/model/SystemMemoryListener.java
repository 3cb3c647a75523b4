/*
 * Callback contract with one no-argument notification that carries no data.
 */
package com.fenvetro.mobtr.model;

public interface SystemMemoryListener {
    public void memoryUpdated();
}
