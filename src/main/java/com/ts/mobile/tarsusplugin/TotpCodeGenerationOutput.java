/*
 * Holds one code-generation result: the code, an optional message, three second counts, an update
 * flag and optional JSON to store. create passes all seven values in order to createImpl, and
 * every field stays mutable through its setter.
 */
package com.ts.mobile.tarsusplugin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ts.mobile.tarsusplugin.impl.TotpCodeGenerationOutputImpl;

import org.json.JSONObject;

public abstract class TotpCodeGenerationOutput {

  public static String __tarsusInterfaceName = "TotpCodeGenerationOutput";

  /**
   * message and generatorSpecificDataToStore may be null, and the other five are annotated
   * non-null. Order matters here, because the three Integer parameters share a type, so swapping
   * expiresInSeconds, secondsTillNextInvocation and timeStepSeconds still compiles.
   */
  static public TotpCodeGenerationOutput create(@NonNull String code, @Nullable String message, @NonNull Integer expiresInSeconds, @NonNull Integer secondsTillNextInvocation, @NonNull Integer timeStepSeconds, @NonNull Boolean shouldUpdateSpecificProperties, @Nullable JSONObject generatorSpecificDataToStore) {
    return TotpCodeGenerationOutputImpl.createImpl(code, message, expiresInSeconds, secondsTillNextInvocation, timeStepSeconds, shouldUpdateSpecificProperties, generatorSpecificDataToStore);
  }

  private String mCode;
  /**
   * This field is boxed like the other counts, so a value that was never set reads as null rather
   * than zero.
   */
  private Integer mExpiresInSeconds;
  /**
   * The value may be null, because create accepts null for this argument.
   */
  private JSONObject mGeneratorSpecificDataToStore;
  private String mMessage;
  private Integer mSecondsTillNextInvocation;
  /**
   * This is a Boolean object, so it has three states: true, false, or null when never set.
   */
  private Boolean mShouldUpdateSpecificProperties;
  private Integer mTimeStepSeconds;

  public String getCode() {
    return mCode;
  }
  public Integer getExpiresInSeconds() {
    return mExpiresInSeconds;
  }
  public JSONObject getGeneratorSpecificDataToStore() {
    return mGeneratorSpecificDataToStore;
  }
  public String getMessage() {
    return mMessage;
  }
  public Integer getSecondsTillNextInvocation() {
    return mSecondsTillNextInvocation;
  }
  public Boolean getShouldUpdateSpecificProperties() {
    return mShouldUpdateSpecificProperties;
  }
  public Integer getTimeStepSeconds() {
    return mTimeStepSeconds;
  }
  public void setCode(String newValue) {
    this.mCode = newValue;
  }
  public void setExpiresInSeconds(Integer newValue) {
    this.mExpiresInSeconds = newValue;
  }
  public void setGeneratorSpecificDataToStore(JSONObject newValue) {
    this.mGeneratorSpecificDataToStore = newValue;
  }
  public void setMessage(String newValue) {
    this.mMessage = newValue;
  }
  public void setSecondsTillNextInvocation(Integer newValue) {
    this.mSecondsTillNextInvocation = newValue;
  }
  public void setShouldUpdateSpecificProperties(Boolean newValue) {
    this.mShouldUpdateSpecificProperties = newValue;
  }
  public void setTimeStepSeconds(Integer newValue) {
    this.mTimeStepSeconds = newValue;
  }
}
