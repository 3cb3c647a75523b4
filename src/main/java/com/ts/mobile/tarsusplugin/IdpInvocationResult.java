/*
 * Wraps one JSONObject result payload, and instances come from create, which delegates to the impl
 * class.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.tarsusplugin.impl.IdpInvocationResultImpl;

import org.json.JSONObject;

public abstract class IdpInvocationResult {

  public static String __tarsusInterfaceName = "IdpInvocationResult";

  static public IdpInvocationResult create(@NonNull JSONObject resultPayload) {
    return IdpInvocationResultImpl.createImpl(resultPayload);
  }

  private JSONObject mResultPayload;

  /**
   * Returns the stored reference itself rather than a copy, so any change to the returned object
   * is seen by every holder of this result.
   */
  public JSONObject getResultPayload() {
    return mResultPayload;
  }
  public void setResultPayload(JSONObject newValue) {
    this.mResultPayload = newValue;
  }
}
