/*
 * Pairs a secret string with an unprotected provision output, and create requires both to be
 * non-null before delegating to the impl class.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.tarsusplugin.impl.VaultBasedTotpProvisionOutputImpl;

public abstract class VaultBasedTotpProvisionOutput {

  public static String __tarsusInterfaceName = "VaultBasedTotpProvisionOutput";

  static public VaultBasedTotpProvisionOutput create(@NonNull String secretToLock, @NonNull TotpProvisionOutput unprotectedProvisionOutput) {
    return VaultBasedTotpProvisionOutputImpl.createImpl(secretToLock, unprotectedProvisionOutput);
  }

  private String mSecretToLock;
  /**
   * The field is declared as TotpProvisionResult, wider than the TotpProvisionOutput that create
   * takes, so the setter accepts any TotpProvisionResult, and a caller needing TotpProvisionOutput
   * members must cast.
   */
  private TotpProvisionResult mUnprotectedProvisionOutput;

  public String getSecretToLock() {
    return mSecretToLock;
  }
  public TotpProvisionResult getUnprotectedProvisionOutput() {
    return mUnprotectedProvisionOutput;
  }
  public void setSecretToLock(String newValue) {
    this.mSecretToLock = newValue;
  }
  public void setUnprotectedProvisionOutput(TotpProvisionResult newValue) {
    this.mUnprotectedProvisionOutput = newValue;
  }
}
