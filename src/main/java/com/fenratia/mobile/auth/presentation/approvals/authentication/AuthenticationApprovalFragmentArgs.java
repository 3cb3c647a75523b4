/*
 * Carries the one required boolean argument, hideUseDifferentMethodButton, for the authentication
 * approval screen, and moves it between a Bundle, a SavedStateHandle and a private map. fromBundle
 * and fromSavedStateHandle copy the key into the map, or throw IllegalArgumentException when it is
 * absent. toBundle and toSavedStateHandle write it back out only if the map holds it. The Builder
 * keeps its own map, and build() hands that map to the private constructor, which copies it again.
 * Equality, hashing and the string form all read the value through the getter.
 */
package com.fenratia.mobile.auth.presentation.approvals.authentication;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AuthenticationApprovalFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Boolean. The getters unbox it, so they rely on the key
   * being present; every shown path that creates an instance either puts the key or throws first.
   */
  private final HashMap arguments = new HashMap();

  private AuthenticationApprovalFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AuthenticationApprovalFragmentArgs(@NonNull HashMap argumentsMap) {
    // Copies the entries instead of keeping the caller's map, so later Builder setter calls do not
    // change an instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AuthenticationApprovalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AuthenticationApprovalFragmentArgs __result = new AuthenticationApprovalFragmentArgs();
    // Points the bundle at this class's loader before any read, since Bundle uses that loader when
    // it unparcels stored values.
    bundle.setClassLoader(AuthenticationApprovalFragmentArgs.class.getClassLoader());
    // The presence check is required because getBoolean returns false for a missing key. Without
    // it, a missing argument would silently read as false instead of failing.
    if (bundle.containsKey("hideUseDifferentMethodButton")) {
      boolean hideUseDifferentMethodButton;
      hideUseDifferentMethodButton = bundle.getBoolean("hideUseDifferentMethodButton");
      __result.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    } else {
      throw new IllegalArgumentException("Required argument \"hideUseDifferentMethodButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AuthenticationApprovalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AuthenticationApprovalFragmentArgs __result = new AuthenticationApprovalFragmentArgs();
    // Checked first because get returns null for a missing key, and unboxing null into the boolean
    // local would throw NullPointerException rather than this clearer error.
    if (savedStateHandle.contains("hideUseDifferentMethodButton")) {
      boolean hideUseDifferentMethodButton;
      hideUseDifferentMethodButton = savedStateHandle.get("hideUseDifferentMethodButton");
      __result.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    } else {
      throw new IllegalArgumentException("Required argument \"hideUseDifferentMethodButton\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getHideUseDifferentMethodButton() {
    return (boolean) arguments.get("hideUseDifferentMethodButton");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances built by the shown paths always hold the key, so in practice the bundle always
    // carries the argument.
    if (arguments.containsKey("hideUseDifferentMethodButton")) {
      boolean hideUseDifferentMethodButton = (boolean) arguments.get("hideUseDifferentMethodButton");
      __result.putBoolean("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("hideUseDifferentMethodButton")) {
      boolean hideUseDifferentMethodButton = (boolean) arguments.get("hideUseDifferentMethodButton");
      __result.set("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    AuthenticationApprovalFragmentArgs that = (AuthenticationApprovalFragmentArgs) object;
    // Compares presence before values, so an instance holding the key never equals one without it.
    if (arguments.containsKey("hideUseDifferentMethodButton") != that.arguments.containsKey("hideUseDifferentMethodButton")) {
      return false;
    }
    if (getHideUseDifferentMethodButton() != that.getHideUseDifferentMethodButton()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts from 1 and folds in the flag: true gives 31 * 1 + 1 = 32, and false gives 31 * 1 + 0
    // = 31.
    result = 31 * result + (getHideUseDifferentMethodButton() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AuthenticationApprovalFragmentArgs{"
        + "hideUseDifferentMethodButton=" + getHideUseDifferentMethodButton()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so setter calls on this builder leave the original instance
     * unchanged.
     */
    public Builder(@NonNull AuthenticationApprovalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean hideUseDifferentMethodButton) {
      this.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
    }

    @NonNull
    public AuthenticationApprovalFragmentArgs build() {
      // The constructor copies the builder's map, so each build() result is a snapshot; later
      // setter calls affect only instances built afterwards.
      AuthenticationApprovalFragmentArgs result = new AuthenticationApprovalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setHideUseDifferentMethodButton(boolean hideUseDifferentMethodButton) {
      this.arguments.put("hideUseDifferentMethodButton", hideUseDifferentMethodButton);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getHideUseDifferentMethodButton() {
      return (boolean) arguments.get("hideUseDifferentMethodButton");
    }
  }
}
