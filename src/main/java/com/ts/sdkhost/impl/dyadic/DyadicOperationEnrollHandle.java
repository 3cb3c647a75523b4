/*
 * Enrolls a new sign token for a user in two steps. The constructor pushes serverInfo into
 * DYMobile, creates an RSA sign token whose name and user name are both userName, and builds an
 * enrollment request from it. It throws at the first non-zero status. The request's payload and
 * context are stored for the caller to send. finalize then applies the server reply with
 * updateEnrollmentRequest and completes with finalizeEnrollmentRequest.
 */
package com.ts.sdkhost.impl.dyadic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dyadicsec.mobile.DYMobile;
import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.tokens.DYProxyRequest;
import com.dyadicsec.mobile.tokens.DYTokenFactory;
import com.dyadicsec.mobile.tokens.sign.DYSign;
import com.dyadicsec.mobile.tokens.sign.IDYSignToken;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.HashMap;

import org.json.JSONObject;

public class DyadicOperationEnrollHandle extends DyadicOperationBaseHandle {
    public static final String enrollLogTag = Log.getLogTag(DyadicOperationEnrollHandle.class);

    public DyadicOperationEnrollHandle(Context context, String userName, JSONObject serverInfo) throws AuthenticationError {
        super(context);
        // Server info is updated before the token is created, so a failed update stops enrollment
        // before any token exists.
        DYStatus updateServerInfo = DYMobile.getInstance().updateServerInfo(serverInfo);
        if (updateServerInfo.getCode() != 0) {
            throw createErrorFromDYStatus(enrollLogTag, "Dyadic enroll failed", updateServerInfo);
        }
        // The same options map, holding is_pqc and the RSA token type, is passed to both
        // createToken and createEnrollmentRequest.
        HashMap options = new HashMap();
        options.put("is_pqc", "TRUE");
        options.put("SIGN_TOKEN_TYPE", IDYSignToken.SignTokenType.RSA.toString());
        DYTokenFactory.DYCreateTokenResult createToken = DYSign.getInstance().getFactory().createToken(userName, userName, generateEmptyCredentials(), options);
        DYStatus status = createToken.getStatus();
        if (status.getCode() != 0) {
            throw createErrorFromDYStatus(enrollLogTag, "Dyadic enroll failed", status);
        }
        // tokenId and signToken are set before the enrollment request is built. If that request
        // then fails, the constructor throws after the factory has already returned a token with
        // status 0.
        this.signToken = (IDYSignToken) createToken.getToken();
        this.tokenId = this.signToken.getUID();
        DYProxyRequest createEnrollmentRequest = ((IDYSignToken) createToken.getToken()).createEnrollmentRequest(generateEmptyCredentials(), options);
        DYStatus status2 = createEnrollmentRequest.getStatus();
        if (status2.getCode() != 0) {
            throw createErrorFromDYStatus(enrollLogTag, "Dyadic enroll failed", status2);
        }
        setServerRequest(createEnrollmentRequest.getServerRequest());
        setDyadicContext(createEnrollmentRequest.getContext());
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public PromiseFuture<Boolean, AuthenticationError> finalize(@NonNull JSONObject response) {
        PromiseFuture<Boolean, AuthenticationError> promiseFuture = new PromiseFuture<>();
        // Empty credentials are supplied here as they were in the constructor.
        DYStatus status = this.signToken.updateEnrollmentRequest(response, generateEmptyCredentials(), getDyadicContext()).getStatus();
        if (status.getCode() != 0) {
            promiseFuture.reject(createErrorFromDYStatus(enrollLogTag, "failed to finalize Dyadic Enroll", status));
        } else if (this.signToken.finalizeEnrollmentRequest(getDyadicContext())) {
            promiseFuture.complete(Boolean.TRUE);
        } else {
            promiseFuture.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Failed to finalize dyadic enrollment"));
        }
        return promiseFuture;
    }
}
