/*
 * Wraps a layout whose root is itself a SymbolPositionView, so the single exposed field and
 * getRoot return the same object. Both inflate overloads end in bind, which does no id lookups; it
 * only checks for null and casts.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.recycler.holder.symbolPosition.SymbolPositionView;

public final class SymbolPositionItemBinding implements ViewBinding {
  public final SymbolPositionView rootView;

  @NonNull
  public final SymbolPositionView symbolPositionView;

  public SymbolPositionItemBinding(@NonNull SymbolPositionView rootView,
      @NonNull SymbolPositionView symbolPositionView) {
    this.rootView = rootView;
    this.symbolPositionView = symbolPositionView;
  }

  @Override
  @NonNull
  public SymbolPositionView getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolPositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolPositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.symbol_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolPositionItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error and yield a holder with null fields, so null is
    // rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any view that is not a SymbolPositionView fails this cast with ClassCastException.
    SymbolPositionView symbolPositionView = (SymbolPositionView) rootView;

    return new SymbolPositionItemBinding((SymbolPositionView) rootView, symbolPositionView);
  }
}
