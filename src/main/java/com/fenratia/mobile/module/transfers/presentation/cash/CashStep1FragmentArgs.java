/*
 * Carries the optional editTransferData navigation argument of the first cash-transfer screen,
 * kept in a HashMap under that key. fromBundle reads it from an Android Bundle and toBundle writes
 * it back, treating an absent key as null in both directions. Builder copies or edits a map before
 * build hands it to the map constructor, which copies it again. equals, hashCode and toString all
 * read the value through getEditTransferData.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.data.model.EditTransferData;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class CashStep1FragmentArgs implements NavArgs {
  /**
   * Shared by every accessor; whether the key is present matters to equals even when the stored
   * value is null.
   */
  public final HashMap argumentMap = new HashMap();

  public CashStep1FragmentArgs() {
  }

  public CashStep1FragmentArgs(HashMap argumentsMap) {
    this.argumentMap.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CashStep1FragmentArgs fromBundle(@NonNull Bundle bundle) {
    CashStep1FragmentArgs __result = new CashStep1FragmentArgs();
    // The Bundle needs this class loader to rebuild an EditTransferData when bundle.get unmarshals
    // the stored value.
    bundle.setClassLoader(CashStep1FragmentArgs.class.getClassLoader());
    if (bundle.containsKey("editTransferData")) {
      // The check is on the EditTransferData class, not on the value, so the same branch is taken
      // on every call; the throw is reached only if that class implements neither interface.
      if (Parcelable.class.isAssignableFrom(EditTransferData.class) || Serializable.class.isAssignableFrom(EditTransferData.class)) {
        EditTransferData editTransferData = (EditTransferData) bundle.get("editTransferData");
        __result.argumentMap.put("editTransferData", editTransferData);
      } else {
        throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key still stores null under the key, so fromBundle on an empty Bundle equals new
      // Builder().setEditTransferData(null).build() (both contain the key), but not new
      // Builder().build(), whose map has no key.
      __result.argumentMap.put("editTransferData", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public EditTransferData getEditTransferData() {
    return (EditTransferData) argumentMap.get("editTransferData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (argumentMap.containsKey("editTransferData")) {
      EditTransferData editTransferData = (EditTransferData) argumentMap.get("editTransferData");
      // A null value always takes this branch whatever the type, because
      // Parcelable.class.cast(null) returns null without a type check.
      if (Parcelable.class.isAssignableFrom(EditTransferData.class) || editTransferData == null) {
        __outBundle.putParcelable("editTransferData", (Parcelable) Parcelable.class.cast(editTransferData));
      } else if (Serializable.class.isAssignableFrom(EditTransferData.class)) {
        __outBundle.putSerializable("editTransferData", (Serializable) Serializable.class.cast(editTransferData));
      } else {
        throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Reached only when the key was never stored, for example from new Builder().build(); the
      // Bundle still gets the key, holding null.
      __outBundle.putSerializable("editTransferData", null);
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
    CashStep1FragmentArgs that = (CashStep1FragmentArgs) object;
    // Key presence is compared before the values, so null-stored and never-stored arguments count
    // as different.
    if (argumentMap.containsKey("editTransferData") != that.argumentMap.containsKey("editTransferData")) {
      return false;
    }
    if (getEditTransferData() != null ? !getEditTransferData().equals(that.getEditTransferData()) : that.getEditTransferData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Key presence is ignored here, so both null cases hash to 31 * 1 + 0 = 31; this is allowed,
    // since unequal objects may share a hash.
    result = 31 * result + ((getEditTransferData() != null ? getEditTransferData().hashCode() : 0));
    return result;
  }

  @Override
  public String toString() {
    return "CashStep1FragmentArgs{"
        + "editTransferData=" + getEditTransferData()
        + "}";
  }

  public static class Builder {
    public final HashMap argumentMap = new HashMap();

    public Builder(CashStep1FragmentArgs original) {
      // Copies the original's map, so setters on this builder leave the original args unchanged.
      this.argumentMap.putAll(original.argumentMap);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CashStep1FragmentArgs build() {
      CashStep1FragmentArgs result = new CashStep1FragmentArgs(argumentMap);
      return result;
    }

    @NonNull
    public Builder setEditTransferData(@Nullable EditTransferData editTransferData) {
      this.argumentMap.put("editTransferData", editTransferData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EditTransferData getEditTransferData() {
      return (EditTransferData) argumentMap.get("editTransferData");
    }
  }
}
