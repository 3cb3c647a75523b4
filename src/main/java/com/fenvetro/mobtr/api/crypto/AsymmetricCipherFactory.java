package com.fenvetro.mobtr.api.crypto;

import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

/**
 * Holds the server's RSA public key used by the encrypted (legacy) transports.
 */
public final class AsymmetricCipherFactory {

    private static PublicKey rsaKey;

    private AsymmetricCipherFactory() {
    }

    /**
     * Loads the RSA public key from PEM text ({@code -----BEGIN PUBLIC KEY-----}, X.509
     * SubjectPublicKeyInfo in base64), replacing any key loaded before.
     *
     * @throws IllegalArgumentException if the text is not an RSA public key
     */
    public static synchronized void loadRSAKey(String pem) {
        String base64 = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
        try {
            byte[] der = Base64.getDecoder().decode(base64);
            rsaKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (IllegalArgumentException | GeneralSecurityException e) {
            throw new IllegalArgumentException("Invalid RSA public key", e);
        }
    }

    /** Forgets the loaded key. */
    public static synchronized void dropRSAKey() {
        rsaKey = null;
    }
}
