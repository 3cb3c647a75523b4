/*
 * Holds typed references to the views of the risk_profile_table layout: a ConstraintLayout with
 * profit, loss and breakeven text cells, borders, barriers and guidelines. Either inflate overload
 * reads the layout and hands the new root to bind. bind looks up each required child by ID in a
 * fixed order and then passes all of them to the constructor. The constructor only stores its
 * arguments, so each field is set once and never changes. If the layout lacks any of these IDs,
 * bind throws rather than returning a partly filled binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * Each public field matches one view ID of the layout, and getRoot exposes the outer
 * ConstraintLayout that all the other views sit under.
 */
public final class RiskProfileTableBinding implements ViewBinding {
  /**
   * This is the view bind was called with, cast to ConstraintLayout; every other field is found
   * among its descendants.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View bottomBorder;

  /**
   * The barriers and guidelines only position other views and draw nothing, but bind still
   * requires them, so deleting one from the layout makes binding fail.
   */
  @NonNull
  public final Barrier breakevenBarrier;

  /**
   * breakevenExp1 to breakevenExp5 and breakevenThis1 to breakevenThis5 are two sets of five
   * TextViews, each stored as its own field. Adding a sixth cell means adding a field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView breakevenExp1;

  @NonNull
  public final TextView breakevenExp2;

  @NonNull
  public final TextView breakevenExp3;

  @NonNull
  public final TextView breakevenExp4;

  @NonNull
  public final TextView breakevenExp5;

  @NonNull
  public final TextView breakevenThis1;

  @NonNull
  public final TextView breakevenThis2;

  @NonNull
  public final TextView breakevenThis3;

  @NonNull
  public final TextView breakevenThis4;

  @NonNull
  public final TextView breakevenThis5;

  @NonNull
  public final View breakevensBorder;

  @NonNull
  public final TextView breakevensTitle;

  /**
   * Like the barriers, both guidelines are required by bind even though no text or drawing goes
   * through them.
   */
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView lossExp;

  @NonNull
  public final TextView lossThis;

  @NonNull
  public final Barrier maxLossBarrier;

  @NonNull
  public final View maxLossBorder;

  @NonNull
  public final TextView maxLossLabel;

  @NonNull
  public final Barrier maxProfitBarrier;

  @NonNull
  public final View maxProfitBorder;

  @NonNull
  public final TextView maxProfitLabel;

  @NonNull
  public final TextView profitExp;

  @NonNull
  public final TextView profitThis;

  /**
   * This view is looked up last in bind, so it is reported missing only when every earlier ID was
   * found.
   */
  @NonNull
  public final TextView tvThisorder;

  /**
   * The parameters are taken in the same order that bind passes them. Many share the type
   * TextView, so swapping two arguments still compiles but points fields at the wrong cells.
   */
  public RiskProfileTableBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBorder,
      @NonNull Barrier breakevenBarrier, @NonNull TextView breakevenExp1,
      @NonNull TextView breakevenExp2, @NonNull TextView breakevenExp3,
      @NonNull TextView breakevenExp4, @NonNull TextView breakevenExp5,
      @NonNull TextView breakevenThis1, @NonNull TextView breakevenThis2,
      @NonNull TextView breakevenThis3, @NonNull TextView breakevenThis4,
      @NonNull TextView breakevenThis5, @NonNull View breakevensBorder,
      @NonNull TextView breakevensTitle, @NonNull Guideline guideline1, @NonNull Guideline guideline2,
      @NonNull TextView lossExp, @NonNull TextView lossThis, @NonNull Barrier maxLossBarrier,
      @NonNull View maxLossBorder, @NonNull TextView maxLossLabel, @NonNull Barrier maxProfitBarrier,
      @NonNull View maxProfitBorder, @NonNull TextView maxProfitLabel, @NonNull TextView profitExp,
      @NonNull TextView profitThis, @NonNull TextView tvThisorder) {
    this.rootView = rootView;
    this.bottomBorder = bottomBorder;
    this.breakevenBarrier = breakevenBarrier;
    this.breakevenExp1 = breakevenExp1;
    this.breakevenExp2 = breakevenExp2;
    this.breakevenExp3 = breakevenExp3;
    this.breakevenExp4 = breakevenExp4;
    this.breakevenExp5 = breakevenExp5;
    this.breakevenThis1 = breakevenThis1;
    this.breakevenThis2 = breakevenThis2;
    this.breakevenThis3 = breakevenThis3;
    this.breakevenThis4 = breakevenThis4;
    this.breakevenThis5 = breakevenThis5;
    this.breakevensBorder = breakevensBorder;
    this.breakevensTitle = breakevensTitle;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.lossExp = lossExp;
    this.lossThis = lossThis;
    this.maxLossBarrier = maxLossBarrier;
    this.maxLossBorder = maxLossBorder;
    this.maxLossLabel = maxLossLabel;
    this.maxProfitBarrier = maxProfitBarrier;
    this.maxProfitBorder = maxProfitBorder;
    this.maxProfitLabel = maxProfitLabel;
    this.profitExp = profitExp;
    this.profitThis = profitThis;
    this.tvThisorder = tvThisorder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileTableBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container, so the caller must
    // supply them when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskProfileTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params and the
    // addView below does any attaching. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.risk_profile_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskProfileTableBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out of this labelled block, which skips the constructor call and
    // lands on the error path after the block.
    missingId: {
      id = R.id.bottom_border;
      // findChildViewById searches below rootView, not rootView itself, and returns null when no
      // view has the ID.
      View bottomBorder = ViewBindings.findChildViewById(rootView, id);
      if (bottomBorder == null) {
        break missingId;
      }

      id = R.id.breakeven_barrier;
      Barrier breakevenBarrier = ViewBindings.findChildViewById(rootView, id);
      if (breakevenBarrier == null) {
        break missingId;
      }

      id = R.id.breakeven_exp1;
      TextView breakevenExp1 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenExp1 == null) {
        break missingId;
      }

      id = R.id.breakeven_exp2;
      TextView breakevenExp2 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenExp2 == null) {
        break missingId;
      }

      id = R.id.breakeven_exp3;
      TextView breakevenExp3 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenExp3 == null) {
        break missingId;
      }

      id = R.id.breakeven_exp4;
      TextView breakevenExp4 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenExp4 == null) {
        break missingId;
      }

      id = R.id.breakeven_exp5;
      TextView breakevenExp5 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenExp5 == null) {
        break missingId;
      }

      id = R.id.breakeven_this1;
      TextView breakevenThis1 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenThis1 == null) {
        break missingId;
      }

      id = R.id.breakeven_this2;
      TextView breakevenThis2 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenThis2 == null) {
        break missingId;
      }

      id = R.id.breakeven_this3;
      TextView breakevenThis3 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenThis3 == null) {
        break missingId;
      }

      id = R.id.breakeven_this4;
      TextView breakevenThis4 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenThis4 == null) {
        break missingId;
      }

      id = R.id.breakeven_this5;
      TextView breakevenThis5 = ViewBindings.findChildViewById(rootView, id);
      if (breakevenThis5 == null) {
        break missingId;
      }

      id = R.id.breakevens_border;
      View breakevensBorder = ViewBindings.findChildViewById(rootView, id);
      if (breakevensBorder == null) {
        break missingId;
      }

      id = R.id.breakevens_title;
      TextView breakevensTitle = ViewBindings.findChildViewById(rootView, id);
      if (breakevensTitle == null) {
        break missingId;
      }

      id = R.id.guideline1;
      Guideline guideline1 = ViewBindings.findChildViewById(rootView, id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.loss_exp;
      TextView lossExp = ViewBindings.findChildViewById(rootView, id);
      if (lossExp == null) {
        break missingId;
      }

      id = R.id.loss_this;
      TextView lossThis = ViewBindings.findChildViewById(rootView, id);
      if (lossThis == null) {
        break missingId;
      }

      id = R.id.max_loss_barrier;
      Barrier maxLossBarrier = ViewBindings.findChildViewById(rootView, id);
      if (maxLossBarrier == null) {
        break missingId;
      }

      id = R.id.max_loss_border;
      View maxLossBorder = ViewBindings.findChildViewById(rootView, id);
      if (maxLossBorder == null) {
        break missingId;
      }

      id = R.id.max_loss_label;
      TextView maxLossLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxLossLabel == null) {
        break missingId;
      }

      id = R.id.max_profit_barrier;
      Barrier maxProfitBarrier = ViewBindings.findChildViewById(rootView, id);
      if (maxProfitBarrier == null) {
        break missingId;
      }

      id = R.id.max_profit_border;
      View maxProfitBorder = ViewBindings.findChildViewById(rootView, id);
      if (maxProfitBorder == null) {
        break missingId;
      }

      id = R.id.max_profit_label;
      TextView maxProfitLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxProfitLabel == null) {
        break missingId;
      }

      id = R.id.profit_exp;
      TextView profitExp = ViewBindings.findChildViewById(rootView, id);
      if (profitExp == null) {
        break missingId;
      }

      id = R.id.profit_this;
      TextView profitThis = ViewBindings.findChildViewById(rootView, id);
      if (profitThis == null) {
        break missingId;
      }

      id = R.id.tv_thisorder;
      TextView tvThisorder = ViewBindings.findChildViewById(rootView, id);
      if (tvThisorder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new RiskProfileTableBinding((ConstraintLayout) rootView, bottomBorder, breakevenBarrier,
          breakevenExp1, breakevenExp2, breakevenExp3, breakevenExp4, breakevenExp5, breakevenThis1,
          breakevenThis2, breakevenThis3, breakevenThis4, breakevenThis5, breakevensBorder,
          breakevensTitle, guideline1, guideline2, lossExp, lossThis, maxLossBarrier, maxLossBorder,
          maxLossLabel, maxProfitBarrier, maxProfitBorder, maxProfitLabel, profitExp, profitThis,
          tvThisorder);
    }
    // For example, if breakeven_exp3 is absent, id still holds R.id.breakeven_exp3. The message
    // then ends with that view's full resource name: the package, then :id/breakeven_exp3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
