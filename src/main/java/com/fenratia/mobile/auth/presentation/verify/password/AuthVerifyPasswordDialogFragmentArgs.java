/*
 * Holds the four navigation arguments of the password-verification dialog (two booleans and two
 * nullable strings) in one key-to-value map, and converts them to and from a Bundle and a
 * SavedStateHandle. fromBundle and fromSavedStateHandle fill the map only after finding each key,
 * and throw IllegalArgumentException at the first key that is missing. The getters read the map
 * back with casts, and toBundle and toSavedStateHandle write out the keys the map holds. The
 * nested Builder keeps its own map, seeded from all four values or from an existing instance, and
 * build hands it to the private constructor, which copies it.
 */
package com.fenratia.mobile.auth.presentation.verify.password;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthVerifyPasswordDialogFragmentArgs implements NavArgs {
  @SuppressWarnings("unused")
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two static readers, which fill the map themselves after creating the
   * instance.
   */
  private AuthVerifyPasswordDialogFragmentArgs() {
  }

  @SuppressWarnings("unused")
  private AuthVerifyPasswordDialogFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setter calls on the Builder
    // that supplied argumentsMap do not change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AuthVerifyPasswordDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthVerifyPasswordDialogFragmentArgs __result = new AuthVerifyPasswordDialogFragmentArgs();
    // Makes the bundle resolve any values it must unparcel with this class's class loader before
    // the keys are read.
    bundle.setClassLoader(AuthVerifyPasswordDialogFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order, so a bundle missing several keys reports only the first
    // one. containsKey is true even for a key mapped to null, so a present-but-null string passes
    // the check.
    if (bundle.containsKey("biometricsEnabled")) {
      boolean biometricsEnabled;
      biometricsEnabled = bundle.getBoolean("biometricsEnabled");
      __result.arguments.put("biometricsEnabled", biometricsEnabled);
    } else {
      throw new IllegalArgumentException("Required argument \"biometricsEnabled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("isPasscodeEnrolled")) {
      boolean isPasscodeEnrolled;
      isPasscodeEnrolled = bundle.getBoolean("isPasscodeEnrolled");
      __result.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"isPasscodeEnrolled\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("errorMessage")) {
      String errorMessage;
      // getString yields null when the key was stored with a null value, and that null is kept in
      // the map, so getErrorMessage returns null.
      errorMessage = bundle.getString("errorMessage");
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("authVerifyCancelText")) {
      String authVerifyCancelText;
      authVerifyCancelText = bundle.getString("authVerifyCancelText");
      __result.arguments.put("authVerifyCancelText", authVerifyCancelText);
    } else {
      throw new IllegalArgumentException("Required argument \"authVerifyCancelText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unused")
  public static AuthVerifyPasswordDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthVerifyPasswordDialogFragmentArgs __result = new AuthVerifyPasswordDialogFragmentArgs();
    // Applies the same required-key checks in the same order as fromBundle, but reads typed values
    // straight from the handle with no class-loader step.
    if (savedStateHandle.contains("biometricsEnabled")) {
      boolean biometricsEnabled;
      biometricsEnabled = savedStateHandle.<Boolean>get("biometricsEnabled");
      __result.arguments.put("biometricsEnabled", biometricsEnabled);
    } else {
      throw new IllegalArgumentException("Required argument \"biometricsEnabled\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("isPasscodeEnrolled")) {
      boolean isPasscodeEnrolled;
      isPasscodeEnrolled = savedStateHandle.<Boolean>get("isPasscodeEnrolled");
      __result.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
    } else {
      throw new IllegalArgumentException("Required argument \"isPasscodeEnrolled\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("errorMessage")) {
      String errorMessage;
      errorMessage = savedStateHandle.<String>get("errorMessage");
      __result.arguments.put("errorMessage", errorMessage);
    } else {
      throw new IllegalArgumentException("Required argument \"errorMessage\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("authVerifyCancelText")) {
      String authVerifyCancelText;
      authVerifyCancelText = savedStateHandle.<String>get("authVerifyCancelText");
      __result.arguments.put("authVerifyCancelText", authVerifyCancelText);
    } else {
      throw new IllegalArgumentException("Required argument \"authVerifyCancelText\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unused")
  public boolean getBiometricsEnabled() {
    // Every way of creating an instance puts this key, so the lookup finds it, and the boxed
    // Boolean is cast back to a primitive.
    return (boolean) arguments.get("biometricsEnabled");
  }

  @SuppressWarnings("unused")
  public boolean getIsPasscodeEnrolled() {
    return (boolean) arguments.get("isPasscodeEnrolled");
  }

  @SuppressWarnings("unused")
  @Nullable
  public String getErrorMessage() {
    return (String) arguments.get("errorMessage");
  }

  @SuppressWarnings("unused")
  @Nullable
  public String getAuthVerifyCancelText() {
    return (String) arguments.get("authVerifyCancelText");
  }

  @SuppressWarnings("unused")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances made by the readers or by the Builder hold all four keys, so all four are written.
    // A null string is written as a null value rather than left out, so passing the result to
    // fromBundle still finds every key.
    if (arguments.containsKey("biometricsEnabled")) {
      boolean biometricsEnabled = (boolean) arguments.get("biometricsEnabled");
      __result.putBoolean("biometricsEnabled", biometricsEnabled);
    }
    if (arguments.containsKey("isPasscodeEnrolled")) {
      boolean isPasscodeEnrolled = (boolean) arguments.get("isPasscodeEnrolled");
      __result.putBoolean("isPasscodeEnrolled", isPasscodeEnrolled);
    }
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.putString("errorMessage", errorMessage);
    }
    if (arguments.containsKey("authVerifyCancelText")) {
      String authVerifyCancelText = (String) arguments.get("authVerifyCancelText");
      __result.putString("authVerifyCancelText", authVerifyCancelText);
    }
    return __result;
  }

  @SuppressWarnings("unused")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Starts from an empty handle and copies each held key under the same name that
    // fromSavedStateHandle reads.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("biometricsEnabled")) {
      boolean biometricsEnabled = (boolean) arguments.get("biometricsEnabled");
      __result.set("biometricsEnabled", biometricsEnabled);
    }
    if (arguments.containsKey("isPasscodeEnrolled")) {
      boolean isPasscodeEnrolled = (boolean) arguments.get("isPasscodeEnrolled");
      __result.set("isPasscodeEnrolled", isPasscodeEnrolled);
    }
    if (arguments.containsKey("errorMessage")) {
      String errorMessage = (String) arguments.get("errorMessage");
      __result.set("errorMessage", errorMessage);
    }
    if (arguments.containsKey("authVerifyCancelText")) {
      String authVerifyCancelText = (String) arguments.get("authVerifyCancelText");
      __result.set("authVerifyCancelText", authVerifyCancelText);
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unused")
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Uses an exact class match rather than instanceof, so only another instance of this same
    // class can be equal.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    @SuppressWarnings("unchecked")
    AuthVerifyPasswordDialogFragmentArgs that = (AuthVerifyPasswordDialogFragmentArgs) object;
    // For each argument, key presence is compared first and then the value.
    if (arguments.containsKey("biometricsEnabled") != that.arguments.containsKey("biometricsEnabled")) {
      return false;
    }
    if (getBiometricsEnabled() != that.getBiometricsEnabled()) {
      return false;
    }
    if (arguments.containsKey("isPasscodeEnrolled") != that.arguments.containsKey("isPasscodeEnrolled")) {
      return false;
    }
    if (getIsPasscodeEnrolled() != that.getIsPasscodeEnrolled()) {
      return false;
    }
    if (arguments.containsKey("errorMessage") != that.arguments.containsKey("errorMessage")) {
      return false;
    }
    // Null-safe comparison: two nulls are equal, and a null against a non-null string is unequal.
    if (getErrorMessage() != null ? !getErrorMessage().equals(that.getErrorMessage()) : that.getErrorMessage() != null) {
      return false;
    }
    if (arguments.containsKey("authVerifyCancelText") != that.arguments.containsKey("authVerifyCancelText")) {
      return false;
    }
    if (getAuthVerifyCancelText() != null ? !getAuthVerifyCancelText().equals(that.getAuthVerifyCancelText()) : that.getAuthVerifyCancelText() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unused")
  public int hashCode() {
    int result = 1;
    // Folds each field into a running value with multiplier 31. For example, biometricsEnabled
    // true, isPasscodeEnrolled false and both strings null give 1, then 32, 992, 30752 and 953312.
    result = 31 * result + (getBiometricsEnabled() ? 1 : 0);
    result = 31 * result + (getIsPasscodeEnrolled() ? 1 : 0);
    result = 31 * result + (getErrorMessage() != null ? getErrorMessage().hashCode() : 0);
    result = 31 * result + (getAuthVerifyCancelText() != null ? getAuthVerifyCancelText().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unused")
  public String toString() {
    // Goes through the getters, so a null string prints as "null".
    return "AuthVerifyPasswordDialogFragmentArgs{"
        + "biometricsEnabled=" + getBiometricsEnabled()
        + ", isPasscodeEnrolled=" + getIsPasscodeEnrolled()
        + ", errorMessage=" + getErrorMessage()
        + ", authVerifyCancelText=" + getAuthVerifyCancelText()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    @SuppressWarnings("unused")
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    public Builder(@NonNull AuthVerifyPasswordDialogFragmentArgs original) {
      // Copies the original's entries, so setters on this builder leave the original instance
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unused")
    public Builder(boolean biometricsEnabled, boolean isPasscodeEnrolled,
        @Nullable String errorMessage, @Nullable String authVerifyCancelText) {
      this.arguments.put("biometricsEnabled", biometricsEnabled);
      this.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
      this.arguments.put("errorMessage", errorMessage);
      this.arguments.put("authVerifyCancelText", authVerifyCancelText);
    }

    @NonNull
    @SuppressWarnings("unused")
    public AuthVerifyPasswordDialogFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed and reused without
      // altering results already built.
      AuthVerifyPasswordDialogFragmentArgs result = new AuthVerifyPasswordDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setBiometricsEnabled(boolean biometricsEnabled) {
      // Overwrites the pending value in place and returns the builder itself, so calls can be
      // chained.
      this.arguments.put("biometricsEnabled", biometricsEnabled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setIsPasscodeEnrolled(boolean isPasscodeEnrolled) {
      this.arguments.put("isPasscodeEnrolled", isPasscodeEnrolled);
      return this;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setErrorMessage(@Nullable String errorMessage) {
      this.arguments.put("errorMessage", errorMessage);
      return this;
    }

    @NonNull
    @SuppressWarnings("unused")
    public Builder setAuthVerifyCancelText(@Nullable String authVerifyCancelText) {
      this.arguments.put("authVerifyCancelText", authVerifyCancelText);
      return this;
    }

    @SuppressWarnings("unused")
    public boolean getBiometricsEnabled() {
      // Reads the pending value, which reflects any setter called since construction.
      return (boolean) arguments.get("biometricsEnabled");
    }

    @SuppressWarnings("unused")
    public boolean getIsPasscodeEnrolled() {
      return (boolean) arguments.get("isPasscodeEnrolled");
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getErrorMessage() {
      return (String) arguments.get("errorMessage");
    }

    @SuppressWarnings("unused")
    @Nullable
    public String getAuthVerifyCancelText() {
      return (String) arguments.get("authVerifyCancelText");
    }
  }
}
