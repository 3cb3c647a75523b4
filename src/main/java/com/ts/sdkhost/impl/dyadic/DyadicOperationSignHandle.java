/*
 * Signs data with the sign token bound to a user name, in two steps. The constructor builds a
 * SHA-256 sign request, then adds a proxyPayload object to the request's server payload before
 * storing it with the context. That object holds the Base64 public key and the Base64 original
 * data. finalize checks the server's status code, applies the reply with updateSignRequest, and
 * completes with finalizeSignRequest. The overridden createErrorFromDYStatus tags each error it
 * builds with a refresh_required flag, which is how an out-of-sync token is reported to the
 * caller.
 */
package com.ts.sdkhost.impl.dyadic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dyadicsec.mobile.DYMobileUtils;
import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.tokens.DYProxyRequest;
import com.dyadicsec.mobile.tokens.sign.IDYSignToken;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONException;
import org.json.JSONObject;

public class DyadicOperationSignHandle extends DyadicOperationBaseHandle {
    public static final String signLogTag = Log.getLogTag(DyadicOperationSignHandle.class);

    public DyadicOperationSignHandle(String userName, Context context, byte[] data) throws AuthenticationError {
        super(context);
        retrieveAndSetSignToken(userName);
        if (this.signToken != null) {
            DYProxyRequest createSignRequest = this.signToken.createSignRequest(data, generateEmptyCredentials(), IDYSignToken.HASH_ALGORITHM.SHA256);
            DYStatus status = createSignRequest.getStatus();
            if (status.getCode() != 0) {
                throw createErrorFromDYStatus(signLogTag, "Dyadic sign failed", status);
            }
            JSONObject payload = new JSONObject();
            try {
                // The public key is sent in its encoded form, and both values are Base64 strings.
                // A JSONException from any put ends construction with an Internal error carrying
                // the exception message.
                payload.put("publicKey", DYMobileUtils.BytesToBase64(this.signToken.getPublicKey().getEncoded()));
                payload.put("originalData", DYMobileUtils.BytesToBase64(data));
                createSignRequest.getServerRequest().put("proxyPayload", payload);
                setServerRequest(createSignRequest.getServerRequest());
                setDyadicContext(createSignRequest.getContext());
                return;
            } catch (JSONException e) {
                Object[] args = new Object[1];
                Throwable cause = e;
                args[0] = cause.getMessage();
                Log.e(signLogTag, String.format("Payload json failed. reason: %s.", args), cause);
                throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic sign failed: " + e.getMessage());
            }
        } else {
            Log.e(signLogTag, "DyadicOperationDeleteHandle SignToken couldn't be fetched");
            throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic delete failed: SignToken couldn't be fetched");
        }
    }

    @Override
    public AuthenticationError createErrorFromDYStatus(String tag, String message, DYStatus status) {
        AuthenticationErrorImpl authenticationErrorImpl = (AuthenticationErrorImpl) super.createErrorFromDYStatus(tag, message, status);
        // Status code 30 sets refresh_required to true and any other code sets it to false, so
        // each error built here carries the flag. finalize creates a code-30 status itself when
        // the server reports -10.
        if (status.getCode() == 30) {
            authenticationErrorImpl.addErrorData("refresh_required", Boolean.TRUE);
        } else {
            authenticationErrorImpl.addErrorData("refresh_required", Boolean.FALSE);
        }
        return authenticationErrorImpl;
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public PromiseFuture<Boolean, AuthenticationError> finalize(@NonNull JSONObject response) {
        PromiseFuture<Boolean, AuthenticationError> promiseFuture = new PromiseFuture<>();
        // updateSignRequest runs before the server code is inspected, and its status is replaced
        // when that code is -10.
        DYStatus status = this.signToken.updateSignRequest(response, generateEmptyCredentials(), getDyadicContext()).getStatus();
        int serverCode = 0;
        // A reply with no status object makes optJSONObject return null, so the optInt call throws
        // and the catch leaves serverCode at 0. A status object without a code also yields 0. Both
        // cases fall through to the DYStatus check.
        try {
            serverCode = response.optJSONObject("status").optInt("code");
        } catch (Exception e) {
            Log.w(signLogTag, "couldn't read status in server response");
        }
        // A server code of -10 means the token is out of sync and must be refreshed
        if (serverCode == -10) {
            status = new DYStatus(30, "Token out of sync", "Refresh token");
            promiseFuture.reject(createErrorFromDYStatus(signLogTag, "failed to finalize Dyadic Sign", status));
        } else if (status.getCode() != 0) {
            promiseFuture.reject(createErrorFromDYStatus(signLogTag, "failed to finalize Dyadic Sign", status));
        } else if (this.signToken.finalizeSignRequest(getDyadicContext())) {
            promiseFuture.complete(Boolean.TRUE);
        } else {
            promiseFuture.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Failed to finalize dyadic sign"));
        }
        return promiseFuture;
    }
}
