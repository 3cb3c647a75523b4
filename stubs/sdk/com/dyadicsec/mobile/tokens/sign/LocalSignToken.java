/* Stand-in for the Dyadic mobile SDK, which no registry serves: only the members this app calls. */
package com.dyadicsec.mobile.tokens.sign;

import com.dyadicsec.mobile.DYMobileUtils;
import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.credentials.DYNonBlockingCredentials;
import com.dyadicsec.mobile.tokens.DYContext;
import com.dyadicsec.mobile.tokens.DYProxyRequest;
import com.dyadicsec.mobile.tokens.DYToken;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.Signature;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Sign token holding its RSA key pair. Each server request names the operation and the token and
 * carries what the server needs to check it (public key or signature). A server response whose
 * "status" object has a nonzero "code" fails the update with status 20.
 */
final class LocalSignToken extends DYToken implements IDYSignToken {
    private static final int KEY_SIZE = 2048;
    private static final String ENROLL = "enroll";
    private static final String SIGN = "sign";
    private static final String DELETE = "delete";
    private static final String REFRESH = "refresh";

    private final DYSign owner;
    private volatile KeyPair keyPair;
    private volatile boolean enrolled;

    LocalSignToken(String uid, String userName, DYSign owner) throws GeneralSecurityException {
        super(uid, userName);
        this.owner = owner;
        this.keyPair = newKeyPair();
    }

    private static KeyPair newKeyPair() throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(KEY_SIZE);
        return generator.generateKeyPair();
    }

    private static DYStatus ok() {
        return new DYStatus(0, "OK", "");
    }

    private JSONObject request(String operation) throws JSONException {
        JSONObject request = new JSONObject();
        request.put("operation", operation);
        request.put("token_id", getUID());
        request.put("user_name", getUserName());
        return request;
    }

    private static DYProxyRequest failure(int code, String description, String suggestion) {
        return new DYProxyRequest(new DYStatus(code, description, suggestion), null, null);
    }

    /**
     * Takes in the server's response for the context's operation.
     */
    private DYProxyRequest update(String operation, JSONObject serverResponse, DYContext context) {
        if (context == null || !context.isFor(operation, getUID())) {
            return failure(3, "The context does not belong to this " + operation + " operation", "Start the operation again");
        }
        if (serverResponse == null) {
            return failure(4, "No server response", "Pass the server's response");
        }
        JSONObject status = serverResponse.optJSONObject("status");
        int code = status == null ? 0 : status.optInt("code");
        if (code != 0) {
            return failure(20, "Server rejected the " + operation + " request (code " + code + "): "
                    + status.optString("message"), "Retry");
        }
        context.setUpdated(true);
        return new DYProxyRequest(ok(), null, context);
    }

    private boolean isReady(String operation, DYContext context) {
        return context != null && context.isFor(operation, getUID()) && context.isUpdated();
    }

    @Override
    public PublicKey getPublicKey() {
        return keyPair.getPublic();
    }

    @Override
    public DYProxyRequest createEnrollmentRequest(DYNonBlockingCredentials credentials, Map options) {
        try {
            JSONObject request = request(ENROLL);
            request.put("key_type", SignTokenType.RSA.toString());
            request.put("public_key", DYMobileUtils.BytesToBase64(getPublicKey().getEncoded()));
            return new DYProxyRequest(ok(), request, new DYContext(ENROLL, getUID(), null));
        } catch (JSONException e) {
            return failure(5, "Request could not be built: " + e.getMessage(), "Retry");
        }
    }

    @Override
    public DYProxyRequest updateEnrollmentRequest(JSONObject serverResponse, DYNonBlockingCredentials credentials, DYContext context) {
        return update(ENROLL, serverResponse, context);
    }

    @Override
    public boolean finalizeEnrollmentRequest(DYContext context) {
        if (!isReady(ENROLL, context)) {
            return false;
        }
        enrolled = true;
        return true;
    }

    /**
     * Signs the data with the token's private key. The token must be enrolled.
     */
    @Override
    public DYProxyRequest createSignRequest(byte[] data, DYNonBlockingCredentials credentials, HASH_ALGORITHM hashAlgorithm) {
        if (!enrolled) {
            return failure(10, "The token is not enrolled", "Enroll the token first");
        }
        try {
            Signature signature = Signature.getInstance(hashAlgorithm.getJcaName() + "withRSA");
            signature.initSign(keyPair.getPrivate());
            signature.update(data);
            JSONObject request = request(SIGN);
            request.put("hash_algorithm", hashAlgorithm.toString());
            request.put("signature", DYMobileUtils.BytesToBase64(signature.sign()));
            return new DYProxyRequest(ok(), request, new DYContext(SIGN, getUID(), null));
        } catch (GeneralSecurityException | JSONException e) {
            return failure(11, "Signing failed: " + e.getMessage(), "Retry");
        }
    }

    @Override
    public DYProxyRequest updateSignRequest(JSONObject serverResponse, DYNonBlockingCredentials credentials, DYContext context) {
        return update(SIGN, serverResponse, context);
    }

    @Override
    public boolean finalizeSignRequest(DYContext context) {
        return isReady(SIGN, context);
    }

    @Override
    public DYProxyRequest createDeleteRequest() {
        try {
            return new DYProxyRequest(ok(), request(DELETE), new DYContext(DELETE, getUID(), null));
        } catch (JSONException e) {
            return failure(5, "Request could not be built: " + e.getMessage(), "Retry");
        }
    }

    @Override
    public DYProxyRequest updateDeleteRequest(JSONObject serverResponse, DYContext context) {
        return update(DELETE, serverResponse, context);
    }

    /**
     * Removes the token from the device once the server has confirmed.
     */
    @Override
    public boolean finalizeDeleteRequest(DYContext context) {
        if (!isReady(DELETE, context)) {
            return false;
        }
        enrolled = false;
        owner.remove(this);
        return true;
    }

    /**
     * Makes a new key pair and sends its public key; the token switches to it when finalized.
     */
    @Override
    public DYProxyRequest createRefreshRequest() {
        try {
            KeyPair next = newKeyPair();
            JSONObject request = request(REFRESH);
            request.put("public_key", DYMobileUtils.BytesToBase64(next.getPublic().getEncoded()));
            return new DYProxyRequest(ok(), request, new DYContext(REFRESH, getUID(), next));
        } catch (GeneralSecurityException | JSONException e) {
            return failure(12, "Refresh request could not be built: " + e.getMessage(), "Retry");
        }
    }

    @Override
    public DYProxyRequest updateRefreshRequest(JSONObject serverResponse, DYContext context) {
        return update(REFRESH, serverResponse, context);
    }

    @Override
    public boolean finalizeRefreshRequest(DYContext context) {
        if (!isReady(REFRESH, context) || !(context.getState() instanceof KeyPair)) {
            return false;
        }
        keyPair = (KeyPair) context.getState();
        return true;
    }
}
