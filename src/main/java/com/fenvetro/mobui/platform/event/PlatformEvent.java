package com.fenvetro.mobui.platform.event;

/**
 * Base class for platform-dependent events
 *
 */
public class PlatformEvent {

    /**
     * Base class with no state; subclasses carry event data.
     */
    public PlatformEvent() {
    }

}
