/*
 * Holds one required boolean argument, "doReload", in a string-keyed map and converts it between
 * that map, an Android Bundle and a SavedStateHandle. On the receiving side, fromBundle and
 * fromSavedStateHandle are the entry points, and both reject input that lacks the key. toBundle
 * and toSavedStateHandle write the value back out only when it is present. Builder copies or seeds
 * the same map and passes it to the map constructor, so each route leaves the value under the one
 * key that getDoReload, equals, hashCode and toString read.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransferDetailsFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; the flag is stored boxed, so each reader casts it back to
   * boolean.
   */
  public final HashMap arguments = new HashMap();

  public TransferDetailsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TransferDetailsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the caller's map, so later changes to a Builder's map
    // do not reach this instance.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransferDetailsFragmentArgs __result = new TransferDetailsFragmentArgs();
    // Sets the class loader before any key is read, so values of application types in the bundle
    // can be unmarshalled.
    bundle.setClassLoader(TransferDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("doReload")) {
      boolean doReload;
      doReload = bundle.getBoolean("doReload");
      __result.arguments.put("doReload", doReload);
    } else {
      // The argument has no default, so a bundle without the key fails here rather than later in
      // getDoReload.
      throw new IllegalArgumentException("Required argument \"doReload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransferDetailsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransferDetailsFragmentArgs __result = new TransferDetailsFragmentArgs();
    if (savedStateHandle.contains("doReload")) {
      boolean doReload;
      // The handle returns a Boolean, which is unboxed on assignment; a stored null would throw
      // NullPointerException at this line.
      doReload = savedStateHandle.get("doReload");
      __result.arguments.put("doReload", doReload);
    } else {
      throw new IllegalArgumentException("Required argument \"doReload\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getDoReload() {
    // Unboxes the stored value; an instance built with the no-argument constructor has no entry,
    // and the null makes this throw NullPointerException.
    return (boolean) arguments.get("doReload");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("doReload")) {
      boolean doReload = (boolean) arguments.get("doReload");
      __result.putBoolean("doReload", doReload);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("doReload")) {
      boolean doReload = (boolean) arguments.get("doReload");
      __result.set("doReload", doReload);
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
    TransferDetailsFragmentArgs that = (TransferDetailsFragmentArgs) object;
    // Key presence is compared first, so an instance holding the flag never equals one without it.
    if (arguments.containsKey("doReload") != that.arguments.containsKey("doReload")) {
      return false;
    }
    if (getDoReload() != that.getDoReload()) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1 and applies 31 * result + bit: true hashes to 32 and false to 31.
    result = 31 * result + (getDoReload() ? 1 : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TransferDetailsFragmentArgs{"
        + "doReload=" + getDoReload()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransferDetailsFragmentArgs original) {
      // Copies the original's entries so that setting values on the Builder leaves the original
      // instance unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(boolean doReload) {
      this.arguments.put("doReload", doReload);
    }

    @NonNull
    public TransferDetailsFragmentArgs build() {
      TransferDetailsFragmentArgs result = new TransferDetailsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setDoReload(boolean doReload) {
      this.arguments.put("doReload", doReload);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    public boolean getDoReload() {
      return (boolean) arguments.get("doReload");
    }
  }
}
