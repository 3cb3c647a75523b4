/*
 * Carries one boolean navigation argument, isEnhancedFYPEnabled, for the access-recovery identity
 * confirmation screen. The value is kept in a map under that string key. It can be read from a
 * Bundle or a SavedStateHandle and written back to either. Every read and write path substitutes
 * true when the key is absent, so the default is true. The Builder fills or copies the same kind
 * of map, and build hands it to the private constructor, which copies it again.
 */
package com.fenratia.mobile.auth.presentation.forms.passwordforgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class AccessRecoveryConfirmIdentityFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name, holding the value as a boxed Boolean; equality and bundle
   * output depend on whether the key is present.
   */
  private final HashMap arguments = new HashMap();

  private AccessRecoveryConfirmIdentityFragmentArgs() {
  }

  private AccessRecoveryConfirmIdentityFragmentArgs(HashMap argumentsMap) {
    // Copies entries rather than keeping the caller's map, so later Builder changes do not alter
    // an already built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccessRecoveryConfirmIdentityFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AccessRecoveryConfirmIdentityFragmentArgs __result = new AccessRecoveryConfirmIdentityFragmentArgs();
    // The class loader is set before any read so that unparcelling the bundle uses this class's
    // loader.
    bundle.setClassLoader(AccessRecoveryConfirmIdentityFragmentArgs.class.getClassLoader());
    // An absent key stores true: an empty bundle gives getIsEnhancedFYPEnabled() == true, while a
    // bundle holding false gives false.
    if (bundle.containsKey("isEnhancedFYPEnabled")) {
      boolean isEnhancedFYPEnabled;
      isEnhancedFYPEnabled = bundle.getBoolean("isEnhancedFYPEnabled");
      __result.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
    } else {
      __result.arguments.put("isEnhancedFYPEnabled", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static AccessRecoveryConfirmIdentityFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    AccessRecoveryConfirmIdentityFragmentArgs __result = new AccessRecoveryConfirmIdentityFragmentArgs();
    if (savedStateHandle.contains("isEnhancedFYPEnabled")) {
      boolean isEnhancedFYPEnabled;
      // get returns the stored object, which is unboxed here into the primitive boolean.
      isEnhancedFYPEnabled = savedStateHandle.get("isEnhancedFYPEnabled");
      __result.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
    } else {
      __result.arguments.put("isEnhancedFYPEnabled", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getIsEnhancedFYPEnabled() {
    // The cast unboxes the stored Boolean.
    return (boolean) arguments.get("isEnhancedFYPEnabled");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Instances from fromBundle or fromSavedStateHandle always hold the key; the else branch
    // covers a Builder-built instance whose setter was never called and writes the default true.
    if (arguments.containsKey("isEnhancedFYPEnabled")) {
      boolean isEnhancedFYPEnabled = (boolean) arguments.get("isEnhancedFYPEnabled");
      __result.putBoolean("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
    } else {
      __result.putBoolean("isEnhancedFYPEnabled", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("isEnhancedFYPEnabled")) {
      boolean isEnhancedFYPEnabled = (boolean) arguments.get("isEnhancedFYPEnabled");
      // Mirrors toBundle, including the true default when the key is missing.
      __result.set("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
    } else {
      __result.set("isEnhancedFYPEnabled", true);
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
    AccessRecoveryConfirmIdentityFragmentArgs that = (AccessRecoveryConfirmIdentityFragmentArgs) object;
    // Key presence is compared before the value, so two instances with the same value still differ
    // if only one stores the key.
    if (arguments.containsKey("isEnhancedFYPEnabled") != that.arguments.containsKey("isEnhancedFYPEnabled")) {
      return false;
    }
    if (getIsEnhancedFYPEnabled() != that.getIsEnhancedFYPEnabled()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, a true flag gives 31 + 1 = 32 and a false flag gives 31, matching equals
    // for instances that hold the key.
    result = 31 * result + (getIsEnhancedFYPEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AccessRecoveryConfirmIdentityFragmentArgs{"
        + "isEnhancedFYPEnabled=" + getIsEnhancedFYPEnabled()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull AccessRecoveryConfirmIdentityFragmentArgs original) {
      // Copies the original's entries so setting values on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public AccessRecoveryConfirmIdentityFragmentArgs build() {
      // The constructor copies this map, so the Builder can be changed and built again without
      // affecting earlier results.
      AccessRecoveryConfirmIdentityFragmentArgs result = new AccessRecoveryConfirmIdentityFragmentArgs(arguments);
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Builder setIsEnhancedFYPEnabled(boolean IsEnhancedFYPEnabled) {
      this.arguments.put("isEnhancedFYPEnabled", IsEnhancedFYPEnabled);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsEnhancedFYPEnabled() {
      // Reads back whatever the setter stored, using the same unboxing cast as the outer class.
      return (boolean) arguments.get("isEnhancedFYPEnabled");
    }
  }
}
