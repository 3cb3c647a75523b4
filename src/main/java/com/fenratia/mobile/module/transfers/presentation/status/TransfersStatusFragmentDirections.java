/*
 * Builds the navigation request from the transfers status screen to the transfer details screen,
 * carrying the boolean "doReload". The returned NavDirections keeps the flag in a map.
 * getArguments writes it to a Bundle under the same key that
 * TransferDetailsFragmentArgs.fromBundle reads, and getActionId reports the action's id.
 */
package com.fenratia.mobile.module.transfers.presentation.status;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;

import java.util.HashMap;

public class TransfersStatusFragmentDirections {
  @NonNull
  public static ActionTransfersStatusFragmentToTransfersDetailsFragment actionTransfersStatusFragmentToTransfersDetailsFragment(
      boolean doReload) {
    return new ActionTransfersStatusFragmentToTransfersDetailsFragment(doReload);
  }

  public static class ActionTransfersStatusFragmentToTransfersDetailsFragment implements NavDirections {
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionTransfersStatusFragmentToTransfersDetailsFragment(boolean doReload) {
      // Stored boxed under "doReload"; this key must match the one the receiving screen's argument
      // class reads.
      this.arguments.put("doReload", doReload);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public ActionTransfersStatusFragmentToTransfersDetailsFragment setDoReload(boolean doReload) {
      // Returns this so the setter can be chained onto the result of the static factory.
      this.arguments.put("doReload", doReload);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Writes the flag only when the map holds it; the constructor puts it there.
      if (arguments.containsKey("doReload")) {
        boolean doReload = (boolean) arguments.get("doReload");
        __result.putBoolean("doReload", doReload);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_transfers_status_fragment_to_transfers_details_fragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getDoReload() {
      // Unboxes the stored entry, so the key must be present or a NullPointerException follows.
      return (boolean) arguments.get("doReload");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionTransfersStatusFragmentToTransfersDetailsFragment that = (ActionTransfersStatusFragmentToTransfersDetailsFragment) object;
      if (arguments.containsKey("doReload") != that.arguments.containsKey("doReload")) {
        return false;
      }
      // Compares the flags only after both sides are known to hold the key.
      if (getDoReload() != that.getDoReload()) {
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
      result = 31 * result + (getDoReload() ? 1 : 0);
      // Folds in the action id after the flag: true gives 992 plus the id, and false gives 961
      // plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTransfersStatusFragmentToTransfersDetailsFragment(actionId=" + getActionId() + "){"
          + "doReload=" + getDoReload()
          + "}";
    }
  }
}
