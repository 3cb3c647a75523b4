/*
 * Holds direct references to every child view of the balances widget layout, so callers reach them
 * as fields instead of searching the view tree each time. Either inflate overload builds the tree
 * from R.layout.balances_widget and hands it to bind. Bind looks up each required child by id,
 * wraps the included chart-empty layout in its own binding, and passes everything to the
 * constructor. A child that cannot be found makes bind throw a NullPointerException naming the
 * missing id, so a returned binding has every field filled.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Every field is final and set once by the constructor, which bind calls only after all lookups
 * succeed.
 */
public final class BalancesWidgetBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot; the container field refers to this same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RecyclerView balancesRv;

  /**
   * A binding for an included layout rather than a plain view, built in bind from the child found
   * under R.id.chart_empty, so that layout's own children are reached through this field.
   */
  @NonNull
  public final ChartEmptyViewBinding chartEmpty;

  @NonNull
  public final FrameLayout chartLayout;

  @NonNull
  public final ProgressBar chartProgress;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ConstraintLayout chartViewGroup;

  /**
   * Not looked up by id: bind casts the root view itself, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView fundAccount;

  @NonNull
  public final ConstraintLayout listViewGroup;

  @NonNull
  public final TextView netLiqValue;

  @NonNull
  public final TextView netLiqValueTv;

  @NonNull
  public final ComposeView pinnedAccounts;

  @NonNull
  public final TextView plDayTv;

  @NonNull
  public final TextView plDayValue;

  @NonNull
  public final ImageView privacyModeIcon;

  @NonNull
  public final TabLayout timePeriodTabs;

  @NonNull
  public final TextView title;

  @NonNull
  public final LinearLayout viewContent;

  @NonNull
  public final ConstraintLayout viewOnlyAccount;

  @NonNull
  public final FrameLayout viewProgress;

  /**
   * Stores the arguments as given without checking them; bind supplies them by position, so
   * reordering parameters requires the same change to the call in bind.
   */
  public BalancesWidgetBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView arrow,
      @NonNull RecyclerView balancesRv, @NonNull ChartEmptyViewBinding chartEmpty,
      @NonNull FrameLayout chartLayout, @NonNull ProgressBar chartProgress,
      @NonNull ChartView chartView, @NonNull ConstraintLayout chartViewGroup,
      @NonNull ConstraintLayout container, @NonNull TextView fundAccount,
      @NonNull ConstraintLayout listViewGroup, @NonNull TextView netLiqValue,
      @NonNull TextView netLiqValueTv, @NonNull ComposeView pinnedAccounts, @NonNull TextView plDayTv,
      @NonNull TextView plDayValue, @NonNull ImageView privacyModeIcon,
      @NonNull TabLayout timePeriodTabs, @NonNull TextView title, @NonNull LinearLayout viewContent,
      @NonNull ConstraintLayout viewOnlyAccount, @NonNull FrameLayout viewProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.balancesRv = balancesRv;
    this.chartEmpty = chartEmpty;
    this.chartLayout = chartLayout;
    this.chartProgress = chartProgress;
    this.chartView = chartView;
    this.chartViewGroup = chartViewGroup;
    this.container = container;
    this.fundAccount = fundAccount;
    this.listViewGroup = listViewGroup;
    this.netLiqValue = netLiqValue;
    this.netLiqValueTv = netLiqValueTv;
    this.pinnedAccounts = pinnedAccounts;
    this.plDayTv = plDayTv;
    this.plDayValue = plDayValue;
    this.privacyModeIcon = privacyModeIcon;
    this.timePeriodTabs = timePeriodTabs;
    this.title = title;
    this.viewContent = viewContent;
    this.viewOnlyAccount = viewOnlyAccount;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds the tree with no parent and leaves it unattached, so the caller must place getRoot()
   * into a container itself.
   */
  @NonNull
  public static BalancesWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalancesWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that container, while
    // false defers attaching so the step below can do it explicitly.
    View root = inflater.inflate(R.layout.balances_widget, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree of this layout, whether just inflated or already on screen; lookups run
   * in a fixed order and the first missing id ends the search.
   */
  @NonNull
  public static BalancesWidgetBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.balances_rv;
      RecyclerView balancesRv = ViewBindings.findChildViewById(rootView, id);
      if (balancesRv == null) {
        break missingId;
      }

      id = R.id.chart_empty;
      View chartEmpty = ViewBindings.findChildViewById(rootView, id);
      if (chartEmpty == null) {
        break missingId;
      }
      // Any failure inside ChartEmptyViewBinding.bind propagates out of this method before the
      // remaining children of this layout are checked.
      ChartEmptyViewBinding binding_chartEmpty = ChartEmptyViewBinding.bind(chartEmpty);

      id = R.id.chart_layout;
      FrameLayout chartLayout = ViewBindings.findChildViewById(rootView, id);
      if (chartLayout == null) {
        break missingId;
      }

      id = R.id.chart_progress;
      ProgressBar chartProgress = ViewBindings.findChildViewById(rootView, id);
      if (chartProgress == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ChartView chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.chart_view_group;
      ConstraintLayout chartViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (chartViewGroup == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here, after the lookups above have already succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.fund_account;
      TextView fundAccount = ViewBindings.findChildViewById(rootView, id);
      if (fundAccount == null) {
        break missingId;
      }

      id = R.id.list_view_group;
      ConstraintLayout listViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (listViewGroup == null) {
        break missingId;
      }

      id = R.id.net_liq_value;
      TextView netLiqValue = ViewBindings.findChildViewById(rootView, id);
      if (netLiqValue == null) {
        break missingId;
      }

      id = R.id.net_liq_value_tv;
      TextView netLiqValueTv = ViewBindings.findChildViewById(rootView, id);
      if (netLiqValueTv == null) {
        break missingId;
      }

      id = R.id.pinned_accounts;
      ComposeView pinnedAccounts = ViewBindings.findChildViewById(rootView, id);
      if (pinnedAccounts == null) {
        break missingId;
      }

      id = R.id.pl_day_tv;
      TextView plDayTv = ViewBindings.findChildViewById(rootView, id);
      if (plDayTv == null) {
        break missingId;
      }

      id = R.id.pl_day_value;
      TextView plDayValue = ViewBindings.findChildViewById(rootView, id);
      if (plDayValue == null) {
        break missingId;
      }

      id = R.id.privacy_mode_icon;
      ImageView privacyModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (privacyModeIcon == null) {
        break missingId;
      }

      id = R.id.time_period_tabs;
      TabLayout timePeriodTabs = ViewBindings.findChildViewById(rootView, id);
      if (timePeriodTabs == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_only_account;
      ConstraintLayout viewOnlyAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyAccount == null) {
        break missingId;
      }

      id = R.id.view_progress;
      FrameLayout viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again for the rootView field,
      // which is the same object already held in container.
      return new BalancesWidgetBinding((ConstraintLayout) rootView, arrow, balancesRv,
          binding_chartEmpty, chartLayout, chartProgress, chartView, chartViewGroup, container,
          fundAccount, listViewGroup, netLiqValue, netLiqValueTv, pinnedAccounts, plDayTv,
          plDayValue, privacyModeIcon, timePeriodTabs, title, viewContent, viewOnlyAccount,
          viewProgress);
    }
    // id still holds the identifier of the lookup that failed, because each step assigns it before
    // searching; getResourceName turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
