/*
 * Holds the one required boolean navigation argument "isPostConversion" for the dual-experience
 * screen and converts it to and from a Bundle or a SavedStateHandle. Values live in a raw HashMap
 * keyed by the argument name. fromBundle and fromSavedStateHandle either fill that map or throw.
 * The Builder fills it from a boolean or copies another instance, and toBundle and
 * toSavedStateHandle write it back out. Every creation path puts the key, so the getter's unboxing
 * cast finds a value.
 */
package com.fenratia.mobile.auth.presentation.forms.clwe.dualexperience;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ClweDualExperienceFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; the only key used is "isPostConversion", stored as a boxed Boolean.
   */
  private final HashMap arguments = new HashMap();

  private ClweDualExperienceFragmentArgs() {
  }

  /**
   * Copies the map with putAll, so later Builder changes do not reach an instance already built.
   */
  private ClweDualExperienceFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClweDualExperienceFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ClweDualExperienceFragmentArgs __result = new ClweDualExperienceFragmentArgs();
    // Values unparcelled from the bundle are loaded with this module's class loader.
    bundle.setClassLoader(ClweDualExperienceFragmentArgs.class.getClassLoader());
    // A missing key is an error, not a default: the argument declares no default value, so this
    // throws IllegalArgumentException.
    if (bundle.containsKey("isPostConversion")) {
      boolean isPostConversion;
      isPostConversion = bundle.getBoolean("isPostConversion");
      __result.arguments.put("isPostConversion", isPostConversion);
    } else {
      throw new IllegalArgumentException("Required argument \"isPostConversion\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ClweDualExperienceFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ClweDualExperienceFragmentArgs __result = new ClweDualExperienceFragmentArgs();
    if (savedStateHandle.contains("isPostConversion")) {
      boolean isPostConversion;
      isPostConversion = savedStateHandle.get("isPostConversion");
      __result.arguments.put("isPostConversion", isPostConversion);
    } else {
      throw new IllegalArgumentException("Required argument \"isPostConversion\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public boolean getIsPostConversion() {
    return (boolean) arguments.get("isPostConversion");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Writes the key only when it is present; a missing entry yields an empty Bundle, not a
    // default false.
    if (arguments.containsKey("isPostConversion")) {
      boolean isPostConversion = (boolean) arguments.get("isPostConversion");
      __result.putBoolean("isPostConversion", isPostConversion);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isPostConversion")) {
      boolean isPostConversion = (boolean) arguments.get("isPostConversion");
      __result.set("isPostConversion", isPostConversion);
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
    ClweDualExperienceFragmentArgs that = (ClweDualExperienceFragmentArgs) object;
    // Presence is compared first, so two instances differ when only one holds the key; after that
    // the boolean values decide.
    if (arguments.containsKey("isPostConversion") != that.arguments.containsKey("isPostConversion")) {
      return false;
    }
    if (getIsPostConversion() != that.getIsPostConversion()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31*1+1 = 32 and false gives 31.
    result = 31 * result + (getIsPostConversion() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ClweDualExperienceFragmentArgs{"
        + "isPostConversion=" + getIsPostConversion()
        + "}";
  }

  /**
   * Mutable counterpart for creating or editing arguments before build(); each constructor leaves
   * the key set.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the original's map, so setter calls here do not change the original.
     */
    public Builder(@NonNull ClweDualExperienceFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(boolean isPostConversion) {
      this.arguments.put("isPostConversion", isPostConversion);
    }

    @NonNull
    public ClweDualExperienceFragmentArgs build() {
      ClweDualExperienceFragmentArgs result = new ClweDualExperienceFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsPostConversion(boolean isPostConversion) {
      this.arguments.put("isPostConversion", isPostConversion);
      return this;
    }

    public boolean getIsPostConversion() {
      return (boolean) arguments.get("isPostConversion");
    }
  }
}
