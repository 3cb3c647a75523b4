/*
 * Pairs a display text, returned as its name, with an integer timeout; neither value can be
 * changed after construction.
 */
package com.fenvetro.tdmobile.model;

import com.fenvetro.mobtr.api.NamedItem;
import com.fenvetro.mobtr.api.TransferObject;

public class TradingTimeoutItem extends TransferObject implements NamedItem {

    private String text;
    private int timeout;

    public TradingTimeoutItem(String text, int timeout) {
        this.text = text;
        this.timeout = timeout;
    }

    public String getName() {
        return text;
    }

    public int getTimeout() {
        return timeout;
    }

}
