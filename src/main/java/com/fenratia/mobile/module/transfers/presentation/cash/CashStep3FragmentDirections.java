/*
 * Builds the navigation requests that leave the third cash step. Two static entry points each
 * return a fresh request object, and its action id picks the destination. Each request class keeps
 * its one optional argument, an EditTransferData, in a raw map under the key "editTransferData".
 * Callers set it through the chainable setter, and getArguments packs it into a Bundle for the
 * navigation framework. Equality and hashing combine the argument with the action id, so two
 * requests match only when they are the same class, target the same action and carry equal data.
 */
package com.fenratia.mobile.module.transfers.presentation.cash;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.data.model.EditTransferData;

import java.io.Serializable;
import java.util.HashMap;

public class CashStep3FragmentDirections {

  @NonNull
  public static ToNewTransfer toNewTransfer() {
    return new ToNewTransfer();
  }

  @NonNull
  public static ToViewTransfer toViewTransfer() {
    return new ToViewTransfer();
  }

  @SuppressWarnings("unused")
  public static class ToNewTransfer implements NavDirections {
    /**
     * Only "editTransferData" is ever written here, and getArguments and equals both test whether
     * that key is present, not just what it holds.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public ToNewTransfer setEditTransferData(@Nullable EditTransferData editTransferData) {
      this.arguments.put("editTransferData", editTransferData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("editTransferData")) {
        EditTransferData editTransferData = (EditTransferData) arguments.get("editTransferData");
        // The Parcelable branch is taken when the type is Parcelable or when the value is null,
        // because a null needs no type check. Otherwise a Serializable type is written as
        // Serializable, and the exception is reached only for a non-null value whose type is
        // neither.
        if (Parcelable.class.isAssignableFrom(EditTransferData.class) || editTransferData == null) {
          __outBundle.putParcelable("editTransferData", Parcelable.class.cast(editTransferData));
        } else if (Serializable.class.isAssignableFrom(EditTransferData.class)) {
          __outBundle.putSerializable("editTransferData", Serializable.class.cast(editTransferData));
        } else {
          throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When the key was never set, the bundle still gets the key mapped to null, so the
        // receiving side reads the same null as for an explicit null.
        __outBundle.putSerializable("editTransferData", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_newTransfer;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EditTransferData getEditTransferData() {
      // Returns null both when the key was never set and when null was stored; only equals tells
      // the two cases apart, by key presence.
      return (EditTransferData) arguments.get("editTransferData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToNewTransfer that = (ToNewTransfer) object;
      // A request whose key was stored as null is not equal to one that never had it set, even
      // though both getters return null.
      if (arguments.containsKey("editTransferData") != that.arguments.containsKey("editTransferData")) {
        return false;
      }
      if (getEditTransferData() != null ? !getEditTransferData().equals(that.getEditTransferData()) : that.getEditTransferData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: with no data and action id A, result goes from 1 to 31*1+0 = 31, then to 31*31+A
      // = 961+A. Key presence is left out, which still gives equal objects equal hashes.
      result = 31 * result + (getEditTransferData() != null ? getEditTransferData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToNewTransfer(actionId=" + getActionId() + "){"
          + "editTransferData=" + getEditTransferData()
          + "}";
    }
  }

  @SuppressWarnings("unused")
  public static class ToViewTransfer implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    @NonNull
    public ToViewTransfer setEditTransferData(@Nullable EditTransferData editTransferData) {
      this.arguments.put("editTransferData", editTransferData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("editTransferData")) {
        EditTransferData editTransferData = (EditTransferData) arguments.get("editTransferData");
        if (Parcelable.class.isAssignableFrom(EditTransferData.class) || editTransferData == null) {
          __outBundle.putParcelable("editTransferData", Parcelable.class.cast(editTransferData));
        } else if (Serializable.class.isAssignableFrom(EditTransferData.class)) {
          __outBundle.putSerializable("editTransferData", Serializable.class.cast(editTransferData));
        } else {
          throw new UnsupportedOperationException(EditTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        __outBundle.putSerializable("editTransferData", null);
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.to_viewTransfer;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public EditTransferData getEditTransferData() {
      return (EditTransferData) arguments.get("editTransferData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToViewTransfer that = (ToViewTransfer) object;
      if (arguments.containsKey("editTransferData") != that.arguments.containsKey("editTransferData")) {
        return false;
      }
      if (getEditTransferData() != null ? !getEditTransferData().equals(that.getEditTransferData()) : that.getEditTransferData() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getEditTransferData() != null ? getEditTransferData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToViewTransfer(actionId=" + getActionId() + "){"
          + "editTransferData=" + getEditTransferData()
          + "}";
    }
  }
}
