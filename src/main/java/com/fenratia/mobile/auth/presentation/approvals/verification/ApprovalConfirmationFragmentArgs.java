/*
 * Holds seven navigation arguments for an approval confirmation screen, five booleans and two
 * non-null strings, in a HashMap keyed by argument name. fromBundle and fromSavedStateHandle read
 * each key, using false or an empty string when a key is absent and throwing
 * IllegalArgumentException when a string key holds null. toBundle and toSavedStateHandle write the
 * same keys back with the same defaults. Builder starts from an existing instance's map or from an
 * empty one, and build copies that map into a new instance. As a result, only instances from the
 * two from methods are sure to hold all seven keys.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApprovalConfirmationFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to Boolean or String; equals compares which keys are present as
   * well as their values.
   */
  private final HashMap arguments = new HashMap();

  private ApprovalConfirmationFragmentArgs() {
  }

  /**
   * Copies the map, so later calls on a Builder do not change an instance it already built.
   */
  private ApprovalConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApprovalConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApprovalConfirmationFragmentArgs __result = new ApprovalConfirmationFragmentArgs();
    // Sets the class loader before any read, so the bundle unparcels its contents with this
    // class's loader.
    bundle.setClassLoader(ApprovalConfirmationFragmentArgs.class.getClassLoader());
    // An absent key falls back to false; Bundle.getBoolean also yields false when the key holds a
    // value of another type.
    if (bundle.containsKey("isDeny")) {
      boolean isDeny;
      isDeny = bundle.getBoolean("isDeny");
      __result.arguments.put("isDeny", isDeny);
    } else {
      __result.arguments.put("isDeny", false);
    }
    if (bundle.containsKey("isTimeOut")) {
      boolean isTimeOut;
      isTimeOut = bundle.getBoolean("isTimeOut");
      __result.arguments.put("isTimeOut", isTimeOut);
    } else {
      __result.arguments.put("isTimeOut", false);
    }
    if (bundle.containsKey("allApprovalsExpired")) {
      boolean allApprovalsExpired;
      allApprovalsExpired = bundle.getBoolean("allApprovalsExpired");
      __result.arguments.put("allApprovalsExpired", allApprovalsExpired);
    } else {
      __result.arguments.put("allApprovalsExpired", false);
    }
    if (bundle.containsKey("isEnrollApprove")) {
      boolean isEnrollApprove;
      isEnrollApprove = bundle.getBoolean("isEnrollApprove");
      __result.arguments.put("isEnrollApprove", isEnrollApprove);
    } else {
      __result.arguments.put("isEnrollApprove", false);
    }
    if (bundle.containsKey("authCode")) {
      String authCode;
      authCode = bundle.getString("authCode");
      // A key that is present with a null value is rejected, while an absent key becomes the empty
      // string: a bundle holding authCode as null throws, and an empty bundle gives authCode equal
      // to "".
      if (authCode == null) {
        throw new IllegalArgumentException("Argument \"authCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authCode", authCode);
    } else {
      __result.arguments.put("authCode", "");
    }
    if (bundle.containsKey("userId")) {
      String userId;
      userId = bundle.getString("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "");
    }
    if (bundle.containsKey("isRMA")) {
      boolean isRMA;
      isRMA = bundle.getBoolean("isRMA");
      __result.arguments.put("isRMA", isRMA);
    } else {
      __result.arguments.put("isRMA", false);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ApprovalConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApprovalConfirmationFragmentArgs __result = new ApprovalConfirmationFragmentArgs();
    if (savedStateHandle.contains("isDeny")) {
      boolean isDeny;
      // get returns a value typed by inference, and assigning it to a primitive unboxes it, so a
      // stored null here throws NullPointerException and a non-Boolean throws ClassCastException.
      isDeny = savedStateHandle.get("isDeny");
      __result.arguments.put("isDeny", isDeny);
    } else {
      __result.arguments.put("isDeny", false);
    }
    if (savedStateHandle.contains("isTimeOut")) {
      boolean isTimeOut;
      isTimeOut = savedStateHandle.get("isTimeOut");
      __result.arguments.put("isTimeOut", isTimeOut);
    } else {
      __result.arguments.put("isTimeOut", false);
    }
    if (savedStateHandle.contains("allApprovalsExpired")) {
      boolean allApprovalsExpired;
      allApprovalsExpired = savedStateHandle.get("allApprovalsExpired");
      __result.arguments.put("allApprovalsExpired", allApprovalsExpired);
    } else {
      __result.arguments.put("allApprovalsExpired", false);
    }
    if (savedStateHandle.contains("isEnrollApprove")) {
      boolean isEnrollApprove;
      isEnrollApprove = savedStateHandle.get("isEnrollApprove");
      __result.arguments.put("isEnrollApprove", isEnrollApprove);
    } else {
      __result.arguments.put("isEnrollApprove", false);
    }
    if (savedStateHandle.contains("authCode")) {
      String authCode;
      // Unlike the boolean reads, a null string is caught explicitly and reported as
      // IllegalArgumentException.
      authCode = savedStateHandle.get("authCode");
      if (authCode == null) {
        throw new IllegalArgumentException("Argument \"authCode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authCode", authCode);
    } else {
      __result.arguments.put("authCode", "");
    }
    if (savedStateHandle.contains("userId")) {
      String userId;
      userId = savedStateHandle.get("userId");
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("userId", userId);
    } else {
      __result.arguments.put("userId", "");
    }
    if (savedStateHandle.contains("isRMA")) {
      boolean isRMA;
      isRMA = savedStateHandle.get("isRMA");
      __result.arguments.put("isRMA", isRMA);
    } else {
      __result.arguments.put("isRMA", false);
    }
    return __result;
  }

  public boolean getIsDeny() {
    // Unboxes the stored Boolean, so the key must be present; an instance built from an empty
    // Builder without setIsDeny holds no such key and this throws NullPointerException.
    return (boolean) arguments.get("isDeny");
  }

  public boolean getIsTimeOut() {
    return (boolean) arguments.get("isTimeOut");
  }

  public boolean getAllApprovalsExpired() {
    return (boolean) arguments.get("allApprovalsExpired");
  }

  public boolean getIsEnrollApprove() {
    return (boolean) arguments.get("isEnrollApprove");
  }

  @NonNull
  public String getAuthCode() {
    // Only the two from methods and setAuthCode put this key, and each refuses null.
    return (String) arguments.get("authCode");
  }

  @NonNull
  public String getUserId() {
    return (String) arguments.get("userId");
  }

  public boolean getIsRMA() {
    return (boolean) arguments.get("isRMA");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    // The containsKey fallbacks let an instance with a missing key still be written, using the
    // same defaults the readers use, so fromBundle(toBundle()) gives back equal values.
    if (arguments.containsKey("isDeny")) {
      boolean isDeny = (boolean) arguments.get("isDeny");
      __outBundle.putBoolean("isDeny", isDeny);
    } else {
      __outBundle.putBoolean("isDeny", false);
    }
    if (arguments.containsKey("isTimeOut")) {
      boolean isTimeOut = (boolean) arguments.get("isTimeOut");
      __outBundle.putBoolean("isTimeOut", isTimeOut);
    } else {
      __outBundle.putBoolean("isTimeOut", false);
    }
    if (arguments.containsKey("allApprovalsExpired")) {
      boolean allApprovalsExpired = (boolean) arguments.get("allApprovalsExpired");
      __outBundle.putBoolean("allApprovalsExpired", allApprovalsExpired);
    } else {
      __outBundle.putBoolean("allApprovalsExpired", false);
    }
    if (arguments.containsKey("isEnrollApprove")) {
      boolean isEnrollApprove = (boolean) arguments.get("isEnrollApprove");
      __outBundle.putBoolean("isEnrollApprove", isEnrollApprove);
    } else {
      __outBundle.putBoolean("isEnrollApprove", false);
    }
    if (arguments.containsKey("authCode")) {
      String authCode = (String) arguments.get("authCode");
      __outBundle.putString("authCode", authCode);
    } else {
      __outBundle.putString("authCode", "");
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outBundle.putString("userId", userId);
    } else {
      __outBundle.putString("userId", "");
    }
    if (arguments.containsKey("isRMA")) {
      boolean isRMA = (boolean) arguments.get("isRMA");
      __outBundle.putBoolean("isRMA", isRMA);
    } else {
      __outBundle.putBoolean("isRMA", false);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Fills a new handle rather than an existing one; keys and defaults match toBundle.
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("isDeny")) {
      boolean isDeny = (boolean) arguments.get("isDeny");
      __outSavedStateHandle.set("isDeny", isDeny);
    } else {
      __outSavedStateHandle.set("isDeny", false);
    }
    if (arguments.containsKey("isTimeOut")) {
      boolean isTimeOut = (boolean) arguments.get("isTimeOut");
      __outSavedStateHandle.set("isTimeOut", isTimeOut);
    } else {
      __outSavedStateHandle.set("isTimeOut", false);
    }
    if (arguments.containsKey("allApprovalsExpired")) {
      boolean allApprovalsExpired = (boolean) arguments.get("allApprovalsExpired");
      __outSavedStateHandle.set("allApprovalsExpired", allApprovalsExpired);
    } else {
      __outSavedStateHandle.set("allApprovalsExpired", false);
    }
    if (arguments.containsKey("isEnrollApprove")) {
      boolean isEnrollApprove = (boolean) arguments.get("isEnrollApprove");
      __outSavedStateHandle.set("isEnrollApprove", isEnrollApprove);
    } else {
      __outSavedStateHandle.set("isEnrollApprove", false);
    }
    if (arguments.containsKey("authCode")) {
      String authCode = (String) arguments.get("authCode");
      __outSavedStateHandle.set("authCode", authCode);
    } else {
      __outSavedStateHandle.set("authCode", "");
    }
    if (arguments.containsKey("userId")) {
      String userId = (String) arguments.get("userId");
      __outSavedStateHandle.set("userId", userId);
    } else {
      __outSavedStateHandle.set("userId", "");
    }
    if (arguments.containsKey("isRMA")) {
      boolean isRMA = (boolean) arguments.get("isRMA");
      __outSavedStateHandle.set("isRMA", isRMA);
    } else {
      __outSavedStateHandle.set("isRMA", false);
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ApprovalConfirmationFragmentArgs that = (ApprovalConfirmationFragmentArgs) object;
    // Key presence is compared before each value, so an instance lacking isDeny is unequal to one
    // holding false.
    if (arguments.containsKey("isDeny") != that.arguments.containsKey("isDeny")) {
      return false;
    }
    if (getIsDeny() != that.getIsDeny()) {
      return false;
    }
    if (arguments.containsKey("isTimeOut") != that.arguments.containsKey("isTimeOut")) {
      return false;
    }
    if (getIsTimeOut() != that.getIsTimeOut()) {
      return false;
    }
    if (arguments.containsKey("allApprovalsExpired") != that.arguments.containsKey("allApprovalsExpired")) {
      return false;
    }
    if (getAllApprovalsExpired() != that.getAllApprovalsExpired()) {
      return false;
    }
    if (arguments.containsKey("isEnrollApprove") != that.arguments.containsKey("isEnrollApprove")) {
      return false;
    }
    if (getIsEnrollApprove() != that.getIsEnrollApprove()) {
      return false;
    }
    if (arguments.containsKey("authCode") != that.arguments.containsKey("authCode")) {
      return false;
    }
    // Null-safe string comparison; the strings stored by the from methods and setters are never
    // null, so String.equals decides the result.
    if (getAuthCode() != null ? !getAuthCode().equals(that.getAuthCode()) : that.getAuthCode() != null) {
      return false;
    }
    if (arguments.containsKey("userId") != that.arguments.containsKey("userId")) {
      return false;
    }
    if (getUserId() != null ? !getUserId().equals(that.getUserId()) : that.getUserId() != null) {
      return false;
    }
    if (arguments.containsKey("isRMA") != that.arguments.containsKey("isRMA")) {
      return false;
    }
    if (getIsRMA() != that.getIsRMA()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the fields as 31 * result + field, counting each boolean as 1 or 0, so equal
    // instances get equal hashes. Example: with all booleans false and both strings empty (hash
    // 0), each step only multiplies by 31, giving 31^7 = 27512614111, which wraps in int
    // arithmetic to 1742810335.
    int result = 1;
    result = 31 * result + (getIsDeny() ? 1 : 0);
    result = 31 * result + (getIsTimeOut() ? 1 : 0);
    result = 31 * result + (getAllApprovalsExpired() ? 1 : 0);
    result = 31 * result + (getIsEnrollApprove() ? 1 : 0);
    result = 31 * result + (getAuthCode() != null ? getAuthCode().hashCode() : 0);
    result = 31 * result + (getUserId() != null ? getUserId().hashCode() : 0);
    result = 31 * result + (getIsRMA() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Calls every getter, so it needs the same seven keys to be present.
    return "ApprovalConfirmationFragmentArgs{"
        + "isDeny=" + getIsDeny()
        + ", isTimeOut=" + getIsTimeOut()
        + ", allApprovalsExpired=" + getAllApprovalsExpired()
        + ", isEnrollApprove=" + getIsEnrollApprove()
        + ", authCode=" + getAuthCode()
        + ", userId=" + getUserId()
        + ", isRMA=" + getIsRMA()
        + "}";
  }

  /**
   * Collects argument values before build. The no-argument constructor starts with an empty map,
   * not with the defaults that fromBundle fills in, so build returns an instance holding only the
   * keys that were set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ApprovalConfirmationFragmentArgs original) {
      // Copies the original's map, so setters on this builder never change the original.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public ApprovalConfirmationFragmentArgs build() {
      // The constructor copies the map again, so the builder can go on being changed and reused
      // without affecting instances it already returned.
      ApprovalConfirmationFragmentArgs result = new ApprovalConfirmationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsDeny(boolean isDeny) {
      // Each setter overwrites any earlier value for its key and returns this, so calls can be
      // chained.
      this.arguments.put("isDeny", isDeny);
      return this;
    }

    @NonNull
    public Builder setIsTimeOut(boolean isTimeOut) {
      this.arguments.put("isTimeOut", isTimeOut);
      return this;
    }

    @NonNull
    public Builder setAllApprovalsExpired(boolean allApprovalsExpired) {
      this.arguments.put("allApprovalsExpired", allApprovalsExpired);
      return this;
    }

    @NonNull
    public Builder setIsEnrollApprove(boolean isEnrollApprove) {
      this.arguments.put("isEnrollApprove", isEnrollApprove);
      return this;
    }

    @NonNull
    public Builder setAuthCode(@NonNull String authCode) {
      // Checked at run time because @NonNull is only an annotation and Java callers can still pass
      // null.
      if (authCode == null) {
        throw new IllegalArgumentException("Argument \"authCode\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authCode", authCode);
      return this;
    }

    @NonNull
    public Builder setUserId(@NonNull String userId) {
      if (userId == null) {
        throw new IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userId", userId);
      return this;
    }

    @NonNull
    public Builder setIsRMA(boolean isRMA) {
      this.arguments.put("isRMA", isRMA);
      return this;
    }

    public boolean getIsDeny() {
      // Reads the pending map, so like the outer getters it needs the key to have been set or
      // copied from an original.
      return (boolean) arguments.get("isDeny");
    }

    public boolean getIsTimeOut() {
      return (boolean) arguments.get("isTimeOut");
    }

    public boolean getAllApprovalsExpired() {
      return (boolean) arguments.get("allApprovalsExpired");
    }

    public boolean getIsEnrollApprove() {
      return (boolean) arguments.get("isEnrollApprove");
    }

    @NonNull
    public String getAuthCode() {
      return (String) arguments.get("authCode");
    }

    @NonNull
    public String getUserId() {
      return (String) arguments.get("userId");
    }

    public boolean getIsRMA() {
      return (boolean) arguments.get("isRMA");
    }
  }
}
