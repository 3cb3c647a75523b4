/*
 * Carries a single boolean screen argument, isSessionStarted, and converts it between a Bundle, a
 * SavedStateHandle and this typed object. Both readers and both writers fall back to false when
 * the key is absent, so a missing argument behaves as false. The value lives in an untyped HashMap
 * keyed by the argument name. The Builder fills its own map, and build copies that map into a new
 * instance, so later setter calls on the Builder do not change objects already built.
 */
package com.fenratia.mobile.auth.presentation.approvals.verification;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ApprovalTransactionRequestFragmentArgs implements NavArgs {
  @SuppressWarnings("unchecked")
  private final HashMap arguments = new HashMap();

  private ApprovalTransactionRequestFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ApprovalTransactionRequestFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so the new instance does not share the caller's map.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApprovalTransactionRequestFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ApprovalTransactionRequestFragmentArgs __result = new ApprovalTransactionRequestFragmentArgs();
    // Sets the bundle's class loader to this class's loader before any values are read.
    bundle.setClassLoader(ApprovalTransactionRequestFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isSessionStarted")) {
      boolean isSessionStarted;
      isSessionStarted = bundle.getBoolean("isSessionStarted");
      __result.arguments.put("isSessionStarted", isSessionStarted);
    } else {
      // An absent key is stored as false, so getIsSessionStarted on the result always has a value
      // to read.
      __result.arguments.put("isSessionStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ApprovalTransactionRequestFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ApprovalTransactionRequestFragmentArgs __result = new ApprovalTransactionRequestFragmentArgs();
    if (savedStateHandle.contains("isSessionStarted")) {
      boolean isSessionStarted;
      // The stored Object is unboxed to boolean on assignment.
      isSessionStarted = savedStateHandle.get("isSessionStarted");
      __result.arguments.put("isSessionStarted", isSessionStarted);
    } else {
      __result.arguments.put("isSessionStarted", false);
    }
    return __result;
  }

  public boolean getIsSessionStarted() {
    return (boolean) arguments.get("isSessionStarted");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // When the map lacks the key, false is written instead, so the produced Bundle always contains
    // it.
    if (arguments.containsKey("isSessionStarted")) {
      boolean isSessionStarted = (boolean) arguments.get("isSessionStarted");
      __result.putBoolean("isSessionStarted", isSessionStarted);
    } else {
      __result.putBoolean("isSessionStarted", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle: the handle always ends up holding the key, false by default.
    if (arguments.containsKey("isSessionStarted")) {
      boolean isSessionStarted = (boolean) arguments.get("isSessionStarted");
      __result.set("isSessionStarted", isSessionStarted);
    } else {
      __result.set("isSessionStarted", false);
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
    ApprovalTransactionRequestFragmentArgs that = (ApprovalTransactionRequestFragmentArgs) object;
    // Instances differ if one holds the key and the other does not, even before the values are
    // compared.
    if (arguments.containsKey("isSessionStarted") != that.arguments.containsKey("isSessionStarted")) {
      return false;
    }
    if (getIsSessionStarted() != that.getIsSessionStarted()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starting from 1, true gives 31*1+1 = 32 and false gives 31, so equal flags hash equally.
    result = 31 * result + (getIsSessionStarted() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ApprovalTransactionRequestFragmentArgs{"
        + "isSessionStarted=" + getIsSessionStarted()
        + "}";
  }

  public static final class Builder {
    @SuppressWarnings("unchecked")
    private final HashMap arguments = new HashMap();

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull ApprovalTransactionRequestFragmentArgs original) {
      // Copies the original's entries, so edits on this builder leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ApprovalTransactionRequestFragmentArgs build() {
      // The private constructor copies the builder's map, so the new args object is independent of
      // later builder changes.
      ApprovalTransactionRequestFragmentArgs result = new ApprovalTransactionRequestFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setIsSessionStarted(boolean isSessionStarted) {
      arguments.put("isSessionStarted", isSessionStarted);
      return this;
    }

    public boolean getIsSessionStarted() {
      // Reads back whatever setIsSessionStarted last stored in this builder.
      return (boolean) arguments.get("isSessionStarted");
    }
  }
}
