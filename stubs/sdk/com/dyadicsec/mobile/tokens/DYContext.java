/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens;

/**
 * The state of one operation between creating its request and finalizing it: which operation, for
 * which token, what it keeps meanwhile, and whether the server's response has been taken in.
 */
public final class DYContext {
    private final String operation;
    private final String tokenUID;
    private final Object state;
    private volatile boolean updated;

    public DYContext(String operation, String tokenUID, Object state) {
        this.operation = operation;
        this.tokenUID = tokenUID;
        this.state = state;
    }

    public String getOperation() {
        return operation;
    }

    public String getTokenUID() {
        return tokenUID;
    }

    public Object getState() {
        return state;
    }

    public boolean isUpdated() {
        return updated;
    }

    public void setUpdated(boolean updated) {
        this.updated = updated;
    }

    /**
     * @return whether this context belongs to the given operation of the given token
     */
    public boolean isFor(String operation, String tokenUID) {
        return this.operation.equals(operation) && this.tokenUID.equals(tokenUID);
    }
}
