/*
 * Holds the two navigation arguments of the TOTP auth screen, a non-null String user and a boolean
 * totpInput, in a private HashMap under the keys "user" and "totpInput". fromBundle() and
 * fromSavedStateHandle() read both keys and throw IllegalArgumentException when either key is
 * missing or user is null, so every instance they return carries both keys. Builder gives the same
 * guarantee for values made in code. toBundle() and toSavedStateHandle() write the map back under
 * the same keys, and equals() and hashCode() compare instances by those two values.
 */
package com.fenratia.mobile.auth.presentation.totp;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TotpAuthFragmentArgs implements NavArgs {
  /**
   * A raw map read by all the getters; values are stored boxed, so getTotpInput() unboxes a
   * Boolean.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TotpAuthFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TotpAuthFragmentArgs(HashMap argumentsMap) {
    // Copies the caller's map instead of keeping it, so later Builder setters do not alter args
    // that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotpAuthFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TotpAuthFragmentArgs __result = new TotpAuthFragmentArgs();
    // Setting the class loader before any read lets the Bundle unparcel its contents with this
    // app's classes.
    bundle.setClassLoader(TotpAuthFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("totpInput")) {
      boolean totpInput;
      // Bundle.getBoolean returns false when the stored value is not a boolean, so a value of the
      // wrong type is read as false instead of failing.
      totpInput = bundle.getBoolean("totpInput");
      __result.arguments.put("totpInput", totpInput);
    } else {
      throw new IllegalArgumentException("Required argument \"totpInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static TotpAuthFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TotpAuthFragmentArgs __result = new TotpAuthFragmentArgs();
    if (savedStateHandle.contains("user")) {
      String user;
      // The generic get() is cast to String on assignment, so a stored value of another type
      // throws ClassCastException here.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("totpInput")) {
      boolean totpInput;
      totpInput = savedStateHandle.get("totpInput");
      __result.arguments.put("totpInput", totpInput);
    } else {
      throw new IllegalArgumentException("Required argument \"totpInput\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TotpAuthFragmentArgs that = (TotpAuthFragmentArgs) object;
    // Key presence is compared before values, so an args object that lacks a key never equals one
    // that has it.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("totpInput") != that.arguments.containsKey("totpInput")) {
      return false;
    }
    if (getTotpInput() != that.getTotpInput()) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  public boolean getTotpInput() {
    return (boolean) arguments.get("totpInput");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  @Override
  public int hashCode() {
    // Example: user "a" (hash 97) with totpInput true gives 31*1+97 = 128, then 31*128+1 = 3969.
    int result = 1;
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + (getTotpInput() ? 1 : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Only keys present in the map are written; every instance holds both, so in practice both are
    // written.
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.putString("user", user);
    }
    if (arguments.containsKey("totpInput")) {
      boolean totpInput = (boolean) arguments.get("totpInput");
      __result.putBoolean("totpInput", totpInput);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.set("user", user);
    }
    if (arguments.containsKey("totpInput")) {
      boolean totpInput = (boolean) arguments.get("totpInput");
      __result.set("totpInput", totpInput);
    }
    return __result;
  }

  @Override
  public String toString() {
    // For user "a" and totpInput true this yields TotpAuthFragmentArgs{user=a, totpInput=true}.
    return "TotpAuthFragmentArgs{"
        + "user=" + getUser()
        + ", totpInput=" + getTotpInput()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TotpAuthFragmentArgs original) {
      // Copies the original's map, so edits made through this builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String user, boolean totpInput) {
      // @NonNull is not enforced at runtime, so the null check is made explicitly.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("totpInput", totpInput);
    }

    @NonNull
    public TotpAuthFragmentArgs build() {
      // Each build() copies the current map, so one builder can produce several independent args
      // objects.
      TotpAuthFragmentArgs result = new TotpAuthFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    public boolean getTotpInput() {
      return (boolean) arguments.get("totpInput");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @NonNull
    public Builder setTotpInput(boolean totpInput) {
      // Returns this for chaining; a primitive needs no null check.
      this.arguments.put("totpInput", totpInput);
      return this;
    }

    @NonNull
    public Builder setUser(@NonNull String user) {
      // Applies the same null rule as the constructor, so the user key stays non-null after any
      // setter call.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }
  }
}
