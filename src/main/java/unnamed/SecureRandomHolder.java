/*
 * Keeps one SecureRandom created at class load; every getSecureRandom call, from any instance,
 * returns that same object.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomHolder {
    public static final SecureRandomHolder INSTANCE = new SecureRandomHolder();
    public static final SecureRandom secureRandom = new SecureRandom();

    public final SecureRandom getSecureRandom() {
        return secureRandom;
    }
}
