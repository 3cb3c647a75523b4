/*
 * Carries the three navigation arguments of the passcode registration screen (user, passcode
 * length and an authenticating flag) in a raw HashMap keyed by the argument names. fromBundle and
 * fromSavedStateHandle read and validate them, throwing IllegalArgumentException when a key is
 * missing or user is null. toBundle and toSavedStateHandle write the entries back out. Builder
 * fills its own map, and build copies that map into a new instance. The getters cast the boxed
 * values back, relying on every key having been set.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class RegisterPasscodeFragmentArgs implements NavArgs {
  /**
   * Values are a boxed String, Integer and Boolean. Every path that creates an instance (the two
   * readers and Builder.build) leaves all three keys present, so the unboxing casts in the getters
   * never meet a missing key.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private RegisterPasscodeFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so later setter calls on the builder do not change this instance.
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Only the two static readers use this empty instance, and they fill every key or throw before
   * returning it.
   */
  private RegisterPasscodeFragmentArgs() {
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPasscodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RegisterPasscodeFragmentArgs __result = new RegisterPasscodeFragmentArgs();
    // Gives the Bundle the class loader to use when it unparcels its stored values.
    bundle.setClassLoader(RegisterPasscodeFragmentArgs.class.getClassLoader());
    // Keys are checked in the order user, passcode_length, is_authenticating, so when several keys
    // are missing the exception names the first of them.
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      // A key that is present but holds null is rejected with its own message, apart from the
      // missing-key case.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("passcode_length")) {
      int passcodeLength;
      passcodeLength = bundle.getInt("passcode_length");
      __result.arguments.put("passcode_length", passcodeLength);
    } else {
      throw new IllegalArgumentException("Required argument \"passcode_length\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("is_authenticating")) {
      boolean isAuthenticating;
      isAuthenticating = bundle.getBoolean("is_authenticating");
      __result.arguments.put("is_authenticating", isAuthenticating);
    } else {
      throw new IllegalArgumentException("Required argument \"is_authenticating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RegisterPasscodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RegisterPasscodeFragmentArgs __result = new RegisterPasscodeFragmentArgs();
    if (savedStateHandle.contains("user")) {
      String user;
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("passcode_length")) {
      int passcodeLength;
      // The Integer is unboxed on assignment, so a key stored with a null value throws
      // NullPointerException here rather than the IllegalArgumentException used for user. The same
      // holds for the Boolean below.
      passcodeLength = savedStateHandle.<Integer>get("passcode_length");
      __result.arguments.put("passcode_length", passcodeLength);
    } else {
      throw new IllegalArgumentException("Required argument \"passcode_length\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("is_authenticating")) {
      boolean isAuthenticating;
      isAuthenticating = savedStateHandle.<Boolean>get("is_authenticating");
      __result.arguments.put("is_authenticating", isAuthenticating);
    } else {
      throw new IllegalArgumentException("Required argument \"is_authenticating\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  @SuppressWarnings("unchecked")
  public int getPasscodeLength() {
    // The cast unboxes the stored Integer, and the key is always present by the invariant on the
    // map.
    return (int) arguments.get("passcode_length");
  }

  @SuppressWarnings("unchecked")
  public boolean getIsAuthenticating() {
    return (boolean) arguments.get("is_authenticating");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Each write is guarded by containsKey, but since every instance holds all three keys, all
    // three are written. For example, ("u1", 6, true) yields user="u1", passcode_length=6,
    // is_authenticating=true.
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.putString("user", user);
    }
    if (arguments.containsKey("passcode_length")) {
      int passcodeLength = (int) arguments.get("passcode_length");
      __result.putInt("passcode_length", passcodeLength);
    }
    if (arguments.containsKey("is_authenticating")) {
      boolean isAuthenticating = (boolean) arguments.get("is_authenticating");
      __result.putBoolean("is_authenticating", isAuthenticating);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Returns a new handle each time rather than updating an existing one.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.set("user", user);
    }
    if (arguments.containsKey("passcode_length")) {
      int passcodeLength = (int) arguments.get("passcode_length");
      __result.set("passcode_length", passcodeLength);
    }
    if (arguments.containsKey("is_authenticating")) {
      boolean isAuthenticating = (boolean) arguments.get("is_authenticating");
      __result.set("is_authenticating", isAuthenticating);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RegisterPasscodeFragmentArgs that = (RegisterPasscodeFragmentArgs) object;
    // For each argument, key presence is compared first and then the value: user with equals, the
    // primitives with !=. Any difference returns false immediately.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("passcode_length") != that.arguments.containsKey("passcode_length")) {
      return false;
    }
    if (getPasscodeLength() != that.getPasscodeLength()) {
      return false;
    }
    if (arguments.containsKey("is_authenticating") != that.arguments.containsKey("is_authenticating")) {
      return false;
    }
    if (getIsAuthenticating() != that.getIsAuthenticating()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result folds the three fields with multiplier 31. With user hash h, length 6 and
    // authenticating true, it is 31*(31*(31+h)+6)+1.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + getPasscodeLength();
    result = 31 * result + (getIsAuthenticating() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RegisterPasscodeFragmentArgs{"
        + "user=" + getUser()
        + ", passcodeLength=" + getPasscodeLength()
        + ", isAuthenticating=" + getIsAuthenticating()
        + "}";
  }

  /**
   * Holds a separate map that starts either as a copy of an existing args object or from all three
   * values. As a result, every build sees all three keys.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RegisterPasscodeFragmentArgs original) {
      // Copies the entries, so the setters leave the original args object unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String user, int passcodeLength, boolean isAuthenticating) {
      // @NonNull is only an annotation and does not stop a null argument at runtime, so the check
      // is done explicitly.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("passcode_length", passcodeLength);
      this.arguments.put("is_authenticating", isAuthenticating);
    }

    @NonNull
    public RegisterPasscodeFragmentArgs build() {
      // Each build copies the current map, so the builder can be changed and built again without
      // affecting earlier results.
      RegisterPasscodeFragmentArgs result = new RegisterPasscodeFragmentArgs(arguments);
      return result;
    }

    /**
     * The setters return this for chaining, and setUser repeats the constructor's null check.
     */
    @NonNull
    public Builder setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @NonNull
    public Builder setPasscodeLength(int passcodeLength) {
      this.arguments.put("passcode_length", passcodeLength);
      return this;
    }

    @NonNull
    public Builder setIsAuthenticating(boolean isAuthenticating) {
      this.arguments.put("is_authenticating", isAuthenticating);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getUser() {
      return (String) arguments.get("user");
    }

    @SuppressWarnings("unchecked")
    public int getPasscodeLength() {
      return (int) arguments.get("passcode_length");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsAuthenticating() {
      return (boolean) arguments.get("is_authenticating");
    }
  }
}
