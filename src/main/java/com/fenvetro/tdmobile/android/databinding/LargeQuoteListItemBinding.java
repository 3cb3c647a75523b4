/*
 * Binds the large quote list row layout: inflate creates the row from
 * R.layout.large_quote_list_item and hands its root to bind, which looks up each child by id and
 * wraps the nested blocks in their own binding classes. The ask, bid, events and description views
 * must exist. The beta, high and vol blocks may be absent, in which case their fields hold null.
 * The resulting object only holds references and never reassigns them, so callers read the views
 * through its public final fields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LargeQuoteListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final QuoteItemTwoValuesBinding askBlock;

  /**
   * Null when the inflated layout has no beta_block view, so callers must check before use; the
   * same holds for highBlock and volBlock.
   */
  @Nullable
  public final QuoteItemFourValuesBinding betaBlock;

  @NonNull
  public final QuoteItemTwoValuesBinding bidBlock;

  @NonNull
  public final TextView description;

  @NonNull
  public final QuoteItemEventsBinding eventsBlock;

  @Nullable
  public final QuoteItemFourValuesBinding highBlock;

  @Nullable
  public final QuoteItemFourValuesBinding volBlock;

  public LargeQuoteListItemBinding(@NonNull LinearLayout rootView,
      @NonNull QuoteItemTwoValuesBinding askBlock, @Nullable QuoteItemFourValuesBinding betaBlock,
      @NonNull QuoteItemTwoValuesBinding bidBlock, @NonNull TextView description,
      @NonNull QuoteItemEventsBinding eventsBlock, @Nullable QuoteItemFourValuesBinding highBlock,
      @Nullable QuoteItemFourValuesBinding volBlock) {
    this.rootView = rootView;
    this.askBlock = askBlock;
    this.betaBlock = betaBlock;
    this.bidBlock = bidBlock;
    this.description = description;
    this.eventsBlock = eventsBlock;
    this.highBlock = highBlock;
    this.volBlock = volBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeQuoteListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeQuoteListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params matching it, and attaching is done
    // separately below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.large_quote_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeQuoteListItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first required
    // view that was not found; for example, if ask_block exists but bid_block is missing, the
    // message ends with bid_block's full resource name.
    missingId: {
      id = R.id.ask_block;
      View askBlock = ViewBindings.findChildViewById(rootView, id);
      if (askBlock == null) {
        break missingId;
      }
      QuoteItemTwoValuesBinding binding_askBlock = QuoteItemTwoValuesBinding.bind(askBlock);

      id = R.id.beta_block;
      View betaBlock = ViewBindings.findChildViewById(rootView, id);
      // Optional block: a missing view gives null instead of breaking, and the id stored above is
      // overwritten by the next required lookup, so it never reaches the failure message.
      QuoteItemFourValuesBinding binding_betaBlock =
          betaBlock == null ? null : QuoteItemFourValuesBinding.bind(betaBlock);

      id = R.id.bid_block;
      View bidBlock = ViewBindings.findChildViewById(rootView, id);
      if (bidBlock == null) {
        break missingId;
      }
      QuoteItemTwoValuesBinding binding_bidBlock = QuoteItemTwoValuesBinding.bind(bidBlock);

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.events_block;
      View eventsBlock = ViewBindings.findChildViewById(rootView, id);
      if (eventsBlock == null) {
        break missingId;
      }
      QuoteItemEventsBinding binding_eventsBlock = QuoteItemEventsBinding.bind(eventsBlock);

      id = R.id.high_block;
      View highBlock = ViewBindings.findChildViewById(rootView, id);
      QuoteItemFourValuesBinding binding_highBlock =
          highBlock == null ? null : QuoteItemFourValuesBinding.bind(highBlock);

      id = R.id.vol_block;
      View volBlock = ViewBindings.findChildViewById(rootView, id);
      QuoteItemFourValuesBinding binding_volBlock =
          volBlock == null ? null : QuoteItemFourValuesBinding.bind(volBlock);

      return new LargeQuoteListItemBinding((LinearLayout) rootView, binding_askBlock,
          binding_betaBlock, binding_bidBlock, description, binding_eventsBlock, binding_highBlock,
          binding_volBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
