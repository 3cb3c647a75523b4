/*
 * Represents one dyadic token operation: it exposes a JSON server request, token id and version,
 * and finalize takes the server's JSON reply and resolves with a Boolean or fails with an
 * AuthenticationError.
 */
package com.ts.mobile.sdkhost;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONObject;

public interface DyadicOperationHandle {
   
   String __tarsusInterfaceName = "DyadicOperationHandle";
   
   
   public abstract JSONObject getServerRequest();
   public abstract String getTokenId();
   public abstract String getVersion();
   
   public abstract PromiseFuture<Boolean,AuthenticationError> finalize(@NonNull JSONObject serverResponse);
}
