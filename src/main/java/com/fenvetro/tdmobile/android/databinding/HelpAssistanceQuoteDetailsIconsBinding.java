/*
 * Wraps one inflated icon-legend help layout and gives typed access to its root ConstraintLayout
 * and twenty-eight child views: seven ImageView icons, seven title TextViews, seven subtitle
 * TextViews, six plain divider Views and one Guideline. An instance comes either from inflate,
 * which creates the tree from the layout resource and may add it to a parent, or from bind, for a
 * tree built elsewhere. Both reach bind, which finds every child by ID in a set order and throws
 * on the first one it cannot find, so a returned binding never has a null field. The fields are
 * final and are set once in the constructor.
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
 * Stores view references only. It has no listeners or state of its own, so dropping the binding
 * releases nothing beyond those references.
 */
public final class HelpAssistanceQuoteDetailsIconsBinding implements ViewBinding {
  /**
   * Set from the view passed to bind after a cast to ConstraintLayout, and returned unchanged by
   * getRoot.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The divider fields are plain Views. Bind needs nothing more than a View under each divider ID,
   * whatever its actual class.
   */
  @NonNull
  public final View alertsDivider;

  /**
   * Assigned in bind to a Guideline local, so a non-Guideline view under this ID fails with
   * ClassCastException at that step.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * Seven ImageView icons. Each has a title TextView in the tv fields and a subtitle TextView in
   * the subtitle fields, and all are matched only by name.
   */
  @NonNull
  public final ImageView ivAlerts;

  @NonNull
  public final ImageView ivDelayedQuotes;

  @NonNull
  public final ImageView ivLongPosition;

  @NonNull
  public final ImageView ivLongShortPosition;

  @NonNull
  public final ImageView ivShortPosition;

  @NonNull
  public final ImageView ivTrading;

  @NonNull
  public final ImageView ivWorkingOrder;

  @NonNull
  public final View longPosDivider;

  @NonNull
  public final View longShortDivider;

  @NonNull
  public final View shortPosDivider;

  @NonNull
  public final TextView subtitleAlerts;

  @NonNull
  public final TextView subtitleDelayedQuotes;

  @NonNull
  public final TextView subtitleLongPosition;

  @NonNull
  public final TextView subtitleLongShortPosition;

  @NonNull
  public final TextView subtitleShortPosition;

  @NonNull
  public final TextView subtitleTrading;

  @NonNull
  public final TextView subtitleWorkingOrder;

  @NonNull
  public final View tradingDivider;

  @NonNull
  public final TextView tvAlerts;

  @NonNull
  public final TextView tvDelayedQuotes;

  @NonNull
  public final TextView tvLongPosition;

  @NonNull
  public final TextView tvLongShortPosition;

  @NonNull
  public final TextView tvShortPosition;

  @NonNull
  public final TextView tvTrading;

  @NonNull
  public final TextView tvWorkingOrder;

  @NonNull
  public final View workingOrderDivider;

  public HelpAssistanceQuoteDetailsIconsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View alertsDivider, @NonNull Guideline guideline, @NonNull ImageView ivAlerts,
      @NonNull ImageView ivDelayedQuotes, @NonNull ImageView ivLongPosition,
      @NonNull ImageView ivLongShortPosition, @NonNull ImageView ivShortPosition,
      @NonNull ImageView ivTrading, @NonNull ImageView ivWorkingOrder, @NonNull View longPosDivider,
      @NonNull View longShortDivider, @NonNull View shortPosDivider,
      @NonNull TextView subtitleAlerts, @NonNull TextView subtitleDelayedQuotes,
      @NonNull TextView subtitleLongPosition, @NonNull TextView subtitleLongShortPosition,
      @NonNull TextView subtitleShortPosition, @NonNull TextView subtitleTrading,
      @NonNull TextView subtitleWorkingOrder, @NonNull View tradingDivider,
      @NonNull TextView tvAlerts, @NonNull TextView tvDelayedQuotes,
      @NonNull TextView tvLongPosition, @NonNull TextView tvLongShortPosition,
      @NonNull TextView tvShortPosition, @NonNull TextView tvTrading, @NonNull TextView tvWorkingOrder,
      @NonNull View workingOrderDivider) {
    this.rootView = rootView;
    this.alertsDivider = alertsDivider;
    this.guideline = guideline;
    this.ivAlerts = ivAlerts;
    this.ivDelayedQuotes = ivDelayedQuotes;
    this.ivLongPosition = ivLongPosition;
    this.ivLongShortPosition = ivLongShortPosition;
    this.ivShortPosition = ivShortPosition;
    this.ivTrading = ivTrading;
    this.ivWorkingOrder = ivWorkingOrder;
    this.longPosDivider = longPosDivider;
    this.longShortDivider = longShortDivider;
    this.shortPosDivider = shortPosDivider;
    this.subtitleAlerts = subtitleAlerts;
    this.subtitleDelayedQuotes = subtitleDelayedQuotes;
    this.subtitleLongPosition = subtitleLongPosition;
    this.subtitleLongShortPosition = subtitleLongShortPosition;
    this.subtitleShortPosition = subtitleShortPosition;
    this.subtitleTrading = subtitleTrading;
    this.subtitleWorkingOrder = subtitleWorkingOrder;
    this.tradingDivider = tradingDivider;
    this.tvAlerts = tvAlerts;
    this.tvDelayedQuotes = tvDelayedQuotes;
    this.tvLongPosition = tvLongPosition;
    this.tvLongShortPosition = tvLongShortPosition;
    this.tvShortPosition = tvShortPosition;
    this.tvTrading = tvTrading;
    this.tvWorkingOrder = tvWorkingOrder;
    this.workingOrderDivider = workingOrderDivider;
  }

  /**
   * Returns the constructor's root as required by ViewBinding. This is the view a caller adds to a
   * hierarchy or shows.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach. The root therefore has no parent layout params and
   * must be placed by the caller.
   */
  @NonNull
  public static HelpAssistanceQuoteDetailsIconsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false builds layout params matching the parent's type but
    // leaves the view detached. That keeps adding under the control of attachToParent.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_icons, parent, false);
    // attachToParent true with a null parent fails at addView, so a non-null parent is required in
    // that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attach. If a child is missing, the exception comes with the root already
    // added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, not just one from inflate. Its root must be a ConstraintLayout, and the
   * tree must contain every listed ID somewhere below that root.
   */
  @NonNull
  public static HelpAssistanceQuoteDetailsIconsBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      // Setting id before each lookup is what lets the break report the right view. For example,
      // with alerts_divider present and guideline absent, id equals R.id.guideline when the block
      // exits.
      id = R.id.alerts_divider;
      // findChildViewById searches only below rootView. Its result is cast to the local's declared
      // type, so a wrong-class view throws ClassCastException rather than counting as missing.
      View alertsDivider = ViewBindings.findChildViewById(rootView, id);
      if (alertsDivider == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_alerts;
      ImageView ivAlerts = ViewBindings.findChildViewById(rootView, id);
      if (ivAlerts == null) {
        break missingId;
      }

      id = R.id.iv_delayed_quotes;
      ImageView ivDelayedQuotes = ViewBindings.findChildViewById(rootView, id);
      if (ivDelayedQuotes == null) {
        break missingId;
      }

      id = R.id.iv_long_position;
      ImageView ivLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivLongPosition == null) {
        break missingId;
      }

      id = R.id.iv_long_short_position;
      ImageView ivLongShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivLongShortPosition == null) {
        break missingId;
      }

      id = R.id.iv_short_position;
      ImageView ivShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (ivShortPosition == null) {
        break missingId;
      }

      id = R.id.iv_trading;
      ImageView ivTrading = ViewBindings.findChildViewById(rootView, id);
      if (ivTrading == null) {
        break missingId;
      }

      id = R.id.iv_working_order;
      ImageView ivWorkingOrder = ViewBindings.findChildViewById(rootView, id);
      if (ivWorkingOrder == null) {
        break missingId;
      }

      // The lookups follow the constructor's parameter order, not the layout's visual order. A
      // missing long_pos_divider is reported before a missing tv_alerts even if it appears later
      // on screen.
      id = R.id.long_pos_divider;
      View longPosDivider = ViewBindings.findChildViewById(rootView, id);
      if (longPosDivider == null) {
        break missingId;
      }

      id = R.id.long_short_divider;
      View longShortDivider = ViewBindings.findChildViewById(rootView, id);
      if (longShortDivider == null) {
        break missingId;
      }

      id = R.id.short_pos_divider;
      View shortPosDivider = ViewBindings.findChildViewById(rootView, id);
      if (shortPosDivider == null) {
        break missingId;
      }

      id = R.id.subtitle_alerts;
      TextView subtitleAlerts = ViewBindings.findChildViewById(rootView, id);
      if (subtitleAlerts == null) {
        break missingId;
      }

      id = R.id.subtitle_delayed_quotes;
      TextView subtitleDelayedQuotes = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDelayedQuotes == null) {
        break missingId;
      }

      id = R.id.subtitle_long_position;
      TextView subtitleLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLongPosition == null) {
        break missingId;
      }

      id = R.id.subtitle_long_short_position;
      TextView subtitleLongShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (subtitleLongShortPosition == null) {
        break missingId;
      }

      id = R.id.subtitle_short_position;
      TextView subtitleShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (subtitleShortPosition == null) {
        break missingId;
      }

      id = R.id.subtitle_trading;
      TextView subtitleTrading = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTrading == null) {
        break missingId;
      }

      id = R.id.subtitle_working_order;
      TextView subtitleWorkingOrder = ViewBindings.findChildViewById(rootView, id);
      if (subtitleWorkingOrder == null) {
        break missingId;
      }

      id = R.id.trading_divider;
      View tradingDivider = ViewBindings.findChildViewById(rootView, id);
      if (tradingDivider == null) {
        break missingId;
      }

      id = R.id.tv_alerts;
      TextView tvAlerts = ViewBindings.findChildViewById(rootView, id);
      if (tvAlerts == null) {
        break missingId;
      }

      id = R.id.tv_delayed_quotes;
      TextView tvDelayedQuotes = ViewBindings.findChildViewById(rootView, id);
      if (tvDelayedQuotes == null) {
        break missingId;
      }

      id = R.id.tv_long_position;
      TextView tvLongPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongPosition == null) {
        break missingId;
      }

      id = R.id.tv_long_short_position;
      TextView tvLongShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvLongShortPosition == null) {
        break missingId;
      }

      id = R.id.tv_short_position;
      TextView tvShortPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvShortPosition == null) {
        break missingId;
      }

      id = R.id.tv_trading;
      TextView tvTrading = ViewBindings.findChildViewById(rootView, id);
      if (tvTrading == null) {
        break missingId;
      }

      id = R.id.tv_working_order;
      TextView tvWorkingOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingOrder == null) {
        break missingId;
      }

      id = R.id.working_order_divider;
      View workingOrderDivider = ViewBindings.findChildViewById(rootView, id);
      if (workingOrderDivider == null) {
        break missingId;
      }

      // All twenty-eight children were found by this point. The root cast still throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new HelpAssistanceQuoteDetailsIconsBinding((ConstraintLayout) rootView, alertsDivider,
          guideline, ivAlerts, ivDelayedQuotes, ivLongPosition, ivLongShortPosition, ivShortPosition,
          ivTrading, ivWorkingOrder, longPosDivider, longShortDivider, shortPosDivider,
          subtitleAlerts, subtitleDelayedQuotes, subtitleLongPosition, subtitleLongShortPosition,
          subtitleShortPosition, subtitleTrading, subtitleWorkingOrder, tradingDivider, tvAlerts,
          tvDelayedQuotes, tvLongPosition, tvLongShortPosition, tvShortPosition, tvTrading,
          tvWorkingOrder, workingOrderDivider);
    }
    // Only a break reaches this line. getResourceName maps the stored integer to its full
    // package:id/name string so that the error names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // If only working_order_divider is absent, every earlier lookup passes and the message ends
    // with that ID's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
