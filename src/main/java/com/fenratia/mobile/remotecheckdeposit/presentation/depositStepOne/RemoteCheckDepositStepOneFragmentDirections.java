/*
 * Exposes the one navigation action available from the step-one screen. It hands the chosen tab
 * straight to the graph-wide action, so this screen and the graph build the same direction object.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import androidx.annotation.NonNull;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

public class RemoteCheckDepositStepOneFragmentDirections {
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab tab) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(tab);
  }
}
