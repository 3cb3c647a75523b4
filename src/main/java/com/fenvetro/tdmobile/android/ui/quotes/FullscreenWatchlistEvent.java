/*
 * Defines an immutable UI event with one flag, set at construction, that PhoneWatchlistFragment
 * publishes on the UI event bus: opened on resume and closed on pause.
 */
package com.fenvetro.tdmobile.android.ui.quotes;

import com.fenvetro.tdmobile.android.ui.generic.events.UiEvent;
import com.fenvetro.tdmobile.android.ui.generic.events.UiEventType;

/**
 * Notifies whether the fullscreen watchlist of {@link PhoneWatchlistFragment} is currently shown to the user.
 */
public class FullscreenWatchlistEvent implements UiEvent {

    public final boolean opened;

    public static FullscreenWatchlistEvent createForOpened() {
        return new FullscreenWatchlistEvent(true);
    }

    public static FullscreenWatchlistEvent createForClosed() {
        return new FullscreenWatchlistEvent(false);
    }

    public FullscreenWatchlistEvent(boolean opened) {
        this.opened = opened;
    }

    @Override
    public UiEventType getType() {
        // Every instance reports this same type, so listeners can tell open from closed only by
        // the opened flag.
        return UiEventType.FULLSCREEN_WATCHLIST;
    }

    public boolean isOpened() {
        return opened;
    }
}
