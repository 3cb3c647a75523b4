/*
 * Depth adapter for phones that always reports itself as not empty, whatever the model holds.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.depth;

import com.fenvetro.tdmobile.android.ui.generic.GenericActivity;
import com.fenvetro.tdmobile.android.ui.quotes.details.depth.settings.MarketDepthSettings;
import com.fenvetro.tdmobile.model.MarketDepthModel;

public class PhoneMarketDepthAdapter extends MarketDepthAdapter {

    public PhoneMarketDepthAdapter(GenericActivity context, MarketDepthModel marketDepthModel, MarketDepthSettings depthSettings) {
        super(context, marketDepthModel, depthSettings);

    }

    @Override
    public boolean isEmpty() {
        return false;
    }
}
