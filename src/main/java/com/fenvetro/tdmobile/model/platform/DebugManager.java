/*
 * Lazily creates a single DebugManager whose debug flag is read from platform storage when it is
 * constructed and written back on every change. Because the constructor reads storage, the
 * platform storage must be available before getInstance is first called.
 */
package com.fenvetro.tdmobile.model.platform;

import com.fenvetro.tdmobile.model.DataStorage;
import com.fenvetro.tdmobile.model.PlatformDependentModelFactory;

public class DebugManager {
    public static final String PERSISTENTID = "DebugManager";
    public static final String DEBUG = "debug";

    private static DebugManager INSTANCE = null;

    public static synchronized DebugManager getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new DebugManager();
        }
        return INSTANCE;
    }

    private boolean debug;

    private DebugManager() {
        // Any nonzero stored int counts as true; setDebug itself only ever stores 1 or 0.
        debug = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID).getInt(DEBUG) != 0;
    }

    public boolean isDebug() {
        return debug;
    }

    public void setDebug(boolean debug) {
        this.debug = debug;
        // Updates the field before writing, so isDebug reflects the new value even if the storage
        // write fails.
        DataStorage ds = PlatformDependentModelFactory.getInstance().getStorage(PERSISTENTID);
        ds.setInt(DEBUG, debug ? 1 : 0);
    }
}
