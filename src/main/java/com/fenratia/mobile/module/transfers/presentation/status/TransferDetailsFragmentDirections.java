/*
 * Builds the navigation requests that leave the transfer details screen. One goes to the first
 * cash-transfer step and carries no arguments. The other goes to the transfers status screen and
 * carries a FundsTransferData. For the second, getArguments packs the stored data into a Bundle,
 * choosing Parcelable or Serializable storage from the interfaces the class declares, and
 * getActionId names the navigation action. The non-null rule for transferData is checked in both
 * the constructor and the setter, so neither path can store null.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;
import com.fenratia.mobile.module.transfers.data.model.status.FundsTransferData;

import java.io.Serializable;
import java.util.HashMap;

public class TransferDetailsFragmentDirections {
  @NonNull
  public static NavDirections actionTransferDetailsFragmentToTransfersCashStep1Fragment() {
    // Carries only the action id and passes no arguments.
    return new ActionOnlyNavDirections(R.id.action_transfer_details_fragment_to_transfers_cash_step1_fragment);
  }

  @NonNull
  public static ActionTransferDetailsFragmentToTransfersStatusFragment actionTransferDetailsFragmentToTransfersStatusFragment(
      @NonNull FundsTransferData transferData) {
    return new ActionTransferDetailsFragmentToTransfersStatusFragment(transferData);
  }

  public static class ActionTransferDetailsFragmentToTransfersStatusFragment implements NavDirections {
    /**
     * Keyed by argument name; getTransferData and getArguments cast the raw entry back to
     * FundsTransferData.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTransferDetailsFragmentToTransfersStatusFragment(
        @NonNull FundsTransferData transferData) {
      // The @NonNull annotation is not enforced at run time, so null is checked by hand before the
      // value enters the map.
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transferData", transferData);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTransferDetailsFragmentToTransfersStatusFragment setTransferData(
        @NonNull FundsTransferData transferData) {
      if (transferData == null) {
        throw new IllegalArgumentException("Argument \"transferData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("transferData", transferData);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("transferData")) {
        FundsTransferData transferData = (FundsTransferData) arguments.get("transferData");
        // The test is on the declared class, not the instance, so the branch taken is fixed for
        // the type; a null value also goes to putParcelable, which accepts null.
        if (Parcelable.class.isAssignableFrom(FundsTransferData.class) || transferData == null) {
          __result.putParcelable("transferData", (Parcelable) Parcelable.class.cast(transferData));
        } else if (Serializable.class.isAssignableFrom(FundsTransferData.class)) {
          __result.putSerializable("transferData", (Serializable) Serializable.class.cast(transferData));
        } else {
          // Reached only when FundsTransferData implements neither interface, since a Bundle has
          // no other way to carry the object.
          throw new UnsupportedOperationException(FundsTransferData.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id of the action in the navigation graph; equals and hashCode fold it in
      // alongside the data.
      return R.id.action_transfer_details_fragment_to_transfers_status_fragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FundsTransferData getTransferData() {
      return (FundsTransferData) arguments.get("transferData");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransferDetailsFragmentToTransfersStatusFragment that = (ActionTransferDetailsFragmentToTransfersStatusFragment) object;
      if (arguments.containsKey("transferData") != that.arguments.containsKey("transferData")) {
        return false;
      }
      // Compares through FundsTransferData.equals and treats two null values as equal.
      if (getTransferData() != null ? !getTransferData().equals(that.getTransferData()) : that.getTransferData() != null) {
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
      // Combines the data's hash (0 for null) with the action id, using the same multiply-by-31
      // step each time.
      result = 31 * result + (getTransferData() != null ? getTransferData().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransferDetailsFragmentToTransfersStatusFragment(actionId=" + getActionId() + "){"
          + "transferData=" + getTransferData()
          + "}";
    }
  }
}
