/*
 * Refreshes an existing OTP or sign token identified by its UID. The constructor picks the factory
 * for the given DyadicTokenType, searches its token list for the UID, and stores that token
 * together with the refresh request's payload and context. finalize accepts the server reply
 * either wrapped under server_response or bare. It applies the reply with updateRefreshRequest and
 * completes with finalizeRefreshRequest, settling the promise with true or an error.
 */
package com.ts.sdkhost.impl.dyadic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.tokens.DYProxyRequest;
import com.dyadicsec.mobile.tokens.DYToken;
import com.dyadicsec.mobile.tokens.otp.DYOtp;
import com.dyadicsec.mobile.tokens.sign.DYSign;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;
import com.ts.mobile.sdkhost.DyadicTokenType;

import java.util.List;

import org.json.JSONObject;

public class DyadicOperationRefreshTokenHandle extends DyadicOperationBaseHandle {
    public static final String refreshLogTag = Log.getLogTag(DyadicOperationRefreshTokenHandle.class);
    /**
     * The token is held as a plain DYToken since it may come from the OTP factory. The inherited
     * signToken stays null in this handle, and finalize uses this field instead.
     */
    public DYToken token;

    public DyadicOperationRefreshTokenHandle(Context context, String tokenId, DyadicTokenType tokenType) throws AuthenticationError {
        super(context);
        List<DYToken> listTokens;
        if (tokenType == DyadicTokenType.Otp) {
            listTokens = DYOtp.getInstance().getFactory().listTokens();
        } else if (tokenType == DyadicTokenType.Sign) {
            listTokens = DYSign.getInstance().getFactory().listTokens();
        } else {
            AuthenticationError authenticationErrorImpl = new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Illegal refresh token type " + tokenType.name());
            throw authenticationErrorImpl;
        }
        for (DYToken candidate : listTokens) {
            // Only the first token with a matching UID is used. The fields are set only after its
            // refresh request returns status 0.
            if (tokenId.equals(candidate.getUID())) {
                DYProxyRequest createRefreshRequest = candidate.createRefreshRequest();
                DYStatus status = createRefreshRequest.getStatus();
                if (status.getCode() != 0) {
                    throw createErrorFromDYStatus(refreshLogTag, "Dyadic refresh failed", status);
                }
                this.token = candidate;
                setServerRequest(createRefreshRequest.getServerRequest());
                setDyadicContext(createRefreshRequest.getContext());
                this.tokenId = tokenId;
                return;
            }
        }
        // Reached when the chosen list has no token with this UID.
        Log.e(refreshLogTag, "Failed to find token for id: " + tokenId);
        throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Failed to find token for id: " + tokenId);
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public PromiseFuture<Boolean, AuthenticationError> finalize(@NonNull JSONObject response) {
        PromiseFuture<Boolean, AuthenticationError> promiseFuture = new PromiseFuture<>();
        // When the reply has a server_response object, only that object is used; otherwise the
        // whole reply is used. For example, with {"server_response":{...}} only the inner object
        // reaches updateRefreshRequest.
        JSONObject optJSONObject = response.optJSONObject("server_response");
        if (optJSONObject == null) {
            optJSONObject = response;
        }
        DYStatus status = this.token.updateRefreshRequest(optJSONObject, getDyadicContext()).getStatus();
        if (status.getCode() != 0) {
            promiseFuture.reject(createErrorFromDYStatus(refreshLogTag, "failed to finalize Dyadic Refresh", status));
        } else if (this.token.finalizeRefreshRequest(getDyadicContext())) {
            promiseFuture.complete(Boolean.TRUE);
        } else {
            promiseFuture.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Failed to finalize dyadic refresh"));
        }
        return promiseFuture;
    }
}
