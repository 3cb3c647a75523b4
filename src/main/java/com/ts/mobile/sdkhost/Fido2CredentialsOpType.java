package com.ts.mobile.sdkhost;

/**
 * FIDO2 credential operation: create (register) or get (authenticate).
 */
public enum Fido2CredentialsOpType {

    Create,

    Get;

    /**
     * Maps an ordinal (as the JS side passes it) to a constant; a value outside 0 to 1 throws
     * ArrayIndexOutOfBoundsException and null throws NullPointerException.
     */
    public static Fido2CredentialsOpType valueOf(Integer value) {
        return Fido2CredentialsOpType.class.getEnumConstants()[value];
    }

}
