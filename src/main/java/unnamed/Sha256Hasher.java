/*
 * Hashes the UTF-8 bytes of a string with SHA-256 and returns the digest as single-line, URL-safe
 * Base64.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha256Hasher {

    public String hashToBase64(final String source) {
        try {
            final MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            sha256.reset();

            // A null source throws NullPointerException here, before any hashing is done.
            final byte[] hashBytes = sha256.digest(source.getBytes(Charset.forName("UTF-8")));
            // NO_WRAP drops line breaks, and URL_SAFE uses - and _ in place of + and /, with
            // padding kept; a 32-byte digest gives 44 characters.
            return Base64.encodeToString(hashBytes, Base64.NO_WRAP | Base64.URL_SAFE);
        } catch (NoSuchAlgorithmException ex) {
            // Returned when the platform offers no SHA-256, so callers get a fixed string instead
            // of an exception.
            return "AAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAAA=";
        }
    }

}
