/*
 * Asks for the quote details screen for an instrument or symbol, choosing the tablet or phone
 * fragment class from the context. Each convenience constructor turns its arguments into a Bundle
 * through QuoteSymbolMarshaller and calls the Bundle constructor. That constructor hands the
 * class, the tag QUOTE_DETAILS_FRAGMENT and the bundle to ShowFragmentEvent. CREATOR and the
 * Parcel constructor let the event be rebuilt from a Parcel.
 */
package com.fenvetro.tdmobile.android.ui.quotes.details.events;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.QuoteDetailsPage;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsFragment;
import com.fenvetro.tdmobile.quotes.tablet.TabletQuoteDetailsFragment;
import com.fenvetro.tosmobile.api.InstrumentTO;

public class ShowQuoteDetailsEvent extends ShowFragmentEvent {

    public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
        @Override
        public ShowFragmentEvent createFromParcel(Parcel in) {
            return new ShowQuoteDetailsEvent(in);
        }

        @Override
        public ShowFragmentEvent[] newArray(int size) {
            return new ShowQuoteDetailsEvent[size];
        }
    };

    public ShowQuoteDetailsEvent(Context context, InstrumentTO instrument) {
        // The cast selects the QuoteDetailsPage overload, because a bare null would be ambiguous
        // with the EnumToDecimalMapTO overload.
        this(context, instrument, (QuoteDetailsPage) null);
    }

    public ShowQuoteDetailsEvent(Context context, InstrumentTO instrument, @Nullable QuoteDetailsPage defaultPage) {
        // The page is stored by its enum name() string rather than as the enum itself. A null page
        // selects the marshaller call without a page argument.
        this(context, defaultPage == null ? QuoteSymbolMarshaller.toBundle(instrument)
                : QuoteSymbolMarshaller.toBundle(instrument, defaultPage.name()));
    }

    public ShowQuoteDetailsEvent(Context context, InstrumentTO instrument, EnumToDecimalMapTO quoteMap) {
        this(context, QuoteSymbolMarshaller.toBundle(instrument, quoteMap));
    }

    public ShowQuoteDetailsEvent(Context context, String symbol) {
        this(context, QuoteSymbolMarshaller.toBundle(symbol));
    }

    /**
     * Handles a null page the same way as the instrument version, using the symbol string in place
     * of an InstrumentTO.
     */
    public ShowQuoteDetailsEvent(Context context, String symbol, @Nullable QuoteDetailsPage defaultPage) {
        this(context, defaultPage == null ? QuoteSymbolMarshaller.toBundle(symbol)
                : QuoteSymbolMarshaller.toBundle(symbol, defaultPage.name()));
    }

    public ShowQuoteDetailsEvent(Context context, String symbol, boolean startOptionsPageOnBack) {
        // The middle boolean argument is fixed to false, and startOptionsPageOnBack is passed as
        // the last argument.
        this(context, QuoteSymbolMarshaller.toBundle(symbol, false, startOptionsPageOnBack));
    }

    public ShowQuoteDetailsEvent(Context context, Bundle symbolBundle) {
        // The fragment class is chosen from the context when the event is built. Every other
        // non-Parcel constructor ends here, so they all carry the same tag.
        super(UiUtils.isTablet(context) ? TabletQuoteDetailsFragment.class : PhoneQuoteDetailsFragment.class, "QUOTE_DETAILS_FRAGMENT",
                symbolBundle);
    }

    public ShowQuoteDetailsEvent(Parcel in) {
        super(in);
    }
}
