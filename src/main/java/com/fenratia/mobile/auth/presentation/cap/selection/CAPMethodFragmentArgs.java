/*
 * Holds the one required navigation argument for the CAP method screen, an Authenticators value,
 * and moves it between a Bundle or SavedStateHandle and this typed object. fromBundle and
 * fromSavedStateHandle read the "authenticators" key and throw IllegalArgumentException when it is
 * missing or null. toBundle and toSavedStateHandle write the value back under the same key, as a
 * Parcelable when Authenticators implements Parcelable and otherwise as a Serializable. Builder
 * either copies an existing instance's map or starts from a given value, and each build yields a
 * new instance. Equality and hash code depend only on the authenticators value.
 */
package com.fenratia.mobile.auth.presentation.cap.selection;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.auth.domain.repos.Authenticators;

import java.io.Serializable;
import java.util.HashMap;

public class CAPMethodFragmentArgs implements NavArgs {
  /**
   * This raw map is keyed by argument name; every reader and writer in this class uses the literal
   * key "authenticators", so the key must stay identical in all of them.
   */
  private final HashMap arguments = new HashMap();

  private CAPMethodFragmentArgs() {
  }

  /**
   * putAll copies the entries, so later changes to a builder's map do not reach an instance that
   * has already been built.
   */
  private CAPMethodFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CAPMethodFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CAPMethodFragmentArgs __result = new CAPMethodFragmentArgs();
    // The class loader is set before any read so that the bundle can find this app's classes when
    // it unparcels a Parcelable Authenticators.
    bundle.setClassLoader(CAPMethodFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("authenticators")) {
      // The test is on the declared class, not the stored value, so it gives the same answer every
      // time. The else branch throws UnsupportedOperationException only if Authenticators
      // implements neither Parcelable nor Serializable.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || Serializable.class.isAssignableFrom(Authenticators.class)) {
        Authenticators authenticators = (Authenticators) bundle.get("authenticators");
        if (authenticators == null) {
          throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("authenticators", authenticators);
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CAPMethodFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CAPMethodFragmentArgs __result = new CAPMethodFragmentArgs();
    if (savedStateHandle.contains("authenticators")) {
      // Unlike fromBundle, this path sets no class loader and does no type check; the stored value
      // is cast as it is.
      Authenticators authenticators = savedStateHandle.get("authenticators");
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("authenticators", authenticators);
    } else {
      throw new IllegalArgumentException("Required argument \"authenticators\" is missing and does not have an android:defaultValue");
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
    CAPMethodFragmentArgs that = (CAPMethodFragmentArgs) object;
    // If one map has the key and the other does not, the instances are unequal before their values
    // are even compared.
    if (arguments.containsKey("authenticators") != that.arguments.containsKey("authenticators")) {
      return false;
    }
    // This is a null-aware comparison: two null values count as equal, and a null against a
    // non-null value does not.
    if (getAuthenticators() != null ? !getAuthenticators().equals(that.getAuthenticators()) : that.getAuthenticators() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 * 1 + h. For example, if the authenticators hash code is 5 the result is
    // 36, and a null value gives 31.
    result = 31 * result + (getAuthenticators() != null ? getAuthenticators().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Authenticators getAuthenticators() {
    return (Authenticators) arguments.get("authenticators");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // A null value takes the Parcelable branch, where casting null succeeds, so null is written
      // as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
        __outBundle.putParcelable("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
      } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
        __outBundle.putSerializable("authenticators", (Serializable) Serializable.class.cast(authenticators));
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("authenticators")) {
      Authenticators authenticators = (Authenticators) arguments.get("authenticators");
      // Chooses between Parcelable and Serializable in the same order as toBundle, so both outputs
      // hold the value in the same form.
      if (Parcelable.class.isAssignableFrom(Authenticators.class) || authenticators == null) {
        __outSavedStateHandle.set("authenticators", (Parcelable) Parcelable.class.cast(authenticators));
      } else if (Serializable.class.isAssignableFrom(Authenticators.class)) {
        __outSavedStateHandle.set("authenticators", (Serializable) Serializable.class.cast(authenticators));
      } else {
        throw new UnsupportedOperationException(Authenticators.class.getName() +  " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public String toString() {
    return "CAPMethodFragmentArgs{"
        + "authenticators=" + getAuthenticators()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so later setAuthenticators calls on this builder leave the
     * original instance unchanged.
     */
    public Builder(@NonNull CAPMethodFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull Authenticators authenticators) {
      // Null is checked at runtime because the @NonNull annotation alone does not stop a null
      // argument.
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("authenticators", authenticators);
    }

    @NonNull
    public CAPMethodFragmentArgs build() {
      // Each build gets its own copy of the map, so the builder can be changed and reused
      // afterwards without affecting instances already built.
      CAPMethodFragmentArgs result = new CAPMethodFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setAuthenticators(@NonNull Authenticators authenticators) {
      if (authenticators == null) {
        throw new IllegalArgumentException("Argument \"authenticators\" is marked as non-null but was passed a null value.");
      }
      // Replaces any earlier value and returns the builder so calls can be chained.
      this.arguments.put("authenticators", authenticators);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Authenticators getAuthenticators() {
      // Returns the value from the constructor or from the most recent setAuthenticators call.
      return (Authenticators) arguments.get("authenticators");
    }
  }
}
