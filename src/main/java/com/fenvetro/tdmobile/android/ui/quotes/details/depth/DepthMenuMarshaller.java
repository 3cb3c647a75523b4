/*
 * Carries a depth row's price and buy/sell side through a Bundle. toBundle writes both values
 * under private keys, and fromBundle reads them back into an immutable value.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import android.os.Bundle;

public class DepthMenuMarshaller {
    public final double price;
    public final boolean buy;

    /**
     * args must be non-null. Missing keys read back as 0.0 and false through the Bundle defaults.
     */
    public static DepthMenuMarshaller fromBundle(Bundle args) {
        return new DepthMenuMarshaller(
                args.getDouble(PRICE_ARG),
                args.getBoolean(BUY_ARG)
        );
    }

    public static Bundle toBundle(double price, boolean buy) {
        Bundle result = new Bundle();
        result.putDouble(PRICE_ARG, price);
        result.putBoolean(BUY_ARG, buy);
        return result;
    }

    public DepthMenuMarshaller(double price, boolean buy) {
        this.price = price;
        this.buy = buy;
    }

    public double getPrice() {
        return price;
    }

    public boolean isBuy() {
        return buy;
    }

    private static final String PRICE_ARG = "PRICE_ARG";
    private static final String BUY_ARG = "BUY_ARG";
}
