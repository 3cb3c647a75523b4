/*
 * Carries one JSONObject payload as an InputResponseType, the value that KycSession.collectKycData
 * and KycPluginExtensionPoint.resumeFromContinuation deliver.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.tarsusplugin.impl.KycDataCollectionResultImpl;

import org.json.JSONObject;

public abstract class KycDataCollectionResult extends InputResponseType {

  public static String __tarsusInterfaceName = "KycDataCollectionResult";

  static public KycDataCollectionResult create(@NonNull JSONObject payload) {
    return KycDataCollectionResultImpl.createImpl(payload);
  }

  private JSONObject mPayload;

  public JSONObject getPayload() {
    return mPayload;
  }
  /**
   * Replaces the payload reference, and unlike create, this setter has no non-null annotation.
   */
  public void setPayload(JSONObject newValue) {
    this.mPayload = newValue;
  }
}
