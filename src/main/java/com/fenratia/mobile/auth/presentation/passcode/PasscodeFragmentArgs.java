/*
 * Holds the two navigation arguments of the passcode screen: a non-null user string under "user"
 * and an int length under "passcode_length". Both sit in an untyped HashMap and are cast back in
 * the getters. Instances are made by fromBundle, fromSavedStateHandle or Builder and turn back
 * into storage through toBundle and toSavedStateHandle, so the key strings must match on both
 * sides. The two readers throw IllegalArgumentException when a key is missing or the user is null,
 * so every instance reached through these public routes holds both keys.
 */
package com.fenratia.mobile.auth.presentation.passcode;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasscodeFragmentArgs implements NavArgs {
  /**
   * Raw map whose values are a String and a boxed Integer; the getters cast them back.
   */
  private final HashMap arguments = new HashMap();

  private PasscodeFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private PasscodeFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  /**
   * Returns the live map, not a copy; Builder(original) copies it with putAll, so builder edits do
   * not reach the original.
   */
  public static HashMap getArguments(PasscodeFragmentArgs passcodeFragmentArgsParam) {
    return passcodeFragmentArgsParam.arguments;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasscodeFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasscodeFragmentArgs result = new PasscodeFragmentArgs();
    // Makes the Bundle read its values with this class's loader.
    bundle.setClassLoader(PasscodeFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      String user;
      user = bundle.getString("user");
      // getString also gives null when the stored value is null, so this check is kept apart from
      // the containsKey test above.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("passcode_length")) {
      int passcodeLength;
      // Bundle.getInt returns 0 when the stored value is not an int, so a wrong type arrives as
      // length 0 rather than as an error.
      passcodeLength = bundle.getInt("passcode_length");
      result.arguments.put("passcode_length", passcodeLength);
    } else {
      throw new IllegalArgumentException("Required argument \"passcode_length\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static PasscodeFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasscodeFragmentArgs result = new PasscodeFragmentArgs();
    if (savedStateHandle.contains("user")) {
      String user;
      // An unchecked generic get: a non-String stored under "user" fails with ClassCastException
      // at this assignment.
      user = savedStateHandle.get("user");
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      result.arguments.put("user", user);
    } else {
      throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("passcode_length")) {
      int passcodeLength;
      // The Integer is unboxed here, so a null stored value raises NullPointerException and a
      // non-Integer raises ClassCastException.
      passcodeLength = savedStateHandle.get("passcode_length");
      result.arguments.put("passcode_length", passcodeLength);
    } else {
      throw new IllegalArgumentException("Required argument \"passcode_length\" is missing and does not have an android:defaultValue");
    }
    return result;
  }

  public int getPasscodeLength() {
    // Every public route fills "passcode_length", so this unboxing cast finds a value.
    return (int) arguments.get("passcode_length");
  }

  @NonNull
  public String getUser() {
    return (String) arguments.get("user");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    PasscodeFragmentArgs that = (PasscodeFragmentArgs) object;
    // For instances from the public routes both sides hold both keys, so the key checks pass and
    // the value comparisons decide the result.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    // Compares users null-safely, although the readers and Builder never store a null user.
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    if (arguments.containsKey("passcode_length") != that.arguments.containsKey("passcode_length")) {
      return false;
    }
    if (getPasscodeLength() != that.getPasscodeLength()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines fields with multiplier 31. For example, user "a" (hash 97) with length 4 gives
    // 31*1+97=128, then 31*128+4=3972; equal args therefore give equal hashes.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    result = 31 * result + getPasscodeLength();
    return result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes only the keys that are present. fromBundle(toBundle()) gives back args equal to this
    // one.
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      __result.putString("user", user);
    }
    if (arguments.containsKey("passcode_length")) {
      int passcodeLength = (int) arguments.get("passcode_length");
      __result.putInt("passcode_length", passcodeLength);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    // Stores the length boxed; fromSavedStateHandle unboxes it again, so the two methods
    // round-trip.
    SavedStateHandle result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      String user = (String) arguments.get("user");
      result.set("user", user);
    }
    if (arguments.containsKey("passcode_length")) {
      int passcodeLength = (int) arguments.get("passcode_length");
      result.set("passcode_length", passcodeLength);
    }
    return result;
  }

  @Override
  public String toString() {
    return "PasscodeFragmentArgs{"
        + "user=" + getUser()
        + ", passcodeLength=" + getPasscodeLength()
        + "}";
  }

  /**
   * Mutable staging area; build copies the map, so setter calls after build do not change args
   * that were already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull PasscodeFragmentArgs original) {
      this.arguments.putAll(PasscodeFragmentArgs.getArguments(original));
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String user, int passcodeLength) {
      // The @NonNull annotation is not enforced at run time, so null is rejected explicitly here.
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      this.arguments.put("passcode_length", passcodeLength);
    }

    @NonNull
    public PasscodeFragmentArgs build() {
      PasscodeFragmentArgs result = new PasscodeFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPasscodeLength(int passcodeLength) {
      // No range check: zero or negative lengths are stored as given.
      this.arguments.put("passcode_length", passcodeLength);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setUser(@NonNull String user) {
      if (user == null) {
        throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public int getPasscodeLength() {
      // Both constructors fill this key, so the cast finds a value.
      return (int) arguments.get("passcode_length");
    }

    @NonNull
    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public String getUser() {
      return (String) arguments.get("user");
    }
  }
}
