/*
 * Holds the navigation arguments for the prefill screen, which have one required String, loginId.
 * The value is kept in a raw HashMap under the key "loginId". fromBundle and fromSavedStateHandle
 * read it and throw IllegalArgumentException when the key is missing or the value is null.
 * toBundle and toSavedStateHandle write it back under the same key, so either pair round-trips.
 * Builder creates a new instance or copies and edits an existing one. Every path that creates an
 * instance stores a non-null loginId.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.prefill;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClwePrefillFragmentArgs implements NavArgs {
  /**
   * The map is keyed by the argument name, and every method here uses the literal "loginId", so a
   * rename has to change all of those occurrences together.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used by the two static readers, which fill the map after construction.
   */
  private ClwePrefillFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ClwePrefillFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClwePrefillFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClwePrefillFragmentArgs __result = new ClwePrefillFragmentArgs();
    // The class loader is set before any read so that parcelled values in the bundle are resolved
    // with this class's loader.
    bundle.setClassLoader(ClwePrefillFragmentArgs.class.getClassLoader());
    // A missing key and a present but null value are two separate failures with different
    // messages; both throw IllegalArgumentException, because there is no default to fall back on.
    if (bundle.containsKey("loginId")) {
      String loginId;
      loginId = bundle.getString("loginId");
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginId", loginId);
    } else {
      throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClwePrefillFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClwePrefillFragmentArgs __result = new ClwePrefillFragmentArgs();
    if (savedStateHandle.contains("loginId")) {
      String loginId;
      loginId = savedStateHandle.get("loginId");
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("loginId", loginId);
    } else {
      throw new IllegalArgumentException("Required argument \"loginId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getLoginId() {
    // Never null in practice, because every constructor path stores a non-null value; the cast is
    // needed because the map is raw.
    return (String) arguments.get("loginId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The presence check keeps a null entry from being written; since loginId is always present,
    // the bundle always gets it.
    if (arguments.containsKey("loginId")) {
      String loginId = (String) arguments.get("loginId");
      __result.putString("loginId", loginId);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("loginId")) {
      String loginId = (String) arguments.get("loginId");
      __result.set("loginId", loginId);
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
    ClwePrefillFragmentArgs that = (ClwePrefillFragmentArgs) object;
    // Key presence is compared first, and then the values are compared with a null-safe check; two
    // instances with the same loginId text are equal.
    if (arguments.containsKey("loginId") != that.arguments.containsKey("loginId")) {
      return false;
    }
    if (getLoginId() != null ? !getLoginId().equals(that.getLoginId()) : that.getLoginId() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The usual 31-multiplier fold over one field; for example, a loginId of "a" (hash 97) gives
    // 31 * 1 + 97 = 128.
    result = 31 * result + ((getLoginId() != null ? getLoginId().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "ClwePrefillFragmentArgs{"
        + "loginId=" + getLoginId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ClwePrefillFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull String loginId) {
      // @NonNull is only an annotation, so a null can still arrive at run time, for instance from
      // Java callers; this check rejects it before it reaches the map.
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginId", loginId);
    }

    @NonNull
    public ClwePrefillFragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // affecting this result.
      ClwePrefillFragmentArgs result = new ClwePrefillFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setLoginId(@NonNull String loginId) {
      // The same runtime null guard as the constructor; a rejected value leaves the previous
      // loginId in place.
      if (loginId == null) {
        throw new IllegalArgumentException("Argument \"loginId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("loginId", loginId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLoginId() {
      return (String) arguments.get("loginId");
    }
  }
}
