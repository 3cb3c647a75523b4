/*
 * Gives the deposit confirmation screen its navigation targets: an action-only move to enrollment,
 * and the graph-wide view-pager route with a chosen tab.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.depositConfirmation;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.R;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

public class RemoteCheckDepositConfirmationFragmentDirections {
  @NonNull
  public static NavDirections rdcConfirmationNavigateToEnrollment() {
    return new ActionOnlyNavDirections(R.id.rdc_confirmation_navigate_to_enrollment);
  }

  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(
      @NonNull RDCViewPagerFragment.Tab tab) {
    // Delegates to RemoteCheckDepositNavGraphDirections, so this screen builds the view-pager
    // action and its tab argument exactly as that class does.
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(tab);
  }
}
