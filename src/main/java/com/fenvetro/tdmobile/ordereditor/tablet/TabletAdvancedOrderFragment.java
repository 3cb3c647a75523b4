/*
 * Tablet single-order screen marked as advanced entry and titled with the advanced-order string.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import com.fenvetro.tdmobile.android.R;

public class TabletAdvancedOrderFragment extends TabletSingleOrderFragment {

  @Override
  public boolean isAdvancedEntry() {
    return true;
  }

  @Override
  public CharSequence getActionBarTitle() {
    return getString(R.string.advanced_order);
  }
}
