/*
 * Carries the single required boolean navigation argument "isRecovery" for FCYPFragment.
 * fromBundle and fromSavedStateHandle read it and throw if it is absent. toBundle and
 * toSavedStateHandle write it back under the same key. The Builder creates or copies an instance
 * and can change the value. Every construction path puts the key into the map, so the getters can
 * unbox it directly.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FCYPFragmentArgs implements NavArgs {
  /**
   * A raw map holding a boxed Boolean under "isRecovery". equals and the to* methods also check
   * whether the key is present, not just its value.
   */
  private final HashMap arguments = new HashMap();

  private FCYPFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private FCYPFragmentArgs(HashMap argumentsMap) {
    // Copies the builder's entries, so later setIsRecovery calls on that builder do not change
    // args that were already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FCYPFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FCYPFragmentArgs __result = new FCYPFragmentArgs();
    // Sets the class loader used when the bundle unparcels its values.
    bundle.setClassLoader(FCYPFragmentArgs.class.getClassLoader());
    // A missing key is an error because the argument has no default. When the key is present, it
    // is read as a primitive boolean.
    if (bundle.containsKey("isRecovery")) {
      boolean isRecovery;
      isRecovery = bundle.getBoolean("isRecovery");
      __result.arguments.put("isRecovery", isRecovery);
    } else {
      throw new IllegalArgumentException("Required argument \"isRecovery\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FCYPFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    FCYPFragmentArgs __result = new FCYPFragmentArgs();
    if (savedStateHandle.contains("isRecovery")) {
      Boolean isRecovery;
      // A stored value that is not a Boolean fails with a ClassCastException at this assignment.
      isRecovery = savedStateHandle.get("isRecovery");
      // unboxing rejects a null value
      isRecovery.booleanValue();
      __result.arguments.put("isRecovery", isRecovery);
    } else {
      throw new IllegalArgumentException("Required argument \"isRecovery\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsRecovery() {
    // Unboxes the stored Boolean. The key is always present, because every factory method and
    // builder constructor sets it.
    return (boolean) arguments.get("isRecovery");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // A bundle without the key would come back empty. With the key present, the boolean is written
    // under the same name fromBundle reads.
    if (arguments.containsKey("isRecovery")) {
      boolean isRecovery = (boolean) arguments.get("isRecovery");
      __result.putBoolean("isRecovery", isRecovery);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Writes the same key that fromSavedStateHandle expects, so a round trip returns an equal
    // instance.
    if (arguments.containsKey("isRecovery")) {
      boolean isRecovery = (boolean) arguments.get("isRecovery");
      __result.set("isRecovery", isRecovery);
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
    FCYPFragmentArgs that = (FCYPFragmentArgs) object;
    // Two instances are compared first on whether the key is present and then on its value, so a
    // value of false is not confused with a missing key.
    if (arguments.containsKey("isRecovery") != that.arguments.containsKey("isRecovery")) {
      return false;
    }
    if (getIsRecovery() != that.getIsRecovery()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash is 31 times 1 plus 1 for true or 0 for false. That gives 32 for true and 31 for
    // false, which matches equals for same-valued instances.
    result = 31 * result + (getIsRecovery() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FCYPFragmentArgs{"
        + "isRecovery=" + getIsRecovery()
        + "}";
  }

  @SuppressWarnings("unchecked")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's entries into the builder's own map, so changing the builder leaves the
     * original untouched.
     */
    public Builder(@NonNull FCYPFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isRecovery) {
      this.arguments.put("isRecovery", isRecovery);
    }

    @NonNull
    public FCYPFragmentArgs build() {
      FCYPFragmentArgs result = new FCYPFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsRecovery(boolean isRecovery) {
      // Overwrites any earlier value and returns the builder so calls can be chained before
      // build().
      this.arguments.put("isRecovery", isRecovery);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsRecovery() {
      return (boolean) arguments.get("isRecovery");
    }
  }
}
