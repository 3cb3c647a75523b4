/*
 * Binds the help_assistance_quote_details_page_depth layout, with its required ImageView and two
 * TextViews, to typed fields on a ConstraintLayout root. The inflate overloads build the tree and
 * pass it to bind, which resolves the children in declaration order. The first child that bind
 * cannot find stops the lookups and raises a NullPointerException carrying that view's resource
 * name.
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

/**
 * Instances come from inflate or bind, which check that each child exists before calling the
 * constructor.
 */
public final class HelpAssistanceQuoteDetailsPageDepthBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDepthOpenBuy;

  @NonNull
  public final TextView tvDepthShowsBuySell;

  @NonNull
  public final TextView tvTapGearIcon;

  public HelpAssistanceQuoteDetailsPageDepthBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDepthOpenBuy, @NonNull TextView tvDepthShowsBuySell,
      @NonNull TextView tvTapGearIcon) {
    this.rootView = rootView;
    this.ivDepthOpenBuy = ivDepthOpenBuy;
    this.tvDepthShowsBuySell = tvDepthShowsBuySell;
    this.tvTapGearIcon = tvTapGearIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageDepthBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageDepthBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.help_assistance_quote_details_page_depth, parent, false);
    // Attaching after inflation, rather than inside inflate, means the view is added to the parent
    // before bind runs; with a null parent this line throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsPageDepthBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_depth_open_buy;
      ImageView ivDepthOpenBuy = ViewBindings.findChildViewById(rootView, id);
      if (ivDepthOpenBuy == null) {
        // For example, if iv_depth_open_buy is absent, id stays R.id.iv_depth_open_buy and neither
        // TextView is looked up.
        break missingId;
      }

      id = R.id.tv_depth_shows_buy_sell;
      TextView tvDepthShowsBuySell = ViewBindings.findChildViewById(rootView, id);
      if (tvDepthShowsBuySell == null) {
        break missingId;
      }

      id = R.id.tv_tap_gear_icon;
      TextView tvTapGearIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTapGearIcon == null) {
        break missingId;
      }

      // All three children were found at this point; a root that is not a ConstraintLayout fails
      // here with ClassCastException.
      return new HelpAssistanceQuoteDetailsPageDepthBinding((ConstraintLayout) rootView,
          ivDepthOpenBuy, tvDepthShowsBuySell, tvTapGearIcon);
    }
    // Runs only after a break, with id holding the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
