/*
 * Binds a query field, clear button, results list, empty view, retry panel and progress view, all
 * looked up by id inside a container view, to a SearchProvider. Each edit schedules a search on a
 * main-thread handler 300 ms later, and a newer edit replaces the scheduled one. The provider's
 * start and finish callbacks set inProgress. Every change then runs through
 * updateResultsVisibility, which picks between progress, results, empty view and a replaced view.
 * initViews must run before activation, clearing or focus changes, since those use the query field
 * without a null check, and onDestroyView must be the last call.
 */
package com.fenvetro.tdmobile.android.ui.widget.search;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.RetryViewHolder;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.ProgressWithMsg;

import org.jetbrains.annotations.NotNull;

/**
 * Search widget with ability to search by symbols.
 * Use builder {@link SearchWidgetBuilder} for configuration
 */

@Deprecated
public class SearchWidget {
    /**
     * The delay between the time the callback is received and search operation.
     */
    public static final int DELAY_MILLIS = 300;
    public Context context;
    protected View container;
    protected final String progressErrMsg;
    public SearchProvider searchProvider;
    public OnShowResultsListener showResultsListener;
    public View.OnClickListener clearSearchListener;
    public ListView resultsListView;
    protected View emptyView;
    public RetryViewHolder retryViewHolder;
    public View progressView;
    @Nullable
    public View searchBoxView;

    /**
     * True between activateSearch and deactivateSearch, which both check it, so the text watcher
     * and provider listener are added once and removed once.
     */
    public boolean searchActive;
    /**
     * Set by the provider callbacks and by setSearchProvider. While true, updateResultsVisibility
     * shows the progress view instead of the results list.
     */
    public boolean inProgress;
    /**
     * Shown while results are hidden and hidden while they are shown. It stays null unless the
     * builder supplies one.
     */
    protected View replacedView;
    /**
     * When true, the results area shows whenever the widget is visible, even with search inactive
     * and no results.
     */
    protected boolean alwaysShowResults = true;
    protected boolean searchWidgetVisible = true;
    /**
     * -1 means no id. initQueryText skips the hint and findSubviews skips the empty and retry
     * lookups for it.
     */
    public int hintId = -1;
    public int emptyViewId = -1;
    protected int retryViewId = -1;
    protected int searchBoxViewId = R.id.search_box;
    protected int clearButtonId = R.id.clear_btn;
    protected int queryTextId = R.id.search_query;
    protected int resultsListViewId = R.id.search_results;
    protected int progressViewId = R.id.search_progress;
    protected ListAdapter adapter;
    /**
     * When true, the hidden-results branch notifies the listener and hides the empty view only for
     * an empty query.
     */
    protected boolean onlyShowEmptyViewOnNoResults;
    protected EditText queryTextView;
    protected final String progressLoadingMsg;
    public View clearButton;
    /**
     * When false, text changes forward only an empty query, and searchCurrentQuery does nothing.
     */
    public boolean searchOnTextChange = true;
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Holds the last scheduled search so the next edit or onPause can cancel it.
     */
    public Runnable pendingSearch;

    public final View.OnTouchListener touchListener = this::onQueryTouch;

    public final TextWatcher textWatcher;

    public final SearchProvider.SearchListener searchListener;

    /**
     * Looks views up at once with the default ids, so ids cannot be changed first. The builder
     * uses the other constructor for that reason.
     */
    public SearchWidget(Context context, View container, SearchProvider searchProvider) {
        this(context, container);
        this.searchProvider = searchProvider;
        initViews();
    }

    /**
     * Finds no views, so initViews must be called before anything that uses the query field.
     */
    public SearchWidget(Context context, View container) {
        textWatcher = new TextWatcherTemplate() {
            @Override
            public void afterTextChanged(final Editable s) {
                // Cancelling the previous run debounces typing. Keys "a", "b", "c" each within 300
                // ms give one search, run 300 ms after the "c".
                handler.removeCallbacks(pendingSearch);
                pendingSearch = () -> notifyTextChanged(s);
                handler.postDelayed(pendingSearch, DELAY_MILLIS);
            }

            private void notifyTextChanged(Editable s) {
                onQueryTextChanged(s);
            }
        };
        searchListener = new SearchProvider.SearchListener() {
            @Override
            public void onSearchStarted() {
                setInProgress(true);
            }

            @Override
            public void onSearchFinished(SearchProvider.Error err) {
                // A finish with an error leaves inProgress true, so the progress view stays up.
                // Its message then comes from the provider's hasError, not from this err.
                setInProgress(err != null);
            }
        };
        this.context = context;
        this.container = container;
        progressErrMsg = context.getString(R.string.search_error);
        progressLoadingMsg = context.getString(R.string.loading);
    }

    public boolean symbolSpecificEmptyText = false;

    /**
     * Focuses the field, attaches the text watcher and provider listener, and opens the keyboard.
     * It does nothing if search is already active.
     */
    public void activateSearch() {
        if (!searchActive) {
            setQueryFocus(true);
            searchActive = true;
            queryTextView.addTextChangedListener(textWatcher);
            searchProvider.setSearchListener(searchListener);
            UiUtils.ensureKeyboardShown(queryTextView);
        }
    }

    /**
     * Clears inProgress without refreshing visibility, so the views keep their state until the
     * next updateResultsVisibility call.
     */
    public void deactivateSearch() {
        if (searchActive) {
            setQueryFocus(false);
            searchActive = false;
            inProgress = false;
            queryTextView.removeTextChangedListener(textWatcher);
            searchProvider.setSearchListener(null);
            UiUtils.ensureKeyboardClosed(queryTextView, context);
        }
    }

    @Nullable
    public String getSymbol() {
        Editable text = queryTextView.getText();
        return (text == null) ? null : text.toString();
    }

    @NotNull
    public String getTrimmedSymbol() {
        Editable text = queryTextView.getText();
        return (text == null) ? "" : text.toString().trim();
    }

    /**
     * Activation comes first so the watcher is attached. The emptied text then reaches the
     * provider as search("") 300 ms later, whatever searchOnTextChange is.
     */
    public final void clearQuery() {
        activateSearch();
        queryTextView.setText(null);
    }

    /**
     * Passing false detaches the empty view, so the list no longer shows it when the adapter is
     * empty.
     */
    public void handleEmptyResultsListVisibility(boolean isNeedToShowEmptyResultsListView) {
        if (emptyView != null && resultsListView != null) {
            resultsListView.setEmptyView(
                    (!isNeedToShowEmptyResultsListView) ? null: emptyView
            );
        }
    }

    public void handleResultsVisibility(boolean isNowSearchVisible){
        if(isNowSearchVisible){
            UiUtils.showAnimated(resultsListView);
        }else{
            UiUtils.hide(resultsListView);
        }
    }

    public void hideRetry() {
        if (retryViewHolder != null) {
            retryViewHolder.hidePanel();
        }
    }

    /**
     * The null checks make a delayed search that fires after onDestroyView do nothing.
     */
    public final void onQueryTextChanged(Editable editable) {
        if (searchProvider != null && queryTextView != null) {
            updateClearButtonVisibility();
            // an empty query is always passed on, even when search on text change is off
            if (TextUtils.isEmpty(editable) || searchOnTextChange) {
                searchProvider.search(editable.toString());
            }
        }
    }

    /**
     * The search box must come first, then the subviews, because setWidgetVisibility uses both the
     * box and the results list.
     */
    public void initViews() {
        initSearchBox();
        findSubviews();
        setWidgetVisibility(searchWidgetVisible);
    }

    public void initializeList() {
        resultsListView = container.findViewById(resultsListViewId);
    }

    public boolean isSearchActive() {
        return searchActive;
    }

    /**
     * Requires a non-null adapter when search is active. It is true while active and either
     * holding items or loading.
     */
    public boolean isVisibleResults() {
        return searchActive && (!adapter.isEmpty() || inProgress);
    }

    public final void hideResults() {
        handleResultsVisibility(false);
        if (emptyView != null) {
            UiUtils.hide(emptyView);
        }
        hideRetry();
    }

    /**
     * Re-run by setEmptyViewId. A retry holder is created only when an id is set and its view is
     * found.
     */
    public final void findSubviews() {
        initializeList();

        if (emptyViewId != -1) {
            emptyView = container.findViewById(emptyViewId);
        }
        if (retryViewId != -1) {
            View retryPanel = container.findViewById(retryViewId);
            if (retryPanel != null) {
                retryViewHolder = new RetryViewHolder(retryPanel);
            }
        }
        progressView = container.findViewById(progressViewId);
    }

    public final void initClearButton() {
        clearButton = container.findViewById(clearButtonId);
        clearButton.setOnClickListener(this::onClearClicked);
    }

    /**
     * Starts unfocusable so the keyboard stays closed until the field is touched or activated.
     * setHintId re-runs this, which also re-attaches the touch listener.
     */
    public final void initQueryText() {
        queryTextView = container.findViewById(queryTextId);
        setQueryFocus(false);
        if (hintId != -1) {
            String hint = context.getString(hintId);
            queryTextView.setHint(hint);
        }
        queryTextView.setOnTouchListener(touchListener);
    }

    public final void initSearchBox() {
        searchBoxView = container.findViewById(searchBoxViewId);
        initQueryText();
        initClearButton();
    }

    /**
     * Whitespace counts as blank, so a query of "  " hides the clear button.
     */
    public final boolean isBlank(Editable editable) {
        return editable == null || TextUtils.getTrimmedLength(editable) == 0;
    }

    /**
     * Closes the keyboard before the field reference is cleared. It detaches listeners so later
     * provider callbacks and clicks no longer reach this widget. It does not cancel a scheduled
     * search; onQueryTextChanged guards against that.
     */
    public void onDestroyView() {
        UiUtils.ensureKeyboardClosed(queryTextView);
        context = null;
        container = null;
        showResultsListener = null;
        clearSearchListener = null;
        if (searchProvider != null) {
            searchProvider.setSearchListener(null);
            searchProvider = null;
        }
        searchBoxView = null;
        clearButton.setOnClickListener(null);
        clearButton = null;
        queryTextView.setOnEditorActionListener(null);
        queryTextView.removeTextChangedListener(textWatcher);
        queryTextView.setOnTouchListener(null);
        queryTextView = null;
        resultsListView.setOnItemClickListener(null);
        resultsListView = null;
        emptyView = null;
        progressView = null;
        replacedView = null;
    }

    /**
     * A search scheduled just before pausing is dropped. That text is searched again only by
     * refreshState, onQueryActivated or a new edit.
     */
    public void onPause() {
        handler.removeCallbacks(pendingSearch);
    }

    public void onResume() {
    }

    public final void onClearClicked(View view) {
        clearQuery();
        if (clearSearchListener != null) {
            clearSearchListener.onClick(view);
        }
    }

    /**
     * Focus is requested on every touch event, activation only on ACTION_DOWN. It returns false so
     * the field still handles the touch itself.
     */
    public final boolean onQueryTouch(View v, MotionEvent event) {
        setQueryFocus(true);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onQueryActivated();
        }
        return false;
    }

    /**
     * Runs the search at once with no delay, after the visibility has been updated for the active
     * state.
     */
    public final void onQueryActivated() {
        activateSearch();
        updateResultsVisibility();
        searchCurrentQuery();
    }

    /**
     * setSymbol deactivates search, so writing the text back triggers no watcher. The immediate
     * searchCurrentQuery is the only search, and search is left inactive.
     */
    public void refreshState() {
        setSymbol(getSymbol());
        updateClearButtonVisibility();
        searchCurrentQuery();
    }

    /**
     * Reads the keys written by saveInstanceState.
     */
    public void restoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            return;
        }

        alwaysShowResults = savedInstanceState.getBoolean("SEARCH_ALWAYS_SHOW_RESULTS", true);

        if (savedInstanceState.getBoolean("SEARCH_ACTIVE", false)) {
            activateSearch();
        }

        // Set directly without a refresh. The setWidgetVisibility call below picks it up.
        inProgress = searchProvider != null && !searchProvider.isUpToDate();

        setWidgetVisibility(savedInstanceState.getBoolean("SEARCH_WIDGET_VISIBLE", true));
        // If search was restored as active, the watcher is attached, so the restored query is
        // searched again 300 ms later.
        queryTextView.setText(savedInstanceState.getString("SEARCH_QUERY"));
    }

    public final void notifyHideResults() {
        if (showResultsListener != null) {
            showResultsListener.onHideResults();
        }
    }

    /**
     * The query is saved only while the field exists, so after onDestroyView restore sets the text
     * to null.
     */
    public void saveInstanceState(Bundle pOutstate) {
        pOutstate.putBoolean("SEARCH_ACTIVE", searchActive);
        pOutstate.putBoolean("SEARCH_ALWAYS_SHOW_RESULTS", alwaysShowResults);
        pOutstate.putBoolean("SEARCH_WIDGET_VISIBLE", searchWidgetVisible);
        if (queryTextView != null) {
            pOutstate.putString("SEARCH_QUERY", queryTextView.getText().toString());
        }
    }

    /**
     * Activating before setText makes the watcher schedule a search for the new text. The cursor
     * is placed at its end. An empty symbol falls back to clearQuery.
     */
    public void searchSymbol(String symbol) {
        if (!TextUtils.isEmpty(symbol)) {
            activateSearch();
            queryTextView.setText(symbol);
            queryTextView.setSelection(symbol.length());
        } else {
            clearQuery();
        }
    }

    public void setAlwaysShowResults(boolean alwaysShowResults) {
        this.alwaysShowResults = alwaysShowResults;
        updateResultsVisibility();
    }

    public void setClearSearchListener(View.OnClickListener pClearSearchListener) {
        this.clearSearchListener = pClearSearchListener;
    }

    public void setEmptyViewId(int emptyViewId) {
        this.emptyViewId = emptyViewId;
        findSubviews();
    }

    public void setHintId(int hintId) {
        this.hintId = hintId;
        initQueryText();
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener actionListener) {
        if (queryTextView != null) {
            queryTextView.setOnEditorActionListener(actionListener);
        }
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        if (resultsListView != null) {
            resultsListView.setOnItemClickListener(itemClickListener);
        }
    }

    public void setOnSearchActivatedListener(OnShowResultsListener listener) {
        showResultsListener = listener;
    }

    public void setResultsAdapter(ListAdapter adapter) {
        this.adapter = adapter;
        if (resultsListView != null) {
            resultsListView.setAdapter(adapter);
        }
    }

    /**
     * The box is hidden whenever the widget is hidden, whatever the argument says, and hiding also
     * deactivates search. Showing the box does not activate search.
     */
    public void setSearchBoxVisibility(boolean visible) {
        if (!searchWidgetVisible || !visible) {
            deactivateSearch();
            UiUtils.hide(searchBoxView);
        } else {
            UiUtils.show(searchBoxView);
        }
    }

    public void setSearchOnTextChange(boolean pSearchOnTextChange) {
        searchOnTextChange = pSearchOnTextChange;
    }

    /**
     * Detaches the old provider. The new one gets the listener only on the next activateSearch.
     * Loading is shown while it is out of date or reports an error, and a null provider leaves
     * inProgress as it was.
     */
    public void setSearchProvider(SearchProvider searchProvider) {
        if (this.searchProvider != null) {
            this.searchProvider.setSearchListener(null);
        }
        this.searchProvider = searchProvider;
        if (this.searchProvider != null) {
            boolean hasError = searchProvider.hasError();
            setInProgress(!this.searchProvider.isUpToDate() || hasError);
        }
    }

    /**
     * Deactivates first, so the watcher is gone and setting the text schedules no search.
     */
    public void setSymbol(String symbol) {
        deactivateSearch();
        updateResultsVisibility();
        if (!TextUtils.isEmpty(symbol)) {
            queryTextView.setText(symbol);
            queryTextView.setSelection(symbol.length());
        } else {
            queryTextView.setText(null);
        }
        updateClearButtonVisibility();
    }
    public void setSymbolSpecificEmptyViewText() {
        symbolSpecificEmptyText = true;
    }

    /**
     * The empty-view attachment is decided before the flag changes. setSearchBoxVisibility then
     * reads the new flag.
     */
    public void setWidgetVisibility(boolean isNowWidgetVisible) {
        handleEmptyResultsListVisibility(isNowWidgetVisible);
        searchWidgetVisible = isNowWidgetVisible;

        setSearchBoxVisibility(isNowWidgetVisible);
        updateResultsVisibility();
    }

    public void showEmptyViewText(String text) {
        if (emptyView instanceof TextView) {
            ((TextView) emptyView).setText(text);
        }
    }

    /**
     * Works only when a retry panel exists. It hides the empty view so the two do not overlap.
     */
    public void showRetry(Runnable retry) {
        if (retryViewHolder != null) {
            retryViewHolder.showRetryPanel(retry);
            if (emptyView != null) {
                UiUtils.hide(emptyView);
            }
        }
    }

    public final void notifyShowResults() {
        if (showResultsListener != null) {
            showResultsListener.onShowResults();
        }
    }

    /**
     * Touch-mode focusability stays on. Only plain focusability toggles, and focus is requested
     * when enabling.
     */
    public final void setQueryFocus(boolean focusable) {
        queryTextView.setFocusableInTouchMode(true);
        queryTextView.setFocusable(focusable);

        if (focusable) {
            queryTextView.requestFocus();
        }
    }

    /**
     * Example: with symbolSpecificEmptyText set and a query of " abc ", the symbol-not-found text
     * is formatted with "abc". Otherwise an empty raw query gives no_recent_results, and any other
     * query, even "  ", gives no_symbol_found.
     */
    public void updateEmptyMessage() {
        if (emptyView == null) return;

        String errorMessage = null;
        if (symbolSpecificEmptyText) {
            String query = getTrimmedSymbol();
            if (!TextUtils.isEmpty(query)) {
                errorMessage = emptyView.getResources().getString(R.string.analyze_beta_symbol_not_found, query);
            }
        }
        if (TextUtils.isEmpty(errorMessage)) {
            int resId = TextUtils.isEmpty(getSymbol())
                    ? R.string.no_recent_results
                    : R.string.no_symbol_found;
            errorMessage = emptyView.getResources().getString(resId);
        }
        showEmptyViewText(errorMessage);
    }

    public void updateResultsVisibility() {
        new StringBuilder().append("updateResultsVisibility searchWidgetVisible:").append(searchWidgetVisible)
                .append(" inProgress:").append(inProgress);

        // Results show when the widget is visible and either alwaysShowResults is set or
        // isVisibleResults holds.
        if (searchWidgetVisible && (alwaysShowResults || isVisibleResults())) {
            UiUtils.hide(replacedView);
            // Progress replaces results. Its message is the error text while the provider has an
            // error, else the loading text.
            if (inProgress) {
                hideResults();
                UiUtils.showAnimated(progressView);
                if (progressView instanceof ProgressWithMsg) {
                    ProgressWithMsg progressWithMsg = ((ProgressWithMsg) progressView);
                    progressWithMsg.setMessage(searchProvider.hasError() ? progressErrMsg : progressLoadingMsg);
                    progressWithMsg.setMessageVisible(true);
                }
            } else {
                handleResultsVisibility(true);

                UiUtils.hide(progressView);
            }

            // The empty view is hidden only when the adapter has items. Otherwise it is left as it
            // is.
            if (adapter != null && !adapter.isEmpty()) {
                UiUtils.hide(emptyView);
            }

            notifyShowResults();
        } else {
            UiUtils.showAnimated(replacedView);
            handleResultsVisibility(false);

            hideRetry();

            UiUtils.hide(progressView);
            // With the flag set, a non-empty query keeps the empty view and sends no hide notice,
            // so a "not found" message can stay up.
            if (onlyShowEmptyViewOnNoResults) {
                if (TextUtils.isEmpty(getSymbol())) {
                    notifyHideResults();
                    UiUtils.hide(emptyView);
                }
            } else {
                notifyHideResults();
            }
        }

        // The empty-view message is rebuilt on every call, in both branches.
        updateEmptyMessage();
    }

    public final void setInProgress(boolean inProgress) {
        new StringBuilder().append("setInProgress: ").append(inProgress);
        this.inProgress = inProgress;
        updateResultsVisibility();
    }

    public final void updateClearButtonVisibility() {
        Editable editable = queryTextView.getEditableText();
        UiUtils.changeVisibilityAnimated(clearButton, !isBlank(editable));
    }

    /**
     * Runs at once, not debounced. Unlike onQueryTextChanged, it skips empty queries, and it does
     * nothing when searchOnTextChange is off.
     */
    public final void searchCurrentQuery() {
        final CharSequence query = queryTextView.getText();
        if (!TextUtils.isEmpty(query) && searchOnTextChange) {
            searchProvider.search(query.toString());
        }
    }

    /**
     * Called on every visibility update in the matching state, not only when the state changes.
     */
    public interface OnShowResultsListener {
        void onHideResults();

        void onShowResults();
    }
}
