/*
 * Provides a quote search widget that shows a list of recently viewed symbols while the query box
 * is empty and swaps to the search results view once any text is typed. The nested Builder
 * collects a selection listener, an optional list id and an optional adapter, and createWidget
 * copies them into a new widget. initViews then binds that adapter to the recent list, so the
 * adapter must already be set when initViews runs. A tap on a recent row or on a search suggestion
 * becomes an InstrumentWrapper callback. Between onResume and onPause the widget listens to the
 * recent symbols model and redraws the list when it changes.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.generic.lists.BaseListAdapter;
import com.fenvetro.tdmobile.android.ui.utils.TextWatcherTemplate;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidget;
import com.fenvetro.tdmobile.android.ui.widget.search.SearchWidgetBuilder;
import com.fenvetro.tdmobile.dagger.DI;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.quotes.model.RecentSymbolsModel;
import com.fenvetro.tdmobile.quotes.model.RecentSymbolsModelListener;
import com.fenratia.thinkorswim.analytics.clickstream.events.AnalyticsTapEvent;

public class QuickQuoteSearchWidget extends SearchWidget {

  /**
   * Assigned only by Builder.createWidget, and read by initViews, the row click handler and the
   * model listener, so it has to be set before initViews or before the first model change.
   */
  private BaseListAdapter listAdapter;
  @IdRes
  private int recentSymbolsListViewId = R.id.recent_symbols;
  private final RecentSymbolsModel recentSymbolsModel;
  /**
   * Stays null when the Builder got no listener; recent-row taps then do nothing.
   */
  private OnInstrumentSelectedListener instrumentSelectedListener;
  private final View recentView;
  private final View resultView;

  /**
   * Both selection callbacks take an optional start page; every call in this file passes null.
   * onNoInstrumentSelected does nothing unless overridden.
   */
  public interface OnInstrumentSelectedListener {
    void onInstrumentSelected(InstrumentWrapper instrument, @Nullable QuoteDetailsPage startPage);

    void onInstrumentSelected(String symbol, @Nullable QuoteDetailsPage startPage);

    default void onNoInstrumentSelected() {
    }
  }

  /**
   * Registered in onResume and removed in onPause, so the list is redrawn on model changes only
   * while the widget is resumed.
   */
  private final RecentSymbolsModelListener recentSymbolsListener = new RecentSymbolsModelListener() {
    @Override
    public void onRecentSymbolsListChanged() {
      listAdapter.notifyDataSetChanged();
    }
  };

  public QuickQuoteSearchWidget(final Context context, View container) {
    super(context, container);
    // Both views are looked up in the container passed in, so its layout must contain R.id.recent
    // and R.id.result.
    this.recentView = container.findViewById(R.id.recent);
    this.resultView = container.findViewById(R.id.result);
    recentSymbolsModel = TDApplication.get(context).getActiveSymbolModel().getRecentSymbolsModel();
  }

  /**
   * Quotes search updates the viewing results that must be hidden if it empty
   */
  @Override
  public void initViews() {
    super.initViews();

    // A custom id from the Builder must name a ListView inside the same container, or this lookup
    // finds nothing.
    ListView recentListView = container.findViewById(recentSymbolsListViewId);
    recentListView.setAdapter(listAdapter);
    recentListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView adapterView, View view, int i, long l) {
        if (instrumentSelectedListener != null) {
          // The row position indexes the adapter directly, and the cast requires the adapter to
          // hold InstrumentWrapper items.
          InstrumentWrapper aInstrument = (InstrumentWrapper) listAdapter.getItem(i);
          instrumentSelectedListener.onInstrumentSelected(aInstrument, null);
        }
      }
    });
    View recentEmptyList = container.findViewById(R.id.empty_recent_symbols);
    // When the adapter reports zero items, the ListView shows this placeholder instead of rows.
    recentListView.setEmptyView(recentEmptyList);

    queryTextView.addTextChangedListener(new TextWatcherTemplate() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every edit, so clearing the text brings the recent list back.
        updateViewVisibility();
      }
    });
    // Sets the starting state to match the current text; an empty box starts with recents shown
    // and results hidden.
    updateViewVisibility();
  }

  private void updateViewVisibility() {
    String queryText = queryTextView.getText().toString();
    // Only an empty string counts as empty: a single space still shows results and hides recents.
    // The recent view is the only one shown with animation.
    if (TextUtils.isEmpty(queryText)) {
      UiUtils.showAnimated(recentView);
      UiUtils.hide(resultView);
    } else {
      UiUtils.show(resultView);
      UiUtils.hide(recentView);
    }
  }

  @Override
  public void onPause() {
    super.onPause();
    // Paired with the addListener in onResume, so each resume adds exactly one registration that
    // the next pause removes.
    recentSymbolsModel.removeListener(recentSymbolsListener);
  }

  @Override
  public void onResume() {
    super.onResume();
    recentSymbolsModel.addListener(recentSymbolsListener);
  }

  public static class Builder extends SearchWidgetBuilder {
    private OnInstrumentSelectedListener instrumentSelectedListener;
    /**
     * Boxed so that null means not set, which keeps the widget's default list id.
     */
    private Integer recentSymbolsListViewId;
    private BaseListAdapter recentSymbolsListAdapter;
    /**
     * Read only when no recent-symbols adapter is supplied; it is handed to the default
     * QuickQuoteAdapter.
     */
    @Nullable private BaseInstrumentHolder.OptionChainClickListener optionChainClickListener;

    public Builder setOnInstrumentSelectedListener(OnInstrumentSelectedListener listener) {
      // Besides storing the listener, this routes suggestion-list taps through
      // onSuggestionItemClick to the same listener.
      setOnItemClickListener((adapterView, v, position, id) -> onSuggestionItemClick(listener, adapterView, v, position, id));
      instrumentSelectedListener = listener;
      return this;
    }

    private void onSuggestionItemClick(OnInstrumentSelectedListener listener, AdapterView adapterView, View v, int position, long id) {
      // Reads from the inherited suggestion adapter, not from the recent-symbols adapter, and
      // casts the row to InstrumentWrapper.
      InstrumentWrapper aInstrument = (InstrumentWrapper) adapter.getItem(position);
      listener.onInstrumentSelected(aInstrument, null);
      // The analytics tap is sent after the listener returns, so an exception thrown by the
      // listener means no tap is reported.
      DI.getAppComponent().getClickstreamReporter().buttonTapped(AnalyticsTapEvent.SYMBOL_SEARCH_SUGGESTION);
    }

    public Builder setOptionChainClickListener(@Nullable BaseInstrumentHolder.OptionChainClickListener optionChainClickListener) {
      this.optionChainClickListener = optionChainClickListener;
      return this;
    }

    public Builder setRecentSymbolsListViewId(@IdRes int recentSymbolsListViewId) {
      this.recentSymbolsListViewId = recentSymbolsListViewId;
      return this;
    }

    public Builder setRecentSymbolsListAdapter(BaseListAdapter<InstrumentWrapper> recentSymbolsListAdapter) {
      this.recentSymbolsListAdapter = recentSymbolsListAdapter;
      return this;
    }

    @Override
    public SearchWidget createWidget(Context context, View suggestionContainer) {
      QuickQuoteSearchWidget widget = new QuickQuoteSearchWidget(context, suggestionContainer);
      if (recentSymbolsListViewId != null) {
        widget.recentSymbolsListViewId = recentSymbolsListViewId;
      }
      if (instrumentSelectedListener != null) {
        widget.instrumentSelectedListener = instrumentSelectedListener;
      }
      // With no supplied adapter, the default shows the recent symbols model through
      // RecentSymbolsListContainer and uses optionChainClickListener, which may be null.
      if (recentSymbolsListAdapter == null) {
        widget.listAdapter = new QuickQuoteAdapter(context, new RecentSymbolsListContainer(context), optionChainClickListener);
      } else {
        widget.listAdapter = recentSymbolsListAdapter;
      }
      return widget;
    }
  }
}
