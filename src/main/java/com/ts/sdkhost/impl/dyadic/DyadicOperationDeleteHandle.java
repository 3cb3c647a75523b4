/*
 * Deletes, in two steps, the sign token bound to a user name. The constructor looks up the token,
 * asks it for a delete request, and stores the request's server payload and context. The caller
 * forwards that payload and hands the server's JSON reply to finalize. finalize passes the reply
 * and the stored context back to the token through updateDeleteRequest and then
 * finalizeDeleteRequest, settling the returned promise.
 */
package com.ts.sdkhost.impl.dyadic;

import android.content.Context;

import androidx.annotation.NonNull;

import com.dyadicsec.mobile.DYStatus;
import com.dyadicsec.mobile.tokens.DYProxyRequest;
import com.ts.common.internal.core.logger.Log;
import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.AuthenticationErrorCode;
import com.ts.mobile.sdk.impl.AuthenticationErrorImpl;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONObject;

public class DyadicOperationDeleteHandle extends DyadicOperationBaseHandle {
    public static final String deleteLogTag = Log.getLogTag(DyadicOperationDeleteHandle.class);

    public DyadicOperationDeleteHandle(String userName, Context context) throws AuthenticationError {
        super(context);
        retrieveAndSetSignToken(userName);
        // A null signToken means no listed token matched userName. Construction then fails with an
        // Internal error instead of returning a handle that finalize could not use.
        if (this.signToken != null) {
            DYProxyRequest createDeleteRequest = this.signToken.createDeleteRequest();
            DYStatus status = createDeleteRequest.getStatus();
            if (status.getCode() != 0) {
                throw createErrorFromDYStatus(deleteLogTag, "DYStatus createDeleteRequest failed", status);
            }
            setServerRequest(createDeleteRequest.getServerRequest());
            setDyadicContext(createDeleteRequest.getContext());
            return;
        }
        Log.e(deleteLogTag, "DyadicOperationDeleteHandle SignToken couldn't be fetched");
        throw new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Dyadic delete failed: SignToken couldn't be fetched");
    }

    @Override // com.ts.mobile.sdkhost.DyadicOperationHandle
    public PromiseFuture<Boolean, AuthenticationError> finalize(@NonNull JSONObject response) {
        PromiseFuture<Boolean, AuthenticationError> promiseFuture = new PromiseFuture<>();
        // A failed update rejects the promise and returns, so finalizeDeleteRequest does not run
        // and the promise is settled only once.
        DYStatus status = this.signToken.updateDeleteRequest(response, getDyadicContext()).getStatus();
        if (status.getCode() != 0) {
            promiseFuture.reject(createErrorFromDYStatus(deleteLogTag, "failed to finalize Dyadic Delete", status));
            return promiseFuture;
        }
        // finalizeDeleteRequest returns a boolean rather than a status, so a false result is
        // reported with a generic Internal error.
        if (this.signToken.finalizeDeleteRequest(getDyadicContext())) {
            promiseFuture.complete(Boolean.TRUE);
        } else {
            promiseFuture.reject(new AuthenticationErrorImpl(AuthenticationErrorCode.Internal, "Failed to finalize dyadic delete"));
        }
        return promiseFuture;
    }
}
