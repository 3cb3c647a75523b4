/*
 * Binds the help_assistance_quote_details_page_profile layout: a ConstraintLayout root with three
 * ImageViews and three TextViews exposed as final fields. Both inflate overloads build the tree
 * and route it through bind. bind looks up each child by id in a fixed order and constructs the
 * binding only when all six are found. The first absent child stops the search, so later children
 * are not checked, and its id goes into a NullPointerException message.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpAssistanceQuoteDetailsPageProfileBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The image and text fields are set once in the constructor and never reassigned, so a binding
   * keeps referring to the views it was built with.
   */
  @NonNull
  public final ImageView ivTrefisForecast;

  @NonNull
  public final ImageView ivTrefisPrice;

  @NonNull
  public final ImageView ivUpsideDownsideAlternatives;

  @NonNull
  public final TextView tvTrefisInteractive;

  @NonNull
  public final TextView tvTrefisPrice;

  @NonNull
  public final TextView tvUpsideDownside;

  public HelpAssistanceQuoteDetailsPageProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTrefisForecast, @NonNull ImageView ivTrefisPrice,
      @NonNull ImageView ivUpsideDownsideAlternatives, @NonNull TextView tvTrefisInteractive,
      @NonNull TextView tvTrefisPrice, @NonNull TextView tvUpsideDownside) {
    this.rootView = rootView;
    this.ivTrefisForecast = ivTrefisForecast;
    this.ivTrefisPrice = ivTrefisPrice;
    this.ivUpsideDownsideAlternatives = ivUpsideDownsideAlternatives;
    this.tvTrefisInteractive = tvTrefisInteractive;
    this.tvTrefisPrice = tvTrefisPrice;
    this.tvUpsideDownside = tvUpsideDownside;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageProfileBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageProfileBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is a separate step, so the same path
    // serves both flag values.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_page_profile, parent, false);
    // Precondition: a true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups run in field order, images first and then texts; if both price views are missing,
      // only the image one is named, because the search stops at the first gap.
      id = R.id.iv_trefis_forecast;
      ImageView ivTrefisForecast = ViewBindings.findChildViewById(rootView, id);
      if (ivTrefisForecast == null) {
        break missingId;
      }

      id = R.id.iv_trefis_price;
      ImageView ivTrefisPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivTrefisPrice == null) {
        break missingId;
      }

      id = R.id.iv_upside_downside_alternatives;
      ImageView ivUpsideDownsideAlternatives = ViewBindings.findChildViewById(rootView, id);
      if (ivUpsideDownsideAlternatives == null) {
        break missingId;
      }

      id = R.id.tv_trefis_interactive;
      // The lookup is typed, so a view found under this id but of another class fails with
      // ClassCastException at this assignment rather than being reported missing.
      TextView tvTrefisInteractive = ViewBindings.findChildViewById(rootView, id);
      if (tvTrefisInteractive == null) {
        break missingId;
      }

      id = R.id.tv_trefis_price;
      TextView tvTrefisPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTrefisPrice == null) {
        break missingId;
      }

      id = R.id.tv_upside_downside;
      TextView tvUpsideDownside = ViewBindings.findChildViewById(rootView, id);
      if (tvUpsideDownside == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast throws otherwise.
      return new HelpAssistanceQuoteDetailsPageProfileBinding((ConstraintLayout) rootView,
          ivTrefisForecast, ivTrefisPrice, ivUpsideDownsideAlternatives, tvTrefisInteractive,
          tvTrefisPrice, tvUpsideDownside);
    }
    // getResourceName turns the saved int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
