/*
 * Holds the one required navigation argument of the authenticator-selection screen, an
 * Authenticators value, in a map under the key "authenticators". The two from methods read it from
 * a Bundle or a SavedStateHandle and throw IllegalArgumentException when the key is missing or its
 * value is null. The two to methods write it back, choosing parcelable or serializable storage
 * from the Authenticators type. Builder either copies an existing instance or starts from a value,
 * and equals, hashCode and toString look only at that one entry.
 */
package com.fenratia.mobile.auth.presentation.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.domain.repos.Authenticators;

import java.io.Serializable;
import java.util.HashMap;

public class SelectAuthenticatorFragmentArgs implements NavArgs {
  /**
   * The map is raw, like the one in Builder. Every instance produced by the public factories and
   * by build holds a non-null value under the key.
   */
  private final HashMap arguments = new HashMap();

  private SelectAuthenticatorFragmentArgs() {
  }

  private SelectAuthenticatorFragmentArgs(HashMap argumentsMap) {
    // Copying the map instead of keeping the builder's own means later setAuthenticators calls on
    // the builder never change an instance already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static SelectAuthenticatorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SelectAuthenticatorFragmentArgs __result = new SelectAuthenticatorFragmentArgs();
    // Setting the class loader before get lets the bundle rebuild the app's own Authenticators
    // class when unparceling.
    bundle.setClassLoader(SelectAuthenticatorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authenticators")) {
      // This type check runs before the read, so an Authenticators type that is neither Parcelable
      // nor Serializable fails with UnsupportedOperationException even when a value is present.
      if (!Parcelable.class.isAssignableFrom(Authenticators.class) && !Serializable.class.isAssignableFrom(Authenticators.class)) {
        throw new UnsupportedOperationException(Authenticators.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      Authenticators authenticators;
      authenticators = (Authenticators) bundle.get("authenticators");
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authenticators", authenticators);
    } else {
      throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static SelectAuthenticatorFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    SelectAuthenticatorFragmentArgs __result = new SelectAuthenticatorFragmentArgs();
    // Unlike fromBundle, this method sets no class loader and does no type check; the value is
    // read as stored in the handle.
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

  @NonNull
  public Authenticators getAuthenticators() {
    return (Authenticators) arguments.get("authenticators");
  }

  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // Parcelable is tried first, so if Authenticators implements both interfaces it is written
      // with putParcelable. Serializable is used only when the type is not Parcelable.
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

  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // Makes the same storage choice as toBundle, so a handle written here can be read back by
      // fromSavedStateHandle.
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
    SelectAuthenticatorFragmentArgs that = (SelectAuthenticatorFragmentArgs) object;
    // Key presence is compared before the values, so an instance holding the key with a null value
    // differs from one without the key, even though both would return null from the getter.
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
    int result = 1;
    // Starting from 1, a value whose hashCode is 7 gives 31 * 1 + 7 = 38. A null value gives 31,
    // which matches equals treating two nulls as equal.
    result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectAuthenticatorFragmentArgs{"
        + "authenticators=" + getAuthenticators()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so edits made through this builder leave the original unchanged.
     */
    public Builder(@NonNull SelectAuthenticatorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public SelectAuthenticatorFragmentArgs build() {
      SelectAuthenticatorFragmentArgs result = new SelectAuthenticatorFragmentArgs(arguments);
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

    @NonNull
    public Authenticators getAuthenticators() {
      return (Authenticators) arguments.get("authenticators");
    }
  }
}
