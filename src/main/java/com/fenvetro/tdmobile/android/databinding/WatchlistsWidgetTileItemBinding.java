/*
 * Binds one tile of the watchlists widget, a CardView root holding an image view and four text
 * views. The inflate methods build the tile layout and hand its root to bind, which looks up the
 * five children in a fixed order. It throws on the first absent child, naming its resource ID, and
 * otherwise builds an instance holding final references to them.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class WatchlistsWidgetTileItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView symbolDescription;

  @NonNull
  public final TextView symbolPrice;

  /**
   * This field is typed as AppCompatTextView, unlike the other text fields, so the view under this
   * ID must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView symbolPriceChangePercent;

  public WatchlistsWidgetTileItemBinding(@NonNull CardView rootView, @NonNull ImageView am,
      @NonNull TextView symbol, @NonNull TextView symbolDescription, @NonNull TextView symbolPrice,
      @NonNull AppCompatTextView symbolPriceChangePercent) {
    this.rootView = rootView;
    this.am = am;
    this.symbol = symbol;
    this.symbolDescription = symbolDescription;
    this.symbolPrice = symbolPrice;
    this.symbolPriceChangePercent = symbolPriceChangePercent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchlistsWidgetTileItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchlistsWidgetTileItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attachment happens solely through the addView
    // below, so a true flag with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.watchlists_widget_tile_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchlistsWidgetTileItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out to the error path with id left at the missing ID. If several
    // are absent, only the first in this order, starting with am, is reported.
    missingId: {
      id = R.id.am;
      ImageView am = ViewBindings.findChildViewById(rootView, id);
      if (am == null) {
        break missingId;
      }

      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      id = R.id.symbol_description;
      TextView symbolDescription = ViewBindings.findChildViewById(rootView, id);
      if (symbolDescription == null) {
        break missingId;
      }

      id = R.id.symbol_price;
      TextView symbolPrice = ViewBindings.findChildViewById(rootView, id);
      if (symbolPrice == null) {
        break missingId;
      }

      id = R.id.symbol_price_change_percent;
      // The result is cast to AppCompatTextView by inference, so a plain TextView under this ID
      // throws ClassCastException instead of reaching the null check.
      AppCompatTextView symbolPriceChangePercent = ViewBindings.findChildViewById(rootView, id);
      if (symbolPriceChangePercent == null) {
        break missingId;
      }

      // The root must be a CardView, and any other root class throws ClassCastException here after
      // all lookups have succeeded.
      return new WatchlistsWidgetTileItemBinding((CardView) rootView, am, symbol, symbolDescription,
          symbolPrice, symbolPriceChangePercent);
    }
    // The message carries the full resource name of the ID that failed, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
