/*
 * Binds one symbol tag of the news list: a LinearLayout root holding a symbol TextView and a value
 * TextView. bind resolves symbol before value and stops at the first one missing, so the
 * NullPointerException message names only that id. For example, a layout lacking both reports
 * symbol.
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

/**
 * ViewBinding wrapper over personalized_news_symbol_tag_item.xml: a symbol tag with its change value.
 */
public final class PersonalizedNewsSymbolTagItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView symbol;

  @NonNull
  public final TextView value;

  public PersonalizedNewsSymbolTagItemBinding(@NonNull LinearLayout rootView, @NonNull TextView symbol, @NonNull TextView value) {
    this.rootView = rootView;
    this.symbol = symbol;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonalizedNewsSymbolTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonalizedNewsSymbolTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the tag's own LinearLayout, which bind
    // casts; parent still supplies layout params.
    View root = inflater.inflate(R.layout.personalized_news_symbol_tag_item, parent, false);
    if (attachToParent) {
      // Runs only with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonalizedNewsSymbolTagItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.symbol;
      TextView symbol = ViewBindings.findChildViewById(rootView, id);
      if (symbol == null) {
        break missingId;
      }

      // id is overwritten before the second lookup, so a failure here reports R.id.value rather
      // than R.id.symbol.
      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // Root must be a LinearLayout or the cast throws ClassCastException.
      return new PersonalizedNewsSymbolTagItemBinding((LinearLayout) rootView, symbol, value);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
