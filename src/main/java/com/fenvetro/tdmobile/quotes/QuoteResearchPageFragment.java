/*
 * Quote details page whose view model owner can sit one level higher. If the parent is a phone or
 * tablet quote details fragment, the parent is used; otherwise the grandparent is used, or null
 * when there is no parent.
 */
package com.fenvetro.tdmobile.quotes;

import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;

public abstract class QuoteResearchPageFragment extends QuoteDetailsPageFragment {

    @Override
    public GenericFragment getParentQuoteDetailsFragment() {
        if (getParentFragment() instanceof PhoneQuoteDetailsFragment ||
                getParentFragment() instanceof TabletQuoteDetailsFragment) {
            return (GenericFragment) getParentFragment();
        } else if (getParentFragment() != null) {
            // The page is nested in an intermediate fragment, so the quote details fragment is one
            // level further up.
            return (GenericFragment) getParentFragment().getParentFragment();
        }
        return null;
    }
}
