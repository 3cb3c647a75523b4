/*
 * Holds typed references to every view in the account widget row layout, so each view is looked up
 * only once. The two inflate methods create the layout and hand its root to bind, which can also
 * be called directly on a view that is already inflated. bind finds each required child in a fixed
 * order and stops at the first one that is missing, naming it in the exception. The root itself
 * serves as the row container, and the separator child is wrapped in its own nested binding.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;

public final class SchwabUiAccountWidgetBinding implements ViewBinding {
  /**
   * Same object as accountRow, because bind uses the root for both fields.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView accountCashValue;

  @NonNull
  public final View accountIndicatorColor;

  @NonNull
  public final MaterialTextView accountInformation;

  @NonNull
  public final FrameLayout accountItemSeparatorContainer;

  @NonNull
  public final MaterialTextView accountNickname;

  @NonNull
  public final SchwabUIImageButton accountOverflowMenu;

  @NonNull
  public final ConstraintLayout accountRow;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final Barrier barrierTop;

  @NonNull
  public final MaterialTextView dayChangePercentage;

  @NonNull
  public final MaterialTextView errorMessage;

  @NonNull
  public final MaterialTextView externalAccountTimestamp;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final FrameLayout iconEndContainer;

  @NonNull
  public final MaterialTextView totalValueSuperIndex;

  /**
   * Nested binding for the separator view; the separator's own children are reached through this
   * object rather than through fields on this class.
   */
  @NonNull
  public final SchwabUiWidgetCommonItemSeparatorBinding widgetCommonItemSeparator;

  public SchwabUiAccountWidgetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountCashValue, @NonNull View accountIndicatorColor,
      @NonNull MaterialTextView accountInformation,
      @NonNull FrameLayout accountItemSeparatorContainer, @NonNull MaterialTextView accountNickname,
      @NonNull SchwabUIImageButton accountOverflowMenu, @NonNull ConstraintLayout accountRow,
      @NonNull Barrier barrier3, @NonNull Barrier barrierTop,
      @NonNull MaterialTextView dayChangePercentage, @NonNull MaterialTextView errorMessage,
      @NonNull MaterialTextView externalAccountTimestamp, @NonNull ImageView iconEnd,
      @NonNull FrameLayout iconEndContainer, @NonNull MaterialTextView totalValueSuperIndex,
      @NonNull SchwabUiWidgetCommonItemSeparatorBinding widgetCommonItemSeparator) {
    this.rootView = rootView;
    this.accountCashValue = accountCashValue;
    this.accountIndicatorColor = accountIndicatorColor;
    this.accountInformation = accountInformation;
    this.accountItemSeparatorContainer = accountItemSeparatorContainer;
    this.accountNickname = accountNickname;
    this.accountOverflowMenu = accountOverflowMenu;
    this.accountRow = accountRow;
    this.barrier3 = barrier3;
    this.barrierTop = barrierTop;
    this.dayChangePercentage = dayChangePercentage;
    this.errorMessage = errorMessage;
    this.externalAccountTimestamp = externalAccountTimestamp;
    this.iconEnd = iconEnd;
    this.iconEndContainer = iconEndContainer;
    this.totalValueSuperIndex = totalValueSuperIndex;
    this.widgetCommonItemSeparator = widgetCommonItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no parent-derived layout parameters until some container
   * adds it.
   */
  @NonNull
  public static SchwabUiAccountWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so that the addView call below is the only attach step;
    // with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.schwab_ui_account_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountWidgetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id, and the code after the block names that view; reaching the return means every lookup
    // succeeded. Lookups run in source order, so if both account_nickname and error_message are
    // absent, only account_nickname is reported.
    missingId: {
      id = R.id.account_cash_value;
      // findChildViewById searches the views beneath the root, not the root itself, and returns
      // null when the id is absent; the result takes the type of the variable it is assigned to.
      MaterialTextView accountCashValue = ViewBindings.findChildViewById(rootView, id);
      if (accountCashValue == null) {
        break missingId;
      }

      id = R.id.account_indicator_color;
      View accountIndicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (accountIndicatorColor == null) {
        break missingId;
      }

      id = R.id.account_information;
      MaterialTextView accountInformation = ViewBindings.findChildViewById(rootView, id);
      if (accountInformation == null) {
        break missingId;
      }

      id = R.id.account_item_separator_container;
      FrameLayout accountItemSeparatorContainer = ViewBindings.findChildViewById(rootView, id);
      if (accountItemSeparatorContainer == null) {
        break missingId;
      }

      id = R.id.account_nickname;
      MaterialTextView accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.account_overflow_menu;
      SchwabUIImageButton accountOverflowMenu = ViewBindings.findChildViewById(rootView, id);
      if (accountOverflowMenu == null) {
        break missingId;
      }

      // The row is the root itself, so there is no lookup and id keeps the last value; a root that
      // is not a ConstraintLayout fails with a ClassCastException, not the missing-view message.
      ConstraintLayout accountRow = (ConstraintLayout) rootView;

      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.barrier_top;
      Barrier barrierTop = ViewBindings.findChildViewById(rootView, id);
      if (barrierTop == null) {
        break missingId;
      }

      id = R.id.day_change_percentage;
      MaterialTextView dayChangePercentage = ViewBindings.findChildViewById(rootView, id);
      if (dayChangePercentage == null) {
        break missingId;
      }

      id = R.id.error_message;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.external_account_timestamp;
      MaterialTextView externalAccountTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (externalAccountTimestamp == null) {
        break missingId;
      }

      id = R.id.icon_end;
      ImageView iconEnd = ViewBindings.findChildViewById(rootView, id);
      if (iconEnd == null) {
        break missingId;
      }

      id = R.id.icon_end_container;
      FrameLayout iconEndContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconEndContainer == null) {
        break missingId;
      }

      id = R.id.total_value_super_index;
      MaterialTextView totalValueSuperIndex = ViewBindings.findChildViewById(rootView, id);
      if (totalValueSuperIndex == null) {
        break missingId;
      }

      id = R.id.widget_common_itemSeparator;
      View widgetCommonItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (widgetCommonItemSeparator == null) {
        break missingId;
      }
      // The found separator view goes to its own binding, which checks the separator layout's
      // children on its own terms.
      SchwabUiWidgetCommonItemSeparatorBinding binding_widgetCommonItemSeparator = SchwabUiWidgetCommonItemSeparatorBinding.bind(widgetCommonItemSeparator);

      return new SchwabUiAccountWidgetBinding((ConstraintLayout) rootView, accountCashValue,
          accountIndicatorColor, accountInformation, accountItemSeparatorContainer, accountNickname,
          accountOverflowMenu, accountRow, barrier3, barrierTop, dayChangePercentage, errorMessage,
          externalAccountTimestamp, iconEnd, iconEndContainer, totalValueSuperIndex,
          binding_widgetCommonItemSeparator);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without icon_end produces a message ending in id/icon_end.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
