/*
 * Binds the options_values layout, a LinearLayout root holding twelve TextViews, one per id such
 * as ask, bid, delta and open_int, and exposes each as a final field. inflate creates the view and
 * hands it to bind, which looks the children up one by one and builds the binding only when every
 * one was found. The constructor stores the views as given without checking them, so callers using
 * it directly must supply non-null views.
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

public final class OptionsValuesBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView ask;

  @NonNull
  public final TextView bid;

  @NonNull
  public final TextView delta;

  @NonNull
  public final TextView gamma;

  @NonNull
  public final TextView high;

  @NonNull
  public final TextView low;

  @NonNull
  public final TextView open;

  @NonNull
  public final TextView openInt;

  @NonNull
  public final TextView size;

  @NonNull
  public final TextView theta;

  @NonNull
  public final TextView vega;

  @NonNull
  public final TextView volume;

  @NonNull
  public static OptionsValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OptionsValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params; attaching is
    // left to the next step, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.options_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OptionsValuesBinding bind(@NonNull View rootView) {
    // id always holds the id being searched, so when a lookup fails and breaks out of the labeled
    // block, the code after it can report exactly that id.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first absence: if ask and bid are found but
      // delta is not, the exception names delta and the later views are never searched.
      id = R.id.ask;
      TextView ask = ViewBindings.findChildViewById(rootView, id);
      if (ask == null) {
        break missingId;
      }

      id = R.id.bid;
      TextView bid = ViewBindings.findChildViewById(rootView, id);
      if (bid == null) {
        break missingId;
      }

      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.gamma;
      TextView gamma = ViewBindings.findChildViewById(rootView, id);
      if (gamma == null) {
        break missingId;
      }

      id = R.id.high;
      TextView high = ViewBindings.findChildViewById(rootView, id);
      if (high == null) {
        break missingId;
      }

      id = R.id.low;
      TextView low = ViewBindings.findChildViewById(rootView, id);
      if (low == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      // The field openInt comes from the id open_int, so renaming either side means editing this
      // lookup.
      id = R.id.open_int;
      TextView openInt = ViewBindings.findChildViewById(rootView, id);
      if (openInt == null) {
        break missingId;
      }

      id = R.id.size;
      TextView size = ViewBindings.findChildViewById(rootView, id);
      if (size == null) {
        break missingId;
      }

      id = R.id.theta;
      TextView theta = ViewBindings.findChildViewById(rootView, id);
      if (theta == null) {
        break missingId;
      }

      id = R.id.vega;
      TextView vega = ViewBindings.findChildViewById(rootView, id);
      if (vega == null) {
        break missingId;
      }

      id = R.id.volume;
      TextView volume = ViewBindings.findChildViewById(rootView, id);
      if (volume == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null; the cast assumes the layout root
      // is a LinearLayout and throws ClassCastException otherwise.
      return new OptionsValuesBinding((LinearLayout) rootView, ask, bid, delta, gamma, high, low,
          open, openInt, size, theta, vega, volume);
    }
    // getResourceName turns the integer id into its package:id/name form, so the message shows the
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public OptionsValuesBinding(@NonNull LinearLayout rootView, @NonNull TextView ask,
      @NonNull TextView bid, @NonNull TextView delta, @NonNull TextView gamma, @NonNull TextView high,
      @NonNull TextView low, @NonNull TextView open, @NonNull TextView openInt,
      @NonNull TextView size, @NonNull TextView theta, @NonNull TextView vega,
      @NonNull TextView volume) {
    this.rootView = rootView;
    this.ask = ask;
    this.bid = bid;
    this.delta = delta;
    this.gamma = gamma;
    this.high = high;
    this.low = low;
    this.open = open;
    this.openInt = openInt;
    this.size = size;
    this.theta = theta;
    this.vega = vega;
    this.volume = volume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
