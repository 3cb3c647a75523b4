/*
 * Exposes the one navigation action available from the check-view screen. It passes the tab
 * straight to the graph-wide action, so it builds the same direction object as the graph itself.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositStepOne;

import androidx.annotation.NonNull;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

public class RemoteCheckDepositViewCheckFragmentDirections {
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab tab) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(tab);
  }
}
