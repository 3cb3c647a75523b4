/*
 * Phone side watchlist that stops subscribing to quotes while the fullscreen watchlist is open. A
 * fullscreen event listener, subscribed in onResume and removed in onPause, flips quotesEnabled
 * and saves or restores the scroll position, and the view holder from createViewHolder checks that
 * flag before each quote subscription.
 */
package com.fenvetro.tdmobile.quotes;

import android.os.Bundle;

import com.fenvetro.tdmobile.android.ui.columns.ColumnsRequestBuilder;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventListener;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;
import com.fenvetro.tdmobile.android.ui.quotes.FullscreenWatchlistEvent;

public class PhoneSideWatchlistFragment extends SideWatchlistFragment {

    private boolean quotesEnabled = true;

    private final UiEventListener<FullscreenWatchlistEvent> fullscreenEventListener = event -> {
        // Opening disables quotes and saves the scroll position, and closing re-enables quotes and
        // scrolls back to it.
        quotesEnabled = !event.isOpened();

        if (event.isOpened()) {
            watchlistViewHolder.saveScrollPosition();
        } else {
            watchlistViewHolder.scrollToPreviousPosition();
        }

        return false;
    };

    @Override
    public void onPause() {
        super.onPause();
        // While paused no fullscreen events arrive, so quotesEnabled keeps the last value it was
        // set to.
        getUiEventBus().unsubscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenEventListener);
    }

    @Override
    public WatchlistViewHolder createViewHolder() {
        return new SideWatchlistViewHolder(getActivity()) {
            @Override
            public void subscribeOnQuotes(ColumnsRequestBuilder builder) {
                // The flag starts true, so quotes are subscribed until the first open event, and
                // while it is false the superclass subscription is skipped entirely.
                if (quotesEnabled) {
                    super.subscribeOnQuotes(builder);
                }
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        getUiEventBus().subscribe(UiEventType.FULLSCREEN_WATCHLIST, fullscreenEventListener);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
