/*
 * Binds market_maker_move_cell, a layout that is a single AppCompatTextView. bind performs no
 * child lookups, so it can only fail on a null root or a root of the wrong type.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;

public final class MarketMakerMoveCellBinding implements ViewBinding {
  @NonNull
  public final AppCompatTextView rootView;

  /**
   * Refers to the same view as rootView.
   */
  @NonNull
  public final AppCompatTextView marketMakerMoveCellText;

  public MarketMakerMoveCellBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView marketMakerMoveCellText) {
    this.rootView = rootView;
    this.marketMakerMoveCellText = marketMakerMoveCellText;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketMakerMoveCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketMakerMoveCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the text view itself is returned. A true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.market_maker_move_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketMakerMoveCellBinding bind(@NonNull View rootView) {
    // The explicit check throws NullPointerException with the message rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView marketMakerMoveCellText = (AppCompatTextView) rootView;

    return new MarketMakerMoveCellBinding((AppCompatTextView) rootView, marketMakerMoveCellText);
  }
}
