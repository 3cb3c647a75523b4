/*
 * Lets the user search for symbols and add them to a watchlist being created or edited, then save
 * it with a Done action. The host intent's create-mode flag and watchlist id configure the adapter
 * and the WatchlistEditorModelImpl built in onCreate. The host activity must implement
 * WatchlistNameProvider, because it is handed to the model as name provider and the Done handler
 * reads the name from it. Search results reach the adapter through dataListener only while the
 * fragment is resumed. Model callbacks drive the progress indicator, the Done item's visibility
 * and finishing the activity.
 */
package com.fenvetro.tdmobile.quotes.editor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.view.MenuItemCompat;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericFragment;
import com.fenvetro.tdmobile.android.ui.quickquote.EditableQuickQuoteAdapter;
import com.fenvetro.tdmobile.android.ui.quickquote.SymbolSearchDataProvider;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.theme.ThemeManager;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.model.templates.OrderTemplate;
import com.fenvetro.tdmobile.ordereditor.events.ShowSymbolChangeEvent;
import com.fenvetro.tdmobile.quotes.QuotesDataProvider;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.tablet.quickquote.ChangeSymbolMarshaller;

public class AddToWatchlistFragment extends GenericFragment {

    /**
     * Shared search source whose results become the adapter's list container; dataListener is
     * registered on it from onResume to onPause.
     */
    protected SymbolSearchDataProvider quickQuoteProvider;
    /**
     * Created in onCreateView and nulled in onDestroyView, so it is usable only while the fragment
     * has a view.
     */
    protected SearchWidget searchWidget;
    /**
     * Built in onCreate, so the same adapter instance survives view recreation and is handed to
     * each new SearchWidget.
     */
    protected EditableQuickQuoteAdapter adapter;
    /**
     * Owned by this fragment and separate from any model the host activity builds; its callbacks
     * go to editorListener.
     */
    public WatchlistEditorModel editorModel;

    /**
     * Reads the create-mode flag from the host activity's intent, defaulting to false (editing)
     * when the extra is absent.
     */
    private boolean isCreateMode() {
        return getActivity().getIntent().getBooleanExtra(ShowEditWatchlistEvent.WL_CREATE_MODE, false);
    }

    @Override
    public String getScreenName() {
        return "Add to Watchlist";
    }

    @Override
    public CharSequence getActionBarTitle() {
        return editorModel.getActionBarTitle();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The cast requires the host activity to implement WatchlistNameProvider; any other host
        // throws ClassCastException here.
        editorModel.setWatchlistNameProvider((WatchlistEditorFragment.WatchlistNameProvider)getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 20 matches the one used by optionChainClickListener, so only option-chain
        // picker results are handled; cancelled or empty results are ignored.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 20) {
            OrderTemplate orderTemplate = ChangeSymbolMarshaller.parseResponse(data);
            adapter.addInstrument(orderTemplate.getOptionSymbol());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        quickQuoteProvider = getProvidersCache().get(SymbolSearchDataProvider.class);
        QuotesDataProvider quotesDataProvider = getProvidersCache().get(QuotesDataProvider.class);
        boolean isCreateMode = getActivity().getIntent().getBooleanExtra(ShowEditWatchlistEvent.WL_CREATE_MODE, false);
        // optionChainClickListener is an instance field initialized at construction, so it is
        // already non-null when passed here.
        adapter = new EditableQuickQuoteAdapter(getActivity(), quotesDataProvider, isCreateMode, optionChainClickListener);
        adapter.setAllowAdd(true);
        // A missing id extra yields INVALID_ID (-1); the bundle written by editorModel.save in
        // onSaveInstanceState comes back here on recreation.
        editorModel = new WatchlistEditorModelImpl(editorListener, isCreateMode(), getActivity().getIntent().getIntExtra(ShowEditWatchlistEvent.WL_CREATE_WL_ID, ShowEditWatchlistEvent.INVALID_ID), getContext(), savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The item is added only while the fragment is attached, since the icon lookup needs the
        // activity.
        if (isAdded()) {
            MenuItem item = menu.add(Menu.NONE, R.id.action_done, Menu.NONE, R.string.done);
            item.setIcon(ThemeManager.getRes(getActivity(), R.attr.iconDoneToolbar));
            MenuItemCompat.setShowAsAction(item, MenuItemCompat.SHOW_AS_ACTION_ALWAYS);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.watchlist_editor_add_fragment, container, false);
        // Wires the search field to quickQuoteProvider and shows results through the shared
        // adapter, showing the empty view only when a search returns nothing.
        searchWidget = new SearchWidgetBuilder()
                .setEmptyViewId(android.R.id.empty)
                .setOnEditorActionListener(symbolEditorActionListener)
                .setSearchProvider(quickQuoteProvider)
                .setAdapter(adapter)
                .setOnlyShowEmptyViewOnNoResults(true)
                .build(getActivity(), view);
        searchWidget.restoreInstanceState(savedInstanceState);
        searchWidget.setAlwaysShowResults(false);
        searchWidget.activateSearch();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The widget is released before super; subclasses must detach their own widget listeners
        // before calling this, since the field is null afterwards.
        searchWidget.onDestroyView();
        searchWidget = null;
        super.onDestroyView();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The close icon cancels without validating the name: the result is set to RESULT_CANCELED
        // and the model is told to cancel.
        if (item.getItemId() == android.R.id.home) {
            getActivity().setResult(Activity.RESULT_CANCELED);
            editorModel.cancelEdit();
            return true;
        }
        if (item.getItemId() == R.id.action_done) {
            WatchlistEditorFragment.WatchlistNameProvider nameProvider = (WatchlistEditorFragment.WatchlistNameProvider)getActivity();
            String watchlistName = nameProvider.getWatchListName();
            // Empty or blank names and names containing emoji get different error toasts; only a
            // name passing both checks reaches editWatchlist.
            if (!TextUtils.isEmpty(watchlistName) && !com.fenvetro.tdmobile.utils.TextUtils.isBlank(watchlistName)) {
                if (!com.fenvetro.tdmobile.utils.TextUtils.containsEmoji(watchlistName)) {
                    editorModel.editWatchlist();
                } else {
                    showError(getString(R.string.registration_general_name_error));
                }
                // Visible results are cleared whenever the name is non-empty, whether or not the
                // emoji check passed.
                if (searchWidget.isVisibleResults()) {
                    searchWidget.searchSymbol(null);
                }
            } else {
                showError(getString(R.string.watch_list_name_empty_error));
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistering dataListener stops adapter updates while paused.
        editorModel.unbind();
        quickQuoteProvider.removeListener(dataListener);
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        MenuItem item = menu.findItem(R.id.action_done);
        if (item != null) {
            // editingStarted invalidates the menu so this runs again and hides Done while a
            // request is in progress.
            item.setVisible(!editorModel.isEditting());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        editorModel.bind();
        quickQuoteProvider.addListener(dataListener);
        // Changes made while paused never reached dataListener, so an up-to-date provider is
        // pushed into the adapter at once.
        if (quickQuoteProvider.isUpToDate()) {
            adapter.notifyDataSetChanged();
            adapter.setListContainer(quickQuoteProvider);
        }
        searchWidget.updateResultsVisibility();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        searchWidget.saveInstanceState(outState);
        editorModel.save(outState);
    }

    @Override
    public void setActionBarState() {
        super.setActionBarState();
        getActionBar().setDisplayHomeAsUpEnabled(true);
        // A close icon replaces the up arrow, matching the cancel handling in
        // onOptionsItemSelected.
        getActionBar().setHomeAsUpIndicator(getCloseIconId());
    }

    public final WatchlistEditorModel.EditorModelListener editorListener = new WatchlistEditorModel.EditorModelListener() {
        @Override
        public void editingStarted() {
            getActivity().invalidateOptionsMenu();
            showProgress();
        }

        @Override
        public void editingCompleted() {
            // A successful save closes the whole editor activity.
            getActivity().finish();
        }

        @Override
        public void onError(String error) {
            // Errors only end the progress indicator; no message is shown from this screen.
            hideProgress();
        }

        @Override
        public void watchlistCreated(int id) {
            //NOP
        }
    };

    private void showError(String err){
        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();
    }

    public int getCloseIconId(){
        return ThemeManager.getRes(getActionBar().getThemedContext(), R.attr.iconClose);
    }

    /**
     * Opens the option-chain picker for an instrument row, passing the full instrument object when
     * the wrapper has one and otherwise only its symbol.
     */
    public final EditableQuickQuoteAdapter.OptionChainClickListener optionChainClickListener = new EditableQuickQuoteAdapter.OptionChainClickListener() {
        @Override
        public void optionChainOnClick(InstrumentWrapper symbol) {
            Intent intent;
            Bundle bundle;
            if (symbol.hasInstrumentTO()) {
                bundle = QuoteSymbolMarshaller.toBundle(symbol.getInstrumentTO(), true);
            } else {
                bundle = QuoteSymbolMarshaller.toBundle(symbol.getSymbol(), true);
            }
            intent = ShowSymbolChangeEvent
                    .createSelectOptionEvent(bundle, getContext())
                    .getIntent(getActivity());
            startActivityForResult(intent, 20);

        }
    };

    public final TextView.OnEditorActionListener symbolEditorActionListener = new TextView.OnEditorActionListener() {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            if (actionId == EditorInfo.IME_ACTION_GO
                    || actionId == EditorInfo.IME_ACTION_DONE) {
                CharSequence symbol = searchWidget.getSymbol();
                if (symbol == null) {
                    symbol = "";
                }
                // Example: typed "abc " becomes "ABC"; a null field becomes "" and is still passed
                // to the adapter.
                String sss = symbol.toString().toUpperCase().trim();
                //add the string as an instrument
                if (adapter != null) {
                    adapter.addInstrument(sss);
                }
                searchWidget.searchSymbol(null);
            }
            // Returning false leaves the event unconsumed so the default editor action still runs.
            return false;
        }
    };

    public final LiveObjectListener dataListener = new LiveObjectListenerTemplate() {

        @Override
        public void dataChanged(LiveObject object) {
            if (adapter != null) {
                // The provider is set as list container again before the refresh, so each change
                // shows the latest results.
                adapter.setListContainer(quickQuoteProvider);
                adapter.notifyDataSetChanged();
            }
        }
    };
}
