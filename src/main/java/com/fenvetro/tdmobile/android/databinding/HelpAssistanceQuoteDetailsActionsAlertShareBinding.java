/*
 * Holds typed references to the root ConstraintLayout and eight child views of the
 * help_assistance_quote_details_actions_alert_share layout: a guideline, two icons, a divider and
 * four text views for the add-alert and share rows. The inflate overloads create the view tree and
 * pass it to bind. bind looks up each child by id and throws as soon as one is absent, so a
 * binding returned from bind has every field filled. Callers reach the tree through getRoot or the
 * public fields.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * A view binding for {@link R.layout.help_assistance_quote_details_actions_alert_share}.
 */
public final class HelpAssistanceQuoteDetailsActionsAlertShareBinding implements ViewBinding {
  /**
   * This is the top of the layout. bind casts the passed view to ConstraintLayout, so the layout's
   * root element must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAddAlert;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final View shareDivider;

  @NonNull
  public final TextView subtitleAddAlert;

  @NonNull
  public final TextView subtitleShare;

  @NonNull
  public final TextView tvAddAlert;

  @NonNull
  public final TextView tvShare;

  public HelpAssistanceQuoteDetailsActionsAlertShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivAddAlert, @NonNull ImageView ivShare,
      @NonNull View shareDivider, @NonNull TextView subtitleAddAlert,
      @NonNull TextView subtitleShare, @NonNull TextView tvAddAlert, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivAddAlert = ivAddAlert;
    this.ivShare = ivShare;
    this.shareDivider = shareDivider;
    this.subtitleAddAlert = subtitleAddAlert;
    this.subtitleShare = subtitleShare;
    this.tvAddAlert = tvAddAlert;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsAlertShareBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsAlertShareBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false. The view is added by hand
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_actions_alert_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsAlertShareBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so when the block is left by break it still holds the id of
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.guideline;
      // findChildViewById searches the views under rootView and returns null when no view has this
      // id.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add_alert;
      ImageView ivAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (ivAddAlert == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.share_divider;
      View shareDivider = ViewBindings.findChildViewById(rootView, id);
      if (shareDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_add_alert;
      TextView subtitleAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAddAlert == null) {
        break missingId;
      }

      id = R.id.subtitle_share;
      TextView subtitleShare = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShare == null) {
        break missingId;
      }

      id = R.id.tv_add_alert;
      TextView tvAddAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvAddAlert == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // This is reached only when all eight lookups succeed. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new HelpAssistanceQuoteDetailsActionsAlertShareBinding((ConstraintLayout) rootView,
          guideline, ivAddAlert, ivShare, shareDivider, subtitleAddAlert, subtitleShare, tvAddAlert,
          tvShare);
    }
    // Lookups stop at the first gap in the order above. For example, if guideline and iv_add_alert
    // are found but iv_share is not, id is R.id.iv_share and its full resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
