/*
 * Binds the help_assistance_quote_details_page_options layout to typed fields: one plain View,
 * five ImageViews and six TextViews under a ConstraintLayout root. Both inflate overloads funnel
 * into bind, which looks up all twelve children in a fixed order and builds the binding only when
 * every one of them is present. Any gap ends the lookups at that child and throws a
 * NullPointerException naming its resource, so a layout edit that drops or renames a required ID
 * fails at bind time rather than later.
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

public final class HelpAssistanceQuoteDetailsPageOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as View, so this ID may be placed on a view of any class in the layout without failing
   * bind.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView ivHoldPrice;

  @NonNull
  public final ImageView ivOptionsSeries;

  @NonNull
  public final ImageView ivSelectOptions;

  @NonNull
  public final ImageView ivSelectSpread;

  @NonNull
  public final ImageView ivVolatility;

  @NonNull
  public final TextView subtitleVolatility;

  @NonNull
  public final TextView tvHoldPrice;

  @NonNull
  public final TextView tvOptionSeries;

  @NonNull
  public final TextView tvSelectOptions;

  @NonNull
  public final TextView tvSelectSpreadStrikes;

  @NonNull
  public final TextView tvVolatility;

  /**
   * Takes the twelve children in the same order as the fields; bind passes them positionally, so
   * reordering the parameters needs the call in bind changed to match.
   */
  public HelpAssistanceQuoteDetailsPageOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull ImageView ivHoldPrice,
      @NonNull ImageView ivOptionsSeries, @NonNull ImageView ivSelectOptions,
      @NonNull ImageView ivSelectSpread, @NonNull ImageView ivVolatility,
      @NonNull TextView subtitleVolatility, @NonNull TextView tvHoldPrice,
      @NonNull TextView tvOptionSeries, @NonNull TextView tvSelectOptions,
      @NonNull TextView tvSelectSpreadStrikes, @NonNull TextView tvVolatility) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.ivHoldPrice = ivHoldPrice;
    this.ivOptionsSeries = ivOptionsSeries;
    this.ivSelectOptions = ivSelectOptions;
    this.ivSelectSpread = ivSelectSpread;
    this.ivVolatility = ivVolatility;
    this.subtitleVolatility = subtitleVolatility;
    this.tvHoldPrice = tvHoldPrice;
    this.tvOptionSeries = tvOptionSeries;
    this.tvSelectOptions = tvSelectOptions;
    this.tvSelectSpreadStrikes = tvSelectSpreadStrikes;
    this.tvVolatility = tvVolatility;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageOptionsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Returns a detached root with no parent layout params, because the parent is null and
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageOptionsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself; attaching is done below so the root is added once,
    // and it requires a non-null parent when requested.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_page_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageOptionsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom, and each break skips all later lookups as well as the constructor
    // call.
    missingId: {
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.iv_hold_price;
      ImageView ivHoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (ivHoldPrice == null) {
        break missingId;
      }

      id = R.id.iv_options_series;
      ImageView ivOptionsSeries = ViewBindings.findChildViewById(rootView, id);
      if (ivOptionsSeries == null) {
        break missingId;
      }

      id = R.id.iv_select_options;
      ImageView ivSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectOptions == null) {
        break missingId;
      }

      id = R.id.iv_select_spread;
      ImageView ivSelectSpread = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectSpread == null) {
        // Worked case: with iv_select_spread absent, the first four lookups succeed, id becomes
        // R.id.iv_select_spread, the break fires, and the seven remaining views are never checked.
        break missingId;
      }

      id = R.id.iv_volatility;
      ImageView ivVolatility = ViewBindings.findChildViewById(rootView, id);
      if (ivVolatility == null) {
        break missingId;
      }

      id = R.id.subtitle_volatility;
      TextView subtitleVolatility = ViewBindings.findChildViewById(rootView, id);
      if (subtitleVolatility == null) {
        break missingId;
      }

      id = R.id.tv_hold_price;
      TextView tvHoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvHoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_option_series;
      TextView tvOptionSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvOptionSeries == null) {
        break missingId;
      }

      id = R.id.tv_select_options;
      TextView tvSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectOptions == null) {
        break missingId;
      }

      id = R.id.tv_select_spread_strikes;
      TextView tvSelectSpreadStrikes = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectSpreadStrikes == null) {
        break missingId;
      }

      id = R.id.tv_volatility;
      TextView tvVolatility = ViewBindings.findChildViewById(rootView, id);
      if (tvVolatility == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new HelpAssistanceQuoteDetailsPageOptionsBinding((ConstraintLayout) rootView,
          headerDivider, ivHoldPrice, ivOptionsSeries, ivSelectOptions, ivSelectSpread, ivVolatility,
          subtitleVolatility, tvHoldPrice, tvOptionSeries, tvSelectOptions, tvSelectSpreadStrikes,
          tvVolatility);
    }
    // id holds the ID of the first child not found, and getResourceName gives its package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
