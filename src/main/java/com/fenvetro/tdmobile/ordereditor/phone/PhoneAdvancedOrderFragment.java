/*
 * Phone single-order editor that marks itself as advanced entry and uses the advanced order string
 * as its action bar title.
 */
package com.fenvetro.tdmobile.ordereditor.phone;

import com.fenvetro.tdmobile.android.R;

public class PhoneAdvancedOrderFragment extends PhoneSingleOrderFragment {

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.advanced_order);
    }

    @Override
    public boolean isAdvancedEntry() {
        return true;
    }

}
