/*
 * Declares a session with start and end calls that return nothing, two asynchronous JSON-driven
 * steps wrapped in InputOrControlResponse, and a synchronous export of JSON.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.InputOrControlResponse;
import com.ts.mobile.sdk.PolicyAction;
import com.ts.mobile.sdk.util.PromiseFuture;

import java.util.Map;

import org.json.JSONObject;

public interface KycSession {

  String __tarsusInterfaceName = "KycSession";

  /**
   * Both arguments may be null, and the final modifiers only stop an implementation from
   * reassigning them.
   */
  void startSession(final @Nullable Map<String, Object> options, final @Nullable PolicyAction policyAction);
  void endSession();
  PromiseFuture<InputOrControlResponse<KycPollResult>, AuthenticationError> processing(@NonNull JSONObject data);
  PromiseFuture<InputOrControlResponse<KycDataCollectionResult>, AuthenticationError> collectKycData(@NonNull JSONObject data);
  /**
   * Returns a JSONObject directly rather than through a PromiseFuture.
   */
  JSONObject serializeContinuationData();
}
