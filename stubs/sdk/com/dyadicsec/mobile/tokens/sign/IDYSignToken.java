/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens.sign;

import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;
import com.dyadicsec.mobile.tokens.DYContext;
import com.dyadicsec.mobile.tokens.DYProxyRequest;

import java.security.PublicKey;
import java.util.Map;

import org.json.JSONObject;

/**
 * A signing token. Enrolment, signing and deletion are each a three-step exchange with the server:
 * create the request, update with the server's response, finalize.
 */
public interface IDYSignToken {
    enum HASH_ALGORITHM {
        SHA256("SHA256");

        private final String jcaName;

        HASH_ALGORITHM(String jcaName) {
            this.jcaName = jcaName;
        }

        public String getJcaName() {
            return jcaName;
        }
    }

    enum SignTokenType {
        RSA
    }

    String getUID();

    PublicKey getPublicKey();

    DYProxyRequest createEnrollmentRequest(DYNonBlockingCredentials credentials, Map options);

    DYProxyRequest updateEnrollmentRequest(JSONObject serverResponse, DYNonBlockingCredentials credentials, DYContext context);

    boolean finalizeEnrollmentRequest(DYContext context);

    DYProxyRequest createSignRequest(byte[] data, DYNonBlockingCredentials credentials, HASH_ALGORITHM hashAlgorithm);

    DYProxyRequest updateSignRequest(JSONObject serverResponse, DYNonBlockingCredentials credentials, DYContext context);

    boolean finalizeSignRequest(DYContext context);

    DYProxyRequest createDeleteRequest();

    DYProxyRequest updateDeleteRequest(JSONObject serverResponse, DYContext context);

    boolean finalizeDeleteRequest(DYContext context);
}
