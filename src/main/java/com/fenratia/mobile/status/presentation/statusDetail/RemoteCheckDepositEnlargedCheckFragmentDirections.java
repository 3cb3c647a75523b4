/*
 * Gives the enlarged-check screen its navigation action to the RDC view pager. It delegates to the
 * shared RemoteCheckDepositNavGraphDirections and passes the requested Tab through unchanged.
 */
package com.fenratia.mobile.status.presentation.statusDetail;

import androidx.annotation.NonNull;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

public class RemoteCheckDepositEnlargedCheckFragmentDirections {
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab screen) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(screen);
  }
}
