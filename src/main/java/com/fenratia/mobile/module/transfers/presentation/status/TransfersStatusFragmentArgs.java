/*
 * Holds the required FundsTransferData argument for the transfers status screen under the key
 * "transferData" and moves it between that map, a Bundle and a SavedStateHandle. Both "from"
 * methods reject a missing key or a null value, and the Builder's constructor and setter also
 * reject null, so these routes store only non-null data. When writing out, the code picks
 * Parcelable or Serializable storage from the interfaces FundsTransferData declares, and throws if
 * it declares neither. equals, hashCode and toString all read the value through getTransferData.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData;

import java.io.Serializable;
import java.util.HashMap;

public class TransfersStatusFragmentArgs implements NavArgs {
  /**
   * Keyed by argument name; entries are raw objects that readers cast back to FundsTransferData.
   */
  public final HashMap arguments = new HashMap();

  public TransfersStatusFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  public TransfersStatusFragmentArgs(HashMap argumentsMap) {
    // Copies the given entries, so the new instance does not share the Builder's map.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransfersStatusFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TransfersStatusFragmentArgs __result = new TransfersStatusFragmentArgs();
    // The class loader must be set before bundle.get, so that a FundsTransferData can be
    // unmarshalled by a loader that knows its class.
    bundle.setClassLoader(TransfersStatusFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("transferData")) {
      // Checks the declared type, not the value: a Bundle can carry the object only if its class
      // is Parcelable or Serializable, and otherwise reading is refused outright.
      if (Parcelable.class.isAssignableFrom(FundsTransferData.class) || Serializable.class.isAssignableFrom(FundsTransferData.class)) {
        FundsTransferData transferData = (FundsTransferData) bundle.get("transferData");
        // A key that is present but holds null is rejected along with a missing key, since the
        // argument is declared non-null.
        if (transferData == null) {
          throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("transferData", transferData);
      } else {
        throw new UnsupportedOperationException(FundsTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The argument has no default value, so the sender must supply the key.
      throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TransfersStatusFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    TransfersStatusFragmentArgs __result = new TransfersStatusFragmentArgs();
    if (savedStateHandle.contains("transferData")) {
      FundsTransferData transferData;
      // SavedStateHandle.get is generic, so the cast happens on assignment, and a stored value of
      // another type fails here with ClassCastException.
      transferData = savedStateHandle.get("transferData");
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("transferData", transferData);
    } else {
      throw new IllegalArgumentException("Required argument \"transferData\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public FundsTransferData getTransferData() {
    // Reads the stored entry; an instance made with the no-argument constructor has none and
    // yields null.
    return (FundsTransferData) arguments.get("transferData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("transferData")) {
      FundsTransferData transferData = (FundsTransferData) arguments.get("transferData");
      // Parcelable wins when the class implements both interfaces; a null value is also routed
      // here because putParcelable accepts null.
      if (Parcelable.class.isAssignableFrom(FundsTransferData.class) || transferData == null) {
        __result.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
      } else if (Serializable.class.isAssignableFrom(FundsTransferData.class)) {
        __result.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
      } else {
        throw new UnsupportedOperationException(FundsTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("transferData")) {
      FundsTransferData transferData = (FundsTransferData) arguments.get("transferData");
      if (Parcelable.class.isAssignableFrom(FundsTransferData.class) || transferData == null) {
        // Uses the same choice of storage form as toBundle, so both output paths store the value
        // the same way.
        __result.set("transferData", (Parcelable) Parcelable.class.cast(transferData));
      } else if (Serializable.class.isAssignableFrom(FundsTransferData.class)) {
        __result.set("transferData", (Serializable) Serializable.class.cast(transferData));
      } else {
        throw new UnsupportedOperationException(FundsTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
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
    TransfersStatusFragmentArgs that = (TransfersStatusFragmentArgs) object;
    // Key presence is compared first, because an absent key and a stored null both read back as
    // null from getTransferData.
    if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
      return false;
    }
    if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
      return false;
    }
    return true;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int hashCode() {
    int result = 1;
    // Starts from 1 and adds the data's hash, or 0 when null, so an instance with no data hashes
    // to 31.
    result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public String toString() {
    return "TransfersStatusFragmentArgs{"
        + "transferData=" + getTransferData()
        + "}";
  }

  public static final class Builder {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull TransfersStatusFragmentArgs original) {
      // Copies the original's entries so that changes made on the Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FundsTransferData transferData) {
      // Rejects null up front, keeping the same non-null rule that fromBundle enforces.
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transferData", transferData);
    }

    @NonNull
    public TransfersStatusFragmentArgs build() {
      TransfersStatusFragmentArgs result = new TransfersStatusFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTransferData(@NonNull FundsTransferData transferData) {
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transferData", transferData);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public FundsTransferData getTransferData() {
      // Lets callers read the value being built before build is called.
      return (FundsTransferData) arguments.get("transferData");
    }
  }
}
