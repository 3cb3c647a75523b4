/*
 * Quick quote symbol search that opens the quote details of a chosen instrument in the main
 * activity, tablet or phone as the context says, and reports taps to the clickstream. Rows get an
 * option chain listener that opens details on the options page. The other fragments in this
 * package reuse the search and override where a selection leads.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.details.events.ShowQuoteDetailsEvent;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.phone.PhoneMainActivity;
import com.fenvetro.tdmobile.quotes.GenericSearchSymbolFragment;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.tablet.TabletMainActivity;
import com.fenvetro.tdmobile.ui.ActivityNavigation;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class QuickQuoteFragment extends GenericSearchSymbolFragment {
    public final BaseInstrumentHolder.OptionChainClickListener optionChainListener = new BaseInstrumentHolder.OptionChainClickListener() {
        @Override
        public void optionChainOnClick(InstrumentWrapper wrapper) {
            onOptionChainSelected(wrapper);
        }
    };

    @Nullable
    @Override
    public BaseInstrumentHolder.OptionChainClickListener getOptionChainClickListener() {
        return optionChainListener;
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getString(R.string.quick_quote);
    }

    @Override
    public String getScreenName() {
        return "Quick Quote";
    }

    public final void onOptionChainSelected(InstrumentWrapper wrapper) {
        // Opens details with the options page preselected; in this class onInstrumentSelected also
        // logs a symbol search tap, so one option chain tap reports two events.
        onInstrumentSelected(wrapper, QuoteDetailsPage.OPTIONS);
        DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.OPTION_CHAIN_SEARCH);
    }

    @Override
    public void onInstrumentSelected(String symbol, @Nullable QuoteDetailsPage selectedPage) {
        ActivityNavigation.replace(getActivity(), UiUtils.isTablet(getContext()) ? TabletMainActivity.class : PhoneMainActivity.class, new ShowQuoteDetailsEvent(getApplication(), symbol, selectedPage));
    }

    @Override
    public void onInstrumentSelected(InstrumentWrapper wrapper, @Nullable QuoteDetailsPage selectedPage) {
        // Prefers the instrument object; without one, falls back to the String overload with the
        // display symbol.
        if (wrapper.hasInstrumentTO()) {
            ActivityNavigation.replace(getActivity(), UiUtils.isTablet(getContext()) ? TabletMainActivity.class : PhoneMainActivity.class,
                    new ShowQuoteDetailsEvent(getApplication(), wrapper.getInstrumentTO(), selectedPage));
        } else {
            onInstrumentSelected(wrapper.getDisplaySymbol(), selectedPage);
        }
        // Reported whichever path was taken, with the display symbol as the value.
        DI.getAppComponent().getClickstreamReporter()
                .buttonTapped(AnalyticsTapEvent.SYMBOL_SEARCH, wrapper.getDisplaySymbol());
    }
}
