/*
 * Shows a headline list for one instrument and switches between a progress view, the content and
 * an empty-state message as the data provider's freshness changes. The constructor picks a list
 * layout with no item limit when the root has a news list; otherwise it uses a grid capped at 50
 * headlines. setInstrument subscribes the provider to the instrument's display symbol and sets the
 * starting progress state without animation. Between registerListeners and unregisterListeners,
 * the provider's callbacks drive animated progress changes and adapter refreshes. Clicking an item
 * publishes a detailed-news event carrying the position and the current instrument.
 */
package com.fenvetro.tdmobile.quotes.tablet;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.mobtr.model.LiveObjectListener;
import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.ui.generic.GenericViewHolder;
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.TDApplicationTheme;
import com.fenvetro.tdmobile.android.ui.generic.compose.theme.ThemeProviderImplKt;
import com.fenvetro.tdmobile.android.ui.generic.editor.legs.StaticListHolder;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsDataProvider;
import com.fenvetro.tdmobile.android.ui.quotes.details.news.NewsHeadersAdapter;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.android.ui.widget.FixedViewListAdapter;
import com.fenvetro.tdmobile.news.QuoteDetailedNewsDialogFragment;
import com.fenvetro.tdmobile.news.detailed.DetailedNewsEvent;
import com.fenvetro.tdmobile.widget.EmptyStatesKt;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class NewsHolder extends GenericViewHolder<Void> {
    private final View rootView;
    private final NewsDataProvider dataProvider;
    private final BaseAdapter adapter;
    private final View contentView;
    private final View progressView;
    /**
     * Nullable because the layout may lack an empty view; updateEmptyState then skips all
     * empty-state work.
     */
    @Nullable
    private final ComposeView emptyView;
    private final ListView listView;
    /**
     * Stays null until setInstrument runs; while it is null the empty-state message is never
     * shown.
     */
    private InstrumentTO instrument;
    /**
     * Receives provider callbacks only while registered; the freshness callbacks swap progress and
     * content with animation, and data changes refresh the rows.
     */
    private final LiveObjectListener listener = new LiveObjectListenerTemplate() {

        @Override
        public void becomeNotUpToDate(LiveObject dp) {
            showProgress();
        }

        @Override
        public void becomeUpToDate(LiveObject dp) {
            hideProgress();
        }

        @Override
        public void dataChanged(LiveObject dp) {
            adapter.notifyDataSetChanged();
        }
    };

    public NewsHolder(View rootView, NewsDataProvider dataProvider) {
        super(rootView.getContext());
        this.rootView = rootView;
        this.dataProvider = dataProvider;

        // Progress
        contentView = rootView.findViewById(R.id.news_content);
        progressView = rootView.findViewById(R.id.news_progress);
        // Data
        emptyView = rootView.findViewById(R.id.empty_news);
        listView = rootView.findViewById(R.id.news_list);
        // Whether a news_list view exists picks the layout: the list adapter gets limit 0 (every
        // headline), and the news_grid container gets one capped at 50.
        if (listView != null) {
            // List view implementation
            adapter = createAdapter(dataProvider, 0);
            setupListView(listView, adapter);
        } else {
            // Grid view implementation
            adapter = createAdapter(dataProvider, 50);
            setupGridView(rootView.findViewById(R.id.news_grid), adapter);
        }
    }

    /**
     * The adapter is notified right after subscribing so the rows match the new symbol. The
     * progress state is then set at once, without animation, from the provider's current
     * freshness.
     */
    private void loadNews(String symbol) {
        dataProvider.subscribeToNews(symbol);
        adapter.notifyDataSetChanged();
        if (dataProvider.isUpToDate()) {
            hideProgressImmediate();
        } else {
            showProgressImmediate();
        }
    }

    /**
     * The capped adapter is wrapped in a FixedViewListAdapter and given to a StaticListHolder over
     * the grid container, with the same empty view and clicks routed to onGridItemClick.
     */
    private void setupGridView(ViewGroup gridView, BaseAdapter adapter) {
        FixedViewListAdapter listAdapter = new FixedViewListAdapter(adapter);
        StaticListHolder staticListHolder = new StaticListHolder(gridView);
        staticListHolder.setEmptyView(emptyView);
        staticListHolder.setOnItemClickListener((parent, view, position, id) ->
                onGridItemClick(parent, view, position, id));
        staticListHolder.setAdapter(listAdapter);
    }

    private void setupListView(ListView list, BaseAdapter adapter) {
        list.setEmptyView(emptyView);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) ->
                onListItemClick(parent, view, position, id));
    }

    @NonNull
    private BaseAdapter createAdapter(NewsDataProvider dataProvider, int limit) {
        return new NewsHeadersAdapter(getContext(), dataProvider, R.layout.news_header_item) {
            @Override
            public int getCount() {
                if (limit == 0) return super.getCount();
                return Math.min(super.getCount(), limit);
            }
        };
    }

    private void onGridItemClick(AdapterView<?> parent, View view, int position, long id) {
        openNewsDetails(view.getContext(), position);
    }

    private void onListItemClick(AdapterView<?> parent, View view, int position, long id) {
        openNewsDetails(view.getContext(), position);
    }

    /**
     * The listener callbacks use these animated variants, and loadNews uses the immediate ones
     * below for the same swap. Every variant hides the empty state while loading and re-checks it
     * once loaded.
     */
    public void showProgress() {
        UiUtils.hideAnimated(contentView);
        UiUtils.showAnimated(progressView);
        updateEmptyState(false);
    }

    public void hideProgress() {
        UiUtils.hideAnimated(progressView);
        UiUtils.showAnimated(contentView);
        updateEmptyState(true);
    }

    public void showProgressImmediate() {
        UiUtils.hide(contentView);
        UiUtils.show(progressView);
        updateEmptyState(false);
    }

    public void hideProgressImmediate() {
        UiUtils.hide(progressView);
        UiUtils.show(contentView);
        updateEmptyState(true);
    }

    /**
     * The message appears only when data is up to date, the adapter (after its cap) has zero rows
     * and an instrument is set. It is rebuilt each time from the current theme and the symbol; any
     * other case hides the view.
     */
    private void updateEmptyState(boolean upToDate) {
        if (emptyView != null) {
            if (upToDate && adapter.getCount() == 0 && instrument != null) {
                TDApplicationTheme theme = ThemeProviderImplKt.getComposeTheme(getApplication());
                String emptyState = rootView.getContext().getString(R.string.no_news_for_symbol, instrument.getDisplaySymbol());
                EmptyStatesKt.setEmptyStateContent(emptyView, theme, emptyState);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Details are not opened here; an event with the clicked position and the instrument goes on
     * the application's UI event bus.
     */
    private void openNewsDetails(Context context, int position) {
        // open details on event bus
        TDApplication.get(context).getUiEventBus().publishEvent(
                DetailedNewsEvent.getInstance(context, QuoteDetailedNewsDialogFragment.class, position, instrument, false)
        );
    }

    public void registerListeners() {
        dataProvider.addListener(listener);
    }

    /**
     * The instrument is stored before loading so that updateEmptyState, reached through loadNews,
     * can name its display symbol.
     */
    public void setInstrument(InstrumentTO instrument) {
        this.instrument = instrument;
        loadNews(instrument.getDisplaySymbol());
    }

    public void setVisible(boolean visible) {
        UiUtils.changeVisibility(rootView, visible);
    }

    public void unregisterListeners() {
        dataProvider.removeListener(listener);
    }
}
