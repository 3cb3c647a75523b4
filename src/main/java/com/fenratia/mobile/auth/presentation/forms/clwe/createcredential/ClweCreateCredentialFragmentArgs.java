/*
 * Carries the single required navigation argument "loginId" for the create-credential screen,
 * converting between a Bundle or SavedStateHandle and a typed object. fromBundle and
 * fromSavedStateHandle reject a missing or null value with IllegalArgumentException, while
 * toBundle and toSavedStateHandle write the value back only when the key is present. The Builder
 * starts either from an existing instance's entries or from a login id. build() copies the map
 * again, so later builder changes never reach an instance already built. equals, hashCode and
 * toString all read the value through getLoginId.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.createcredential;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClweCreateCredentialFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Only "loginId" is ever put, and equals compares whether the
   * key is present as well as its value.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Empty instance used by the two factory methods, which fill the map before returning it.
   */
  private ClweCreateCredentialFragmentArgs() {
  }

  /**
   * Copies the entries so the Builder's map and the new instance never share state.
   */
  private ClweCreateCredentialFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static ClweCreateCredentialFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClweCreateCredentialFragmentArgs args = new ClweCreateCredentialFragmentArgs();
    // Sets the class loader before reading, so any values the bundle unparcels resolve against
    // this class's loader.
    bundle.setClassLoader(ClweCreateCredentialFragmentArgs.class.getClassLoader());
    // Required with no default: a missing key and an explicit null are reported with different
    // messages.
    if (bundle.containsKey("loginId")) {
      String loginId = bundle.getString("loginId");
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      } else {
        args.arguments.put("loginId", loginId);
        return args;
      }
    } else {
      throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
    }
  }

  @NonNull
  public static ClweCreateCredentialFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle handle) {
    ClweCreateCredentialFragmentArgs args = new ClweCreateCredentialFragmentArgs();
    // Same checks as fromBundle. The value is cast to String, so a non-String stored under
    // "loginId" throws ClassCastException here.
    if (handle.contains("loginId")) {
      String loginId = (String)handle.get("loginId");
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      } else {
        args.arguments.put("loginId", loginId);
        return args;
      }
    } else {
      throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
    }
  }

  public boolean equals(Object object) {
    if (this == object) {
      return true;
    } else if (object != null && this.getClass() == object.getClass()) {
      ClweCreateCredentialFragmentArgs other = (ClweCreateCredentialFragmentArgs)object;
      // Two instances where only one holds the key are unequal, even if both would read null.
      if (this.arguments.containsKey("loginId") != other.arguments.containsKey("loginId")) {
        return false;
      } else if (this.getLoginId() != null ? !this.getLoginId().equals(other.getLoginId()) : other.getLoginId() != null) {
        return false;
      } else {
        return true;
      }
    } else {
      return false;
    }
  }

  @NonNull
  public String getLoginId() {
    return (String) this.arguments.get("loginId");
  }

  public int hashCode() {
    // Takes 31 times a seed of 1 plus the value's hash. For example, a null value gives 31.
    return 31 + (this.getLoginId() != null ? this.getLoginId().hashCode() : 0);
  }

  @NonNull
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // Leaves the key out entirely when it is absent, so fromBundle on the result would throw for a
    // missing argument.
    if (this.arguments.containsKey("loginId")) {
      bundle.putString("loginId", (String)this.arguments.get("loginId"));
    }

    return bundle;
  }

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle handle = new SavedStateHandle();
    if (this.arguments.containsKey("loginId")) {
      handle.set("loginId", (String)this.arguments.get("loginId"));
    }

    return handle;
  }

  public String toString() {
    return "ClweCreateCredentialFragmentArgs{loginId=" + this.getLoginId() + "}";
  }

  public static final class Builder {
    private final HashMap arguments;

    /**
     * Copy constructor: starts from the original's entries without sharing its map.
     */
    public Builder(@NonNull ClweCreateCredentialFragmentArgs original) {
      this.arguments = new HashMap();
      this.arguments.putAll(original.arguments);
    }

    /**
     * Rejects null immediately, rather than at build().
     */
    public Builder(@NonNull String loginId) {
      this.arguments = new HashMap();
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("loginId", loginId);
      }
    }

    @NonNull
    public ClweCreateCredentialFragmentArgs build() {
      return new ClweCreateCredentialFragmentArgs(this.arguments);
    }

    @NonNull
    public String getLoginId() {
      return (String) this.arguments.get("loginId");
    }

    @NonNull
    public Builder setLoginId(@NonNull String loginId) {
      // Returns this so calls can be chained before build().
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      } else {
        this.arguments.put("loginId", loginId);
        return this;
      }
    }
  }
}
