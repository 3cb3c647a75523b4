/*
 * Declares three plugin calls: a synchronous Boolean check on a vendor, a factory returning a
 * KycSession, and an asynchronous resume from continuation JSON.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.AuthenticationError;
import com.ts.mobile.sdk.util.PromiseFuture;

import org.json.JSONObject;

public interface KycPluginExtensionPoint extends ExtensionPointInterface {

  String __tarsusInterfaceName = "KycPluginExtensionPoint";

  Boolean canHandleProvider(@NonNull String vendor);
  KycSession createSession(@NonNull String provider, @NonNull JSONObject kycConfig);
  /**
   * Both JSON arguments are required, and the promise yields a KycDataCollectionResult or an
   * AuthenticationError.
   */
  PromiseFuture<KycDataCollectionResult, AuthenticationError> resumeFromContinuation(@NonNull JSONObject data, @NonNull JSONObject continuationData);
}
