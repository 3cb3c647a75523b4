/*
 * Carries the single navigation argument isEnhancedFYPEnabled for the forgot-password screen,
 * stored in a map under that key. It can be read from a Bundle or a SavedStateHandle and written
 * back to either. In each of these reads and writes, a missing key becomes true. Builder either
 * copies an existing map or starts empty, and each build() yields a new instance holding a copy of
 * that map.
 */
package com.fenratia.mobile.auth.presentation.passwordforgot;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PasswordForgotFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private PasswordForgotFragmentArgs() {
  }

  private PasswordForgotFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static PasswordForgotFragmentArgs fromBundle(@NonNull Bundle bundle) {
    PasswordForgotFragmentArgs __result = new PasswordForgotFragmentArgs();
    bundle.setClassLoader(PasswordForgotFragmentArgs.class.getClassLoader());
    // For example, an empty Bundle yields args whose getter returns true, while a bundle holding
    // false keeps false.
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
  public static PasswordForgotFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    PasswordForgotFragmentArgs __result = new PasswordForgotFragmentArgs();
    if (savedStateHandle.contains("isEnhancedFYPEnabled")) {
      Boolean isEnhancedFYPEnabled;
      isEnhancedFYPEnabled = savedStateHandle.get("isEnhancedFYPEnabled");
      // Unlike fromBundle, the value comes back boxed and is unboxed before it is stored.
      __result.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled.booleanValue());
    } else {
      __result.arguments.put("isEnhancedFYPEnabled", true);
    }
    return __result;
  }

  public boolean getIsEnhancedFYPEnabled() {
    // Casts the stored Object back to boolean. The factories and the Builder setter only ever
    // store Boolean values under this key.
    return (boolean) arguments.get("isEnhancedFYPEnabled");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The default true is written even when the key is absent, so the produced Bundle always
    // contains the key.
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
      __result.set("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
    } else {
      __result.set("isEnhancedFYPEnabled", true);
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
    PasswordForgotFragmentArgs that = (PasswordForgotFragmentArgs) object;
    // First compares whether each instance holds the key, then compares the flag values.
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
    // Starting from 1, the result is 31 + 1 = 32 when the flag is true and 31 when it is false.
    result = 31 * result + (getIsEnhancedFYPEnabled() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "PasswordForgotFragmentArgs{"
        + "isEnhancedFYPEnabled=" + getIsEnhancedFYPEnabled()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Copies the entries, so later setter calls leave the original args unchanged.
     */
    public Builder(@NonNull PasswordForgotFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public PasswordForgotFragmentArgs build() {
      // The constructor copies this map, so the builder can keep being changed without affecting
      // instances already built.
      PasswordForgotFragmentArgs result = new PasswordForgotFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsEnhancedFYPEnabled(boolean isEnhancedFYPEnabled) {
      this.arguments.put("isEnhancedFYPEnabled", isEnhancedFYPEnabled);
      return this;
    }

    public boolean getIsEnhancedFYPEnabled() {
      return (boolean) arguments.get("isEnhancedFYPEnabled");
    }
  }
}
