/*
 * Base class for one page of a quote details screen, driven by a shared view model that is looked
 * up again on every call from the parent fragment and a tag. Once the view exists, onViewCreated
 * observes the view model's state LiveData, and the observer turns each state code into a call to
 * onInstrumentLoading, onInstrumentLoaded or onQuotesLoaded, which subclasses override. The symbol
 * and title getters all read the current instrument from the view model. In single page mode, page
 * pause and resume also fire page deselection and selection.
 */
package com.fenvetro.tdmobile.quotes;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.helpAssistance.quoteDetails.QuoteDetailsHelpAssistance;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.details.QuoteDetailsViewModel;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelBase;
import com.fenvetro.tdmobile.quotes.details.QuotesViewModelProvider;
import com.fenvetro.tdmobile.quotes.details.QuotesViewState;
import com.fenvetro.tdmobile.tablet.GenericPageFragment;
import com.fenvetro.tdmobile.tablet.GenericSideMenuActivity;
import com.fenvetro.tosmobile.api.InstrumentTO;

public abstract class QuoteDetailsPageFragment extends GenericPageFragment implements QuotesViewModelProvider<QuotesViewState> {

    protected static final String BID = "bid";
    protected static final String ASK = "ask";

    // state codes: 1 - instrument loading, 3 - instrument loaded, 4 - quotes loaded
    public final Observer viewStateObserver = (Observer<QuotesViewState>) observedState -> {
        // State codes other than these three are ignored, and each handled case reads fresh data
        // from the view model rather than from the observed state object.
        switch (observedState.getStateCode()) {
            case QuotesViewState.STATE_LOADING: onInstrumentLoading(); break;
            case QuotesViewState.STATE_LOADED: onInstrumentLoaded(getViewModel().getInstrument()); break;
            case QuotesViewState.STATE_QUOTES_UPDATED: onQuotesLoaded(getViewModel().getQuoteItemData()); break;
        }
    };

    @Override
    public QuotesViewModelBase getViewModel() {
        // Nothing is cached, so a subclass that overrides getParentQuoteDetailsFragment or
        // getViewModelTag changes which view model every getter in this class reads.
        return QuoteDetailsViewModel.getInstance(getParentQuoteDetailsFragment(), null, getViewModelTag());
    }

    public boolean canShowFullscreen() {
        // Fullscreen needs all six conditions: a valid symbol, a selected page or single page
        // mode, auto-rotation on, no dialog showing, the side menu closed and no help walkthrough
        // running. Because of &&, the checks stop at the first one that fails.
        return getViewModel().isSymbolValid() &&
                (isPageSelected() || isSinglePageMode()) &&
                UiUtils.autoRotationEnabled(getActivity()) &&
                !getGenericActivity().isDialogShowing() &&
                !isSideMenuOpen() &&
                !QuoteDetailsHelpAssistance.Companion.getInstance().isHelpStarted();
    }

    @Override
    public CharSequence getActionBarSubtitle() {
        return getInstrument().getDescription();
    }

    @Override
    public CharSequence getActionBarTitle() {
        return getViewModel().getDisplaySymbol();
    }

    public String getActiveDisplaySymbol() {
        String result = getInstrument().getActiveDisplaySymbol();
        // TextUtils.isEmpty treats null like an empty string, so the lookup falls back from active
        // display symbol to display symbol and then to the plain symbol.
        return TextUtils.isEmpty(result) ? getDisplaySymbol() : result;
    }

    public String getActiveSymbol() {
        String result = getInstrument().getActiveSymbol();
        // A null or empty active symbol falls back to the instrument's plain symbol.
        return TextUtils.isEmpty(result) ? getSymbol() : result;
    }

    @Override
    public int getContentViewId() {
        return R.id.child_fragment_content;
    }

    public String getDisplaySymbol() {
        String result = getInstrument().getDisplaySymbol();
        return TextUtils.isEmpty(result) ? getSymbol() : result;
    }

    public InstrumentTO getInstrument() {
        return getViewModel().getInstrument();
    }

    public String getViewModelTag() {
        // Default tag used for the view model lookup in getViewModel; subclasses may return a
        // different one.
        return "view_model_base_quote_details";
    }

    public GenericFragment getParentQuoteDetailsFragment() {
        // Assumes the parent fragment is a GenericFragment; with no parent this returns null.
        return (GenericFragment) getParentFragment();
    }

    @Override
    public int getProgressViewId() {
        return R.id.child_fragment_progress;
    }

    public String getSymbol() {
        return getInstrument().getSymbol();
    }

    @Override
    public boolean isShowIndicators() {
        return true;
    }

    public boolean isSinglePageMode() {
        // Subclasses that show this page on its own return true, so that onPagePause and
        // onPageResume drive selection.
        return false;
    }

    public final boolean isSideMenuOpen() {
        // The instanceof check also yields false when the fragment is detached, because
        // getActivity is then null.
        return getActivity() instanceof GenericSideMenuActivity &&
                ((GenericSideMenuActivity) getActivity()).isMenuOpen();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setHasOptionsMenu(true);
    }

    public void onInstrumentLoaded(InstrumentTO instrument) {
        // do nothing
    }

    public void onInstrumentLoading() {
        // The progress view is R.id.child_fragment_progress, from getProgressViewId.
        showProgress();
    }

    @Override
    public void onPagePause() {
        super.onPagePause();
        // In single page mode, pausing the page counts as deselecting it, because selection
        // changes cannot reach it any other way here.
        if (isSinglePageMode()) {
            onPageDeselected();
        }
    }

    @Override
    public void onPageResume() {
        super.onPageResume();
        // Matches onPagePause: resuming in single page mode counts as selecting the page.
        if (isSinglePageMode()) {
            onPageSelected();
        }
    }

    public void onQuotesLoaded(WLQuoteItemData quoteData) {
        // do nothing
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bound to the view lifecycle, so the observer is removed when the view is destroyed and
        // is added again in the next onViewCreated. It also gets the current state as soon as the
        // view starts.
        getViewModel().getViewStateLiveData().observe(getViewLifecycleOwner(), viewStateObserver);
    }
}
