/*
 * Two shared event values that fire() turns into listener callbacks: type 0 calls onQuotesChanged
 * and type 1 calls onQuotesWillLoadData, so QUOTES_NOT_UP_TO_DATE reaches listeners as the
 * will-load callback. Any other type throws IllegalStateException when fired.
 */
package com.fenvetro.tdmobile.model.watchlists;

import com.fenvetro.tdmobile.model.ModelEvent;

public class QuotesModelEvent implements ModelEvent<QuotesModelListener> {
    public static final QuotesModelEvent QUOTES_CHANGED = new QuotesModelEvent(0);
    public static final QuotesModelEvent QUOTES_NOT_UP_TO_DATE = new QuotesModelEvent(1);

    public final int type;

    public QuotesModelEvent(int type) {
        this.type = type;
    }

    @Override
    public void fire(QuotesModelListener l) {
        switch (type) {
            case 0:
                l.onQuotesChanged();
                break;
            case 1:
                l.onQuotesWillLoadData();
                break;
            default:
                throw new IllegalStateException("Unexpected event type: " + type);
        }
    }
}
