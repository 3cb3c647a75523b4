/*
 * Holds the single required navigation argument of the RBA method fragment, an Authenticators
 * value, and converts it to and from a Bundle or a SavedStateHandle. The value lives in a raw
 * HashMap under the key "authenticators", so every reader casts it on the way out. fromBundle,
 * fromSavedStateHandle and the Builder all reject a missing or null value with
 * IllegalArgumentException, so any instance obtained through a public path carries a non-null
 * Authenticators. toBundle and toSavedStateHandle write the value back as Parcelable when the
 * class is Parcelable, and otherwise as Serializable.
 */
package com.fenratia.mobile.auth.presentation.rba.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.domain.repos.Authenticators;

import java.io.Serializable;
import java.util.HashMap;

public class RBAMethodFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RBAMethodFragmentArgs() {
  }

  /**
   * Copies the entries, so later changes to a Builder's map do not alter an instance already
   * built.
   */
  private RBAMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static @NonNull RBAMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RBAMethodFragmentArgs __result = new RBAMethodFragmentArgs();
    // The class loader is set before any read so the Bundle can rebuild the Authenticators object
    // from its stored form. With the default loader, the app's class may not be found.
    bundle.setClassLoader(RBAMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authenticators")) {
      Authenticators authenticators;
      // This check depends only on the Authenticators type, so it gives the same result on every
      // call. If the type is neither Parcelable nor Serializable, the method throws every time.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || Serializable.class.isAssignableFrom(Authenticators.class)) {
        authenticators = (Authenticators) bundle.get("authenticators");
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authenticators", authenticators);
    } else {
      // A bundle without the key is an error, because this argument has no default value.
      throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static @NonNull RBAMethodFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RBAMethodFragmentArgs __result = new RBAMethodFragmentArgs();
    // Unlike fromBundle, this path does no type check and sets no class loader. The stored value
    // is cast by the generic get().
    if (savedStateHandle.contains("authenticators")) {
      Authenticators authenticators;
      authenticators = savedStateHandle.get("authenticators");
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authenticators", authenticators);
    } else {
      throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public @NonNull Authenticators getAuthenticators() {
    return (Authenticators) arguments.get("authenticators");
  }

  @SuppressWarnings("unchecked")
  public @NonNull Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // A null value also takes the Parcelable branch, because casting null succeeds for any type.
      // If the map has no key at all, the returned Bundle is empty.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
        __result.putParcelable("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
      } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
        __result.putSerializable("authenticators", (Serializable) Serializable.class.cast(authenticators));
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public @NonNull SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // Follows the same branch rules as toBundle, but writes into a new SavedStateHandle.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
        __result.set("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
      } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
        __result.set("authenticators", (Serializable) Serializable.class.cast(authenticators));
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    RBAMethodFragmentArgs that = (RBAMethodFragmentArgs) object;
    // Two instances differ if only one of them holds the key. Otherwise their values are compared
    // with equals(), and two nulls count as equal.
    if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
      return false;
    }
    if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Example: for an Authenticators whose hashCode() is 5, the result is 31 * 1 + 5 = 36. With no
    // value, it is 31.
    int result = 1;
    result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RBAMethodFragmentArgs{"
        + "authenticators=" + getAuthenticators()
        + "}";
  }

  /**
   * Builds instances either from a copy of an existing one or from a fresh value. The map is
   * copied into each built instance, so one builder can produce several independent instances.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries, so editing this builder leaves the original unchanged.
     */
    public Builder(@NonNull RBAMethodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public RBAMethodFragmentArgs build() {
      RBAMethodFragmentArgs result = new RBAMethodFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setAuthenticators(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }
  }
}
