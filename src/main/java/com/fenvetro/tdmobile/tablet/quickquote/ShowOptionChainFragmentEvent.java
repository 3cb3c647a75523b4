/*
 * Describes a request to show the option chain screen for one instrument. create picks the tablet
 * or phone options fragment by device type and packs the instrument into that fragment's argument
 * Bundle. The CREATOR rebuilds the event from a Parcel through the superclass constructor, so the
 * event can travel in parceled form.
 */
package com.fenvetro.tdmobile.tablet.quickquote;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.fenvetro.tdmobile.android.ui.events.ShowFragmentEvent;
import com.fenvetro.tdmobile.android.ui.quotes.details.QuoteSymbolMarshaller;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.model.InstrumentWrapper;
import com.fenvetro.tdmobile.quotes.phone.PhoneQuoteDetailsOptionsFragment;
import com.fenvetro.tdmobile.quotes.tablet.options.TabletQuoteDetailsOptionsFragment;

public class ShowOptionChainFragmentEvent extends ShowFragmentEvent {

  public static final Parcelable.Creator<ShowFragmentEvent> CREATOR = new Parcelable.Creator<ShowFragmentEvent>() {
    public ShowFragmentEvent createFromParcel(Parcel in) {
      return new ShowOptionChainFragmentEvent(in);
    }

    public ShowFragmentEvent[] newArray(int size) {
      return new ShowOptionChainFragmentEvent[size];
    }
  };

  /**
   * Argument key that is written only when true, so a reader has to treat a missing key as false.
   */
  public static final String KEY_SINGLE_SPREAD_ONLY = "singleSpreadOnly";

  public ShowOptionChainFragmentEvent(Parcel in) {
    super(in);
  }

  public ShowOptionChainFragmentEvent(Class<?> fragmentClass, Bundle args) {
    super((Class<? extends androidx.fragment.app.Fragment>) fragmentClass, args);
  }

  public static ShowOptionChainFragmentEvent create(InstrumentWrapper instrumentWrapper, Context context, boolean singleSpreadOnly) {
    Class<?> fragmentClass = UiUtils.isTablet(context) ? TabletQuoteDetailsOptionsFragment.class
        : PhoneQuoteDetailsOptionsFragment.class;
    Bundle arguments;
    // Prefers the full instrument object when the wrapper has one and falls back to the bare
    // symbol otherwise; both calls pass true as the second argument.
    if (instrumentWrapper.hasInstrumentTO()) {
      arguments = QuoteSymbolMarshaller.toBundle(instrumentWrapper.getInstrumentTO(), true);
    } else {
      arguments = QuoteSymbolMarshaller.toBundle(instrumentWrapper.getSymbol(), true);
    }
    // A false flag leaves the key out rather than storing false, which keeps the Bundle identical
    // to one built without the option.
    if (singleSpreadOnly) {
      arguments.putBoolean(KEY_SINGLE_SPREAD_ONLY, singleSpreadOnly);
    }
    return new ShowOptionChainFragmentEvent(fragmentClass, arguments);
  }
}
