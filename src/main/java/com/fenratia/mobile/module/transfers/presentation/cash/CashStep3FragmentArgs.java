/*
 * Reads and writes the required params navigation argument of the third cash screen, a
 * CashStep3View.Args kept in a HashMap under "params". fromBundle receives what
 * CashStep2FragmentDirections.ToStep3.getArguments writes, and it throws IllegalArgumentException
 * when the key is missing or its value is null, so an object it returns always holds params.
 * Builder keeps the same rule in its params constructor and in setParams. toBundle writes the
 * value back under the same key.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class CashStep3FragmentArgs implements NavArgs {
  public final HashMap argumentMap = new HashMap();

  /**
   * With this constructor the map stays empty, so getParams returns null and toBundle returns a
   * Bundle with no entries.
   */
  public CashStep3FragmentArgs() {
  }

  public CashStep3FragmentArgs(HashMap argumentsMap) {
    // Copies the given map, so later changes to the caller's map, such as a Builder's, do not
    // reach this object.
    this.argumentMap.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CashStep3FragmentArgs fromBundle(@NonNull Bundle bundle) {
    CashStep3FragmentArgs __result = new CashStep3FragmentArgs();
    // Lets the Bundle find the CashStep3View.Args class when it unmarshals the value in
    // bundle.get.
    bundle.setClassLoader(CashStep3FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("params")) {
      // The test is on the Args class, not the value, so it gives the same answer on every call.
      if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
        CashStep3View.Args params = (CashStep3View.Args) bundle.get("params");
        // The key can be present with a null value, for instance when a sender's toBundle wrote
        // null through putParcelable, so null is rejected separately from a missing key.
        if (params == null) {
          throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
        }
        __result.argumentMap.put("params", params);
      } else {
        throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // With no default value, a missing argument is an error here, where CashStep1FragmentArgs
      // stores null instead.
      throw new IllegalArgumentException("Required argument \"params\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CashStep3View.Args getParams() {
    return (CashStep3View.Args) argumentMap.get("params");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (argumentMap.containsKey("params")) {
      CashStep3View.Args params = (CashStep3View.Args) argumentMap.get("params");
      // A null value, possible only through the no-argument constructor path, still takes this
      // branch because casting null succeeds.
      if (Parcelable.class.isAssignableFrom(CashStep3View.Args.class) || params == null) {
        __outBundle.putParcelable("params", (Parcelable) Parcelable.class.cast(params));
      } else if (Serializable.class.isAssignableFrom(CashStep3View.Args.class)) {
        __outBundle.putSerializable("params", (Serializable) Serializable.class.cast(params));
      } else {
        throw new UnsupportedOperationException(CashStep3View.Args.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outBundle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    CashStep3FragmentArgs that = (CashStep3FragmentArgs) object;
    // Key presence is compared first, so an empty-map object never equals one holding params.
    if (argumentMap.containsKey("params") != that.argumentMap.containsKey("params")) {
      return false;
    }
    if (getParams() != null ? !getParams().equals(that.getParams()) : that.getParams() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + ((getParams() != null ? getParams().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "CashStep3FragmentArgs{"
        + "params=" + getParams()
        + "}";
  }

  public static class Builder {
    public final HashMap argumentMap = new HashMap();

    public Builder(CashStep3FragmentArgs original) {
      // Copies the original's map, so setParams on this builder does not change the original args
      // object.
      this.argumentMap.putAll(original.argumentMap);
    }

    public Builder(@NonNull CashStep3View.Args params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("params", params);
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashStep3FragmentArgs build() {
      // The constructor copies the map, so the builder can be changed and built again without
      // affecting args already returned.
      CashStep3FragmentArgs result = new CashStep3FragmentArgs(argumentMap);
      return result;
    }

    @NonNull
    public Builder setParams(@NonNull CashStep3View.Args params) {
      if (params == null) {
        throw new IllegalArgumentException("Argument \"params\" is marked as non-null but was passed a null value.");
      }
      this.argumentMap.put("params", params);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashStep3View.Args getParams() {
      return (CashStep3View.Args) argumentMap.get("params");
    }
  }
}
