/*
 * Gives the PDF screen its one outgoing route, delegating to the navigation graph's shared action
 * that opens the view pager on a given tab.
 */
package com.fenratia.mobile.remotecheckdeposit.presentation.pdf;

import androidx.annotation.NonNull;

import com.fenratia.mobile.RDCViewPagerFragment;
import com.fenratia.mobile.remotecheckdeposit.RemoteCheckDepositNavGraphDirections;

public class RdcPdfFragmentDirections {
  @NonNull
  public static RemoteCheckDepositNavGraphDirections.RdcNavigateToViewPager rdcNavigateToViewPager(@NonNull RDCViewPagerFragment.Tab tab) {
    return RemoteCheckDepositNavGraphDirections.rdcNavigateToViewPager(tab);
  }
}
