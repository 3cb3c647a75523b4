package com.fenvetro.mobtr.api.io;

import java.util.Hashtable;

/**
 * Factory for user TOs.
 */
public class CustomClassFactory {

    /**
     * Static, so one class-to-id map is shared by every factory instance.
     */
    private static final Hashtable ID_BY_CLASS = new Hashtable();
    private static final Hashtable ID_BY_INSTANCE;
    private int protocolVer;
    
}
