/*
 * Provides empty OrderEntryModelListener callbacks for subclasses to override, plus a one-shot
 * onFirstUpdate hook.
 */
package com.fenvetro.tdmobile.ordereditor;

import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModelListener;

public class OrderEntryModelListenerTemplate implements OrderEntryModelListener {
    public boolean firstUpdateDone;

    @Override
    public void onOrderEntryChanged() {
        // The flag is never cleared, so onFirstUpdate runs only on the first onOrderEntryChanged
        // of each instance. A subclass that overrides onOrderEntryChanged must call super to keep
        // this behaviour.
        if (!firstUpdateDone) {
            firstUpdateDone = true;
            onFirstUpdate();
        }
    }

    public void onFirstUpdate() {
    }

    @Override
    public void onOrderEntrySideChanged() {
    }

    @Override
    public void onOrderEntryQuotesNotUpToDate() {
    }

    @Override
    public void onOrderEntryQuotesUpToDate() {
    }

    @Override
    public void onOrderEntryQuotesChanged() {
    }

    @Override
    public void onOrderEntryPriceUpdated() {
    }

    @Override
    public void onOrderEntryStateChanged() {
    }
}
