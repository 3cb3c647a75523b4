/*
 * Drives a quote screen from two cached providers, one for the instrument and one for live quote
 * values, and exposes the result as a stream of QuotesViewState. The LiveData itself calls
 * onActivate when it gains an active observer and onDeactivate when it loses the last one, so
 * provider listeners and column sync exist only while the screen is observed. Control runs from an
 * instrument update, through loadQuotes subscribing to quotes for the symbol, to posted loading,
 * loaded, error or quotes-updated states, most of them built from the current state. Provider keys
 * come from the tag in the argument bundle.
 */
package com.fenvetro.tdmobile.quotes.details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.VersionCheckingLiveObjectListener;
import com.fenvetro.tdmobile.android.ui.columns.ColumnModel;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.columns.ColumnsSyncHelper;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImpl;
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel;
import com.fenvetro.tdmobile.android.ui.quotes.details.InstrumentDataProvider;
import com.fenvetro.tdmobile.android.ui.quotes.editcolumns.DataPointsUtils;
import com.fenvetro.tdmobile.android.ui.quotes.list.DataPointsModel;
import com.fenvetro.tdmobile.android.ui.quotes.list.QuoteColumnModelBase;
import com.fenvetro.tdmobile.model.watchlists.WLQuoteItemData;
import com.fenvetro.tdmobile.quotes.QuoteDetailsDataProvider;
import com.fenvetro.tdmobile.tablet.GenericDialogFragment;
import com.fenvetro.tosmobile.api.InstrumentDataTO;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class QuotesViewModelBase extends MvvmViewModel implements QuotesViewModel<QuotesViewState>{

    public static final String TAG_EDIT_POSITION_COLUMNS = "view_model_base_edit_position_columns";
    public static final String TAG_QUOTE_DETAILS = "view_model_base_quote_details";
    public static final String TAG_QUOTE_DETAILS_OPTIONS = "view_model_base_quote_details_options";
    public static final String TAG_ORDER_POSITION = "view_model_base_order_position";
    public static final String PREFIX_INSTRUMENT_DETAILS = "instrument_details_";
    private static final String PREFIX_QUOTE_DETAILS = "quote_details_";
    private static final String TAG_PREFIX = "view_model_base_";
    public static String TAG = QuotesViewModelBase.class.getSimpleName() + "_tag";
    private final InstrumentListener instrumentListener = new InstrumentListener();
    private final QuoteDetailsListener quoteDetailsListener = new QuoteDetailsListener();
    private final DatapointsChangeListener datapointsChangeListener = new DatapointsChangeListener();
    private QuoteDetailsViewStateLiveData viewStateLiveData = new QuoteDetailsViewStateLiveData();
    private final InstrumentDataProvider instrumentProvider;
    private final QuoteDetailsDataProvider quoteDetailsProvider;
    private final DataPointsModel dataPointsModel;
    private final ColumnsSyncHelper columnsSyncHelper;

    public QuotesViewModelBase(@NonNull TDApplication application,
                               @NonNull Bundle bundle) {
        super(application, new ThemeProviderImpl(application));

        String tag = bundle.getString(TAG, "");
        // This must run before the data points model is built, because that step reads the
        // instrument from this state through getInstrument.
        viewStateLiveData.setValue(new QuotesViewState(bundle));
        // Keys are a prefix plus the tag; for example, tag view_model_base_quote_details gives
        // instrument_details_view_model_base_quote_details.
        instrumentProvider = getProvidersCache().get(
                InstrumentDataProvider.class, PREFIX_INSTRUMENT_DETAILS + tag);
        quoteDetailsProvider = getProvidersCache().get(
                QuoteDetailsDataProvider.class, PREFIX_QUOTE_DETAILS + tag);
        dataPointsModel = new DataPointsModel(
                getApplication(),
                DataPointsUtils.getInstrumentType(getInstrument()));

        columnsSyncHelper = new ColumnsSyncHelper(dataPointsModel);
    }

    public static QuotesViewModelBase getInstance(
            @NonNull GenericFragment fragment, @Nullable Bundle args, @NonNull final String tag
    ) {
        final TDApplication application = fragment.getApplication();
        Bundle quotesArgs = addTag(fragment, args, tag);
        QuotesViewModelFactory factory = new QuotesViewModelFactory(application, quotesArgs);
        return new ViewModelProvider(fragment, factory).get(QuotesViewModelBase.class);
    }

    public static QuotesViewModelBase getInstance(
            @NonNull GenericDialogFragment fragment, @Nullable Bundle args, @NonNull final String tag
    ) {
        final TDApplication application = fragment.getApplication();
        Bundle quotesArgs = addTag(fragment, args, tag);
        QuotesViewModelFactory factory = new QuotesViewModelFactory(application, quotesArgs);
        return new ViewModelProvider(fragment, factory).get(QuotesViewModelBase.class);
    }

    public static void reloadQuotes(QuotesViewModelBase model) {
        model.loadQuotes();
    }

    /**
     * Writes the tag into the given bundle, or else the fragment's arguments, or else a new
     * bundle. The first two are changed in place, so the fragment's own arguments gain the tag
     * key.
     */
    public static Bundle addTag(@NonNull Fragment fragment, @Nullable Bundle args, @NonNull final String tag) {
        if (args == null) {
            args = fragment.getArguments();
        }
        if (args == null) {
            args = new Bundle();
        }
        args.putString(TAG, tag);
        return args;
    }

    private boolean isAuthenticated() {
        return ((TDApplication) getApplication()).getAuthenticationManager().isAuthenticated();
    }

    public static void notifyQuoteDataChanged(QuotesViewModelBase model) {
        model.onQuoteDataChanged();
    }

    /**
     * Builds the field request from the current data points plus the provider's required fields
     * before subscribing, so the subscription asks for both. If the provider already has current
     * data, that data is posted at once rather than waiting for a change callback.
     */
    private void loadQuotes() {
        final ColumnsRequestBuilder requestBuilder = new ColumnsRequestBuilder();
        dataPointsModel.configureRequest(requestBuilder);
        requestBuilder.addRequestedFields(quoteDetailsProvider.getFieldsContainer().getRequestFields());
        quoteDetailsProvider.setColumnRequestBuilder(requestBuilder);

        quoteDetailsProvider.subscribe(getActiveSymbol());
        if (quoteDetailsProvider.isUpToDate()) {
            onQuoteDataChanged();
        }
    }

    /**
     * Reloads when nothing has loaded yet or the incoming symbol differs. For example, a current
     * symbol A with a bundle symbol B gives true; the same symbol in a loaded state gives false.
     */
    private boolean needLoadInstrument(@NonNull QuotesViewState state) {
        return getViewState().isInitial() || !state.getSymbol().equals(getSymbol());
    }

    private void notifyInstrumentError() {
        QuotesViewState state = QuotesViewState.getErrorState(getViewState(), instrumentProvider.getError());
        viewStateLiveData.setValue(state);
    }

    private void notifyInstrumentLoaded() {
        QuotesViewState state = QuotesViewState.getLoadedState(getViewState(), instrumentProvider.getInstrument());
        viewStateLiveData.setValue(state);
    }

    /**
     * Uses only the first row of the container; with no quotes yet, the state is left unchanged.
     */
    private void onQuoteDataChanged() {
        if (quoteDetailsProvider.getQuoteCount() > 0) {
            WLQuoteItemData loadedData = quoteDetailsProvider.getWatchlistQuoteContainer().get(0);
            QuotesViewState state = QuotesViewState.getQuotesUpdatedState(getViewState(), loadedData);
            viewStateLiveData.setValue(state);
        }
    }

    public String getActiveSymbol() {
        return getSymbol();
    }

    public String getDisplaySymbol() {
        return getInstrumentData().getInstrument().getDisplaySymbol();
    }

    @Override
    public InstrumentTO getInstrument() {
        return getViewState().getInstrument();
    }

    public InstrumentDataTO getInstrumentData() {
        return getQuoteItemData().getData();
    }

    @Override
    public QuoteColumnModelBase getQuoteColumnModel() {
        return dataPointsModel;
    }

    @Override
    public WLQuoteItemData getQuoteItemData() {
        return getViewState().getData();
    }

    public String getSymbol() {
        return getInstrument().getSymbol();
    }

    public QuotesViewState getViewState() {
        return viewStateLiveData.getValue();
    }

    @Override
    public LiveData<QuotesViewState> getViewStateLiveData() {
        return viewStateLiveData;
    }

    /**
     * True only when the user is logged in, the provider holds a current valid instrument, and
     * that instrument's symbol matches the view state's. In that case loadInstrument reuses it
     * instead of reopening.
     */
    public boolean isInstrumentProviderRelevant() {
        return isAuthenticated()
                && isSymbolValid()
                && getSymbol().equals(instrumentProvider.getInstrument().getSymbol());
    }

    @Override
    public boolean isSymbolValid() {
        return instrumentProvider.isUpToDate() && instrumentProvider.isSymbolValid();
    }

    public void loadInstrument(Bundle stateB) {

        // The bundle state is posted before loading, so getSymbol then returns the bundle's
        // symbol. Otherwise the current state is kept and only re-published through
        // onInstrumentUpdated.
        QuotesViewState stateAB = new QuotesViewState(stateB);
        if (needLoadInstrument(stateAB)) {
            viewStateLiveData.setValue(stateAB);
            loadInstrument();
        } else {
            onInstrumentUpdated();
        }
    }

    public void loadInstrument() {
        // If the provider already holds this symbol, no open is needed. Otherwise openSymbol may
        // finish synchronously; only if it does not is a loading state posted, and the instrument
        // listener callback completes the load later.
        if (isInstrumentProviderRelevant()) {
            onInstrumentUpdated();
        } else {
            instrumentProvider.openSymbol(getSymbol());
            if (instrumentProvider.isUpToDate()) {
                onInstrumentUpdated();
            } else {
                viewStateLiveData.setValue(QuotesViewState.getLoadingState(getViewState()));
            }
        }
    }

    public void onActivate() {

        instrumentProvider.addListener(instrumentListener);
        quoteDetailsProvider.addListener(quoteDetailsListener);
        dataPointsModel.addListener(datapointsChangeListener);
        columnsSyncHelper.enableColumnsSync();

        // A provider holding a different symbol is reopened for this one. Listeners are added
        // first so the resulting change callback reaches this model.
        if (instrumentProvider.isUpToDate() && !getSymbol().equals(instrumentProvider.getInstrument().getSymbol())) {
            instrumentProvider.openSymbol(getSymbol());
        }
        if (instrumentProvider.isUpToDate()) {
            onInstrumentUpdated();
        }

        // Cached quotes are posted only when both providers are current.
        if (instrumentProvider.isUpToDate() && quoteDetailsProvider.isUpToDate()) {
            onQuoteDataChanged();
        }
    }

    @Override
    public void onCleared() {
        // onDeactivate removes only listeners, so the quote subscription stays open until the view
        // model is cleared.
        quoteDetailsProvider.unsubscribe();
    }

    public void onDeactivate() {
        columnsSyncHelper.disableColumnsSync();

        instrumentProvider.removeListener(instrumentListener);
        quoteDetailsProvider.removeListener(quoteDetailsListener);
        dataPointsModel.removeListener(datapointsChangeListener);
    }

    /**
     * The instrument type is set before loadQuotes builds its request. The loaded state is posted
     * afterwards, so a quotes-updated state set synchronously inside loadQuotes becomes loaded
     * while keeping its row.
     */
    public void onInstrumentUpdated() {
        if (isSymbolValid()) {
            dataPointsModel.setInstrumentType(DataPointsUtils.getInstrumentType(instrumentProvider.getInstrument()));
            loadQuotes();
            notifyInstrumentLoaded();
        } else {
            notifyInstrumentError();
        }
    }

    /**
     * Writes the current row's instrument and quote values into outState; the bundle constructor
     * later rebuilds an initial state from them.
     */
    public void onSaveInstanceState(@NonNull Bundle outState) {
        outState.putAll(getViewState().toBundle());
    }

    public final class DatapointsChangeListener implements ColumnModel.ColumnModelChangeListener {
        @Override
        public void onChanged() {
            // Column changes refetch only once the state counts as loaded, which includes quotes
            // updated; changes during loading or error trigger nothing.
            if (getViewState().isLoaded()) {
                reloadQuotes(QuotesViewModelBase.this);
            }
        }
    }

    public final class InstrumentListener extends VersionCheckingLiveObjectListener {

        @Override
        public void onDataChanged(final LiveObject lo) {
            onInstrumentUpdated();
        }
    }

    public final class QuoteDetailsListener extends LiveObjectListenerTemplate {

        @Override
        public void dataChanged(final LiveObject lo) {
            // Quote pushes are ignored until the instrument has loaded, so they cannot turn a
            // loading or error state into quotes updated.
            if (getViewState().isLoaded()) {
                notifyQuoteDataChanged(QuotesViewModelBase.this);
            }
        }
    }

    public class QuoteDetailsViewStateLiveData extends MutableLiveData<QuotesViewState> {

        @Override
        public void onActive() {
            QuotesViewModelBase.this.onActivate();
        }

        @Override
        public void onInactive() {
            QuotesViewModelBase.this.onDeactivate();
        }
    }
}
