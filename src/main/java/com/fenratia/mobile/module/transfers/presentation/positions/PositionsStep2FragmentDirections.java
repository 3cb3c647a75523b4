/*
 * Supplies argument-free NavDirections for three navigation actions. Each factory method wraps one
 * action id from the module's R class in an ActionOnlyNavDirections.
 */
package com.fenratia.mobile.module.transfers.presentation.positions;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.module.transfers.R;

public class PositionsStep2FragmentDirections {
  @NonNull
  public static NavDirections positionsStep2toDisclosures() {
    return new ActionOnlyNavDirections(R.id.positionsStep2toDisclosures);
  }

  /**
   * Each call returns a new object that carries only the action id and no argument bundle.
   */
  @NonNull
  public static NavDirections positionsStep3toStartNewTransfer() {
    return new ActionOnlyNavDirections(R.id.positionsStep3toStartNewTransfer);
  }

  @NonNull
  public static NavDirections positionsStep3toViewTransferStatus() {
    return new ActionOnlyNavDirections(R.id.positionsStep3toViewTransferStatus);
  }
}
