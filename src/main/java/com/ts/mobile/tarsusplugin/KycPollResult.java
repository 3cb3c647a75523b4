/*
 * Holds one Integer delay as an InputResponseType, the value that KycSession.processing delivers
 * inside an InputOrControlResponse.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;

import com.ts.mobile.sdk.InputResponseType;
import com.ts.mobile.tarsusplugin.impl.KycPollResultImpl;

public abstract class KycPollResult extends InputResponseType {

  public static String __tarsusInterfaceName = "KycPollResult";

  static public KycPollResult create(@NonNull Integer delay) {
    return KycPollResultImpl.createImpl(delay);
  }

  /**
   * This field is a boxed Integer, so it stays null until set, and unboxing it while null throws
   * NullPointerException.
   */
  private Integer mDelay;

  public Integer getDelay() {
    return mDelay;
  }
  public void setDelay(Integer newValue) {
    this.mDelay = newValue;
  }
}
