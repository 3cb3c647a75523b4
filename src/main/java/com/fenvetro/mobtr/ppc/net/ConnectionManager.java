package com.fenvetro.mobtr.ppc.net;

import org.apache.log4j.Category;

/**
 * Low level java interface to the native connection manager.
 * Implementation depends on existence of the ConnectionManager native library in java.library.path
 */
public class ConnectionManager {

    public static class ConnectionManagerException extends Exception {
        public ConnectionManagerException(Throwable cause) {
            // Keeps only the cause's message; the cause itself is not chained.
            super(cause.getMessage());
        }
    }

    public static final int NOT_CONNECTED = 0;
    public static final int CONNECTED = 1;

    /**
     * Converts any Error from the native call, such as UnsatisfiedLinkError when the library
     * failed to load, into a checked exception after logging it.
     */
    public int tryConnectSafe() throws ConnectionManagerException {
        try {
            return tryConnect();
        } catch (Error e) {
            log.error(e.getMessage());
            throw new ConnectionManagerException(e);
        }
    }

    /*
     * if connectivity is present returns CONNECTED
     * otherwise returns NOT_CONNECTED
     */
    public native int tryConnect();


    private static final Category log = Category.getInstance(ConnectionManager.class);

    static {
        // Load failures are only logged so the class still initializes; the failure then surfaces
        // on the first tryConnect call.
        try {
            System.loadLibrary("ConnectionManager");
        } catch (UnsatisfiedLinkError e) {
            log.error(e.getMessage());
        } catch (LinkageError e) {
            log.error(e.getMessage());
        }
    }
}
