package com.fenvetro.mobui.event;

/**
 * Marker interface for UI listeners.
 */
public interface Listener
{
}
