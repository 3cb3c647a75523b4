/*
 * Binds the root ConstraintLayout of the help_assistance_quote_details_actions_watchlist layout
 * together with eight children: a divider, a guideline, two icons and four text views for the
 * add-to and remove-from watchlist rows. Both inflate overloads build the tree and hand it to
 * bind. bind resolves each child by id in a fixed order and throws naming the first one it cannot
 * find, so any binding it returns has all fields set. getRoot exposes the root, and the fields
 * expose the children.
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
 * A view binding for {@link R.layout.help_assistance_quote_details_actions_watchlist}.
 */
public final class HelpAssistanceQuoteDetailsActionsWatchlistBinding implements ViewBinding {
  /**
   * This is the layout's top view. Because bind casts it, the layout must use a ConstraintLayout
   * as its root element.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View addWlDivider;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivAddWl;

  @NonNull
  public final ImageView ivRemoveFromWl;

  @NonNull
  public final TextView subtitleAddWl;

  @NonNull
  public final TextView subtitleRemoveFromWl;

  @NonNull
  public final TextView tvAddWl;

  @NonNull
  public final TextView tvRemoveFromWl;

  public HelpAssistanceQuoteDetailsActionsWatchlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull View addWlDivider, @NonNull Guideline guideline, @NonNull ImageView ivAddWl,
      @NonNull ImageView ivRemoveFromWl, @NonNull TextView subtitleAddWl,
      @NonNull TextView subtitleRemoveFromWl, @NonNull TextView tvAddWl,
      @NonNull TextView tvRemoveFromWl) {
    this.rootView = rootView;
    this.addWlDivider = addWlDivider;
    this.guideline = guideline;
    this.ivAddWl = ivAddWl;
    this.ivRemoveFromWl = ivRemoveFromWl;
    this.subtitleAddWl = subtitleAddWl;
    this.subtitleRemoveFromWl = subtitleRemoveFromWl;
    this.tvAddWl = tvAddWl;
    this.tvRemoveFromWl = tvRemoveFromWl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsWatchlistBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsWatchlistBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with the parent's layout params but not attached. It is added below
    // only when attachToParent is true, and that add requires a non-null parent.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_actions_watchlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsActionsWatchlistBinding bind(@NonNull View rootView) {
    // Each step writes id before its lookup, so a break out of the labelled block leaves id naming
    // the child that was missing.
    int id;
    missingId: {
      id = R.id.add_wl_divider;
      // Lookups start with the divider and follow the order of the fields. A null result stops the
      // chain at once, so later ids are never searched.
      View addWlDivider = ViewBindings.findChildViewById(rootView, id);
      if (addWlDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_add_wl;
      ImageView ivAddWl = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWl == null) {
        break missingId;
      }

      id = R.id.iv_remove_from_wl;
      ImageView ivRemoveFromWl = ViewBindings.findChildViewById(rootView, id);
      if (ivRemoveFromWl == null) {
        break missingId;
      }

      id = R.id.subtitle_add_wl;
      TextView subtitleAddWl = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAddWl == null) {
        break missingId;
      }

      id = R.id.subtitle_remove_from_wl;
      TextView subtitleRemoveFromWl = ViewBindings.findChildViewById(rootView, id);
      if (subtitleRemoveFromWl == null) {
        break missingId;
      }

      id = R.id.tv_add_wl;
      TextView tvAddWl = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWl == null) {
        break missingId;
      }

      id = R.id.tv_remove_from_wl;
      TextView tvRemoveFromWl = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveFromWl == null) {
        break missingId;
      }

      // This is reached only after all eight children are found. rootView must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new HelpAssistanceQuoteDetailsActionsWatchlistBinding((ConstraintLayout) rootView,
          addWlDivider, guideline, ivAddWl, ivRemoveFromWl, subtitleAddWl, subtitleRemoveFromWl,
          tvAddWl, tvRemoveFromWl);
    }
    // For example, if add_wl_divider and guideline resolve but iv_add_wl does not, id equals
    // R.id.iv_add_wl. Its resource name then ends up in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
