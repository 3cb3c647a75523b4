package com.fenvetro.tdmobile.utils;

import com.fenvetro.mobtr.model.LiveObject;
import com.fenvetro.tdmobile.android.model.LiveObjectListenerTemplate;
import com.fenvetro.tdmobile.android.model.WatchlistModelListenerTemplate;
import com.fenvetro.tdmobile.model.watchlists.WatchlistModel;

/**
 * Synchronizes multiple asynchronous conditions with a single action. Allows to set conditions on LiveObjects
 * and WatchlistModel. Runs action when all conditions are fulfilled.
 */
public class ActionSynchronizer {
    public final Callback callback;

    public interface Callback {
        void call();
    }

    /**
     * Counts the conditions that were false when added and are not yet met. The callback fires
     * when a listener brings this back to zero.
     */
    public int pendingCount;

    public ActionSynchronizer(Callback callback) {
        this.callback = callback;
    }

    /**
     * Adds a condition on the live object; the callback is called once all conditions match
     */
    public ActionSynchronizer when(LiveObject liveObject, final FunctionalUtils.Predicate<LiveObject> predicate) {
        // A condition that already holds is not counted and registers no listener.
        if (predicate.test(liveObject)) {
            return this;
        }

        pendingCount++;
        LiveObjectListenerTemplate listener = new LiveObjectListenerTemplate() {
            @Override
            public void dataChanged(LiveObject lo) {
                if (predicate.test(lo)) {
                    // The listener removes itself once its predicate holds, so each condition
                    // decrements the count at most once.
                    lo.removeLiveObjectListener(this);
                    if (--pendingCount == 0)
                        callback.call();
                }
            }
        };

        liveObject.addLiveObjectListener(listener);
        return this;
    }

    /**
     * Adds a condition on the watchlist model; the callback is called once all conditions match
     */
    public ActionSynchronizer when(final WatchlistModel model, final FunctionalUtils.Predicate<WatchlistModel> predicate) {
        if (predicate.test(model)) {
            return this;
        }

        pendingCount++;
        WatchlistModelListenerTemplate listener = new WatchlistModelListenerTemplate() {
            public final void checkPredicate() {
                if (predicate.test(model)) {
                    model.removeListener(this);
                    if (--pendingCount == 0)
                        callback.call();
                }
            }

            @Override
            public void dataAvailableChanged() {
                checkPredicate();
            }

            @Override
            public void listOfWLChanged() {
                checkPredicate();
            }

            @Override
            public void selectedWLChanged() {
                checkPredicate();
            }
        };
        model.addListener(listener);

        return this;
    }

    /**
     * Call after all when() calls. The callback runs here only if every condition held at
     * registration; otherwise the last listener to match runs it.
     */
    public void run() {
        if (pendingCount == 0) {//all predicates are true
            callback.call();
        }
    }
}
