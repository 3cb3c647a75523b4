/*
 * Binds the help_assistance_wl_new_watchlis layout, whose root is a ConstraintLayout, to typed
 * fields for its thirteen required children: one divider, five ImageViews and seven TextViews.
 * Both inflate overloads lead into bind, which checks the children one by one in a fixed order. It
 * stops at the first absent child and throws a NullPointerException that carries that child's
 * resource name. The constructor only stores the found views, so a caller reaches them through the
 * final fields and the root through getRoot.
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

public final class HelpAssistanceWlNewWatchlisBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so callers get only View methods on this divider.
   */
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ImageView ivAccountPositions;

  @NonNull
  public final ImageView ivCategories;

  @NonNull
  public final ImageView ivNewWl;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final ImageView ivWorkingOrders;

  @NonNull
  public final TextView subtitleWl;

  @NonNull
  public final TextView tvCategories;

  @NonNull
  public final TextView tvNewWl;

  @NonNull
  public final TextView tvSelectBuildWl;

  @NonNull
  public final TextView tvSelectViewWlOrders;

  @NonNull
  public final TextView tvSelectViewWlPositions;

  @NonNull
  public final TextView tvViewAnyWatchlist;

  /**
   * Takes the views in the same order bind finds them. The arguments are stored as given with no
   * null check, so any caller other than bind must pass real views itself.
   */
  public HelpAssistanceWlNewWatchlisBinding(@NonNull ConstraintLayout rootView,
      @NonNull View headerDivider, @NonNull ImageView ivAccountPositions,
      @NonNull ImageView ivCategories, @NonNull ImageView ivNewWl, @NonNull ImageView ivPersonal,
      @NonNull ImageView ivWorkingOrders, @NonNull TextView subtitleWl,
      @NonNull TextView tvCategories, @NonNull TextView tvNewWl,
      @NonNull TextView tvSelectBuildWl, @NonNull TextView tvSelectViewWlOrders,
      @NonNull TextView tvSelectViewWlPositions, @NonNull TextView tvViewAnyWatchlist) {
    this.rootView = rootView;
    this.headerDivider = headerDivider;
    this.ivAccountPositions = ivAccountPositions;
    this.ivCategories = ivCategories;
    this.ivNewWl = ivNewWl;
    this.ivPersonal = ivPersonal;
    this.ivWorkingOrders = ivWorkingOrders;
    this.subtitleWl = subtitleWl;
    this.tvCategories = tvCategories;
    this.tvNewWl = tvNewWl;
    this.tvSelectBuildWl = tvSelectBuildWl;
    this.tvSelectViewWlOrders = tvSelectViewWlOrders;
    this.tvSelectViewWlPositions = tvSelectViewWlPositions;
    this.tvViewAnyWatchlist = tvViewAnyWatchlist;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceWlNewWatchlisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout attributes on the XML root are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceWlNewWatchlisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout parameters. The explicit
    // addView below attaches only on request and throws if parent is null.
    View root = inflater.inflate(R.layout.help_assistance_wl_new_watchlis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceWlNewWatchlisBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block replaces nested ifs. Each failed lookup breaks out with id still set to the
    // view just searched for, so the code after the block knows which one was missing.
    missingId: {
      // Order matters for error reports: with both iv_categories and tv_new_wl absent, the search
      // stops at iv_categories, so only that id appears in the message.
      id = R.id.header_divider;
      View headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      id = R.id.iv_account_positions;
      ImageView ivAccountPositions = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountPositions == null) {
        break missingId;
      }

      id = R.id.iv_categories;
      ImageView ivCategories = ViewBindings.findChildViewById(rootView, id);
      if (ivCategories == null) {
        break missingId;
      }

      id = R.id.iv_new_wl;
      ImageView ivNewWl = ViewBindings.findChildViewById(rootView, id);
      if (ivNewWl == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.iv_working_orders;
      ImageView ivWorkingOrders = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingOrders == null) {
        break missingId;
      }

      id = R.id.subtitle_wl;
      TextView subtitleWl = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWl == null) {
        break missingId;
      }

      id = R.id.tv_categories;
      TextView tvCategories = ViewBindings.findChildViewById(rootView, id);
      if (tvCategories == null) {
        break missingId;
      }

      id = R.id.tv_new_wl;
      TextView tvNewWl = ViewBindings.findChildViewById(rootView, id);
      if (tvNewWl == null) {
        break missingId;
      }

      id = R.id.tv_select_build_wl;
      TextView tvSelectBuildWl = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectBuildWl == null) {
        break missingId;
      }

      id = R.id.tv_select_view_wl_orders;
      TextView tvSelectViewWlOrders = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectViewWlOrders == null) {
        break missingId;
      }

      id = R.id.tv_select_view_wl_positions;
      TextView tvSelectViewWlPositions = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectViewWlPositions == null) {
        break missingId;
      }

      id = R.id.tv_view_any_watchlist;
      TextView tvViewAnyWatchlist = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAnyWatchlist == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups succeeded. The cast fails with
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new HelpAssistanceWlNewWatchlisBinding((ConstraintLayout) rootView, headerDivider,
          ivAccountPositions, ivCategories, ivNewWl, ivPersonal, ivWorkingOrders, subtitleWl,
          tvCategories, tvNewWl, tvSelectBuildWl, tvSelectViewWlOrders, tvSelectViewWlPositions,
          tvViewAnyWatchlist);
    }
    // getResourceName expands the numeric id into its package, type and entry name for a readable
    // message. The thrown type is NullPointerException even though no null is dereferenced here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
