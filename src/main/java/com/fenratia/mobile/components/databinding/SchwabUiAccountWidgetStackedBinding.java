/*
 * Gives typed access to the views of the stacked account widget layout, so callers can use fields
 * instead of searching by id. Inflating creates the layout and then binds its root; bind also
 * works on an already-inflated view. Each required child is looked up in turn, and the first
 * absent one ends the search with an exception that names it. The root also serves as the row
 * field, and the separator is exposed through a nested binding of its own.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageButton;

public final class SchwabUiAccountWidgetStackedBinding implements ViewBinding {
  /**
   * The same object that bind stores in accountRow.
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
   * Wraps the separator child view; its inner views are reached through this binding.
   */
  @NonNull
  public final SchwabUiWidgetCommonItemSeparatorBinding widgetCommonItemSeparator;

  public SchwabUiAccountWidgetStackedBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView accountCashValue, @NonNull View accountIndicatorColor,
      @NonNull MaterialTextView accountInformation,
      @NonNull FrameLayout accountItemSeparatorContainer, @NonNull MaterialTextView accountNickname,
      @NonNull SchwabUIImageButton accountOverflowMenu, @NonNull ConstraintLayout accountRow,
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

  @NonNull
  public static SchwabUiAccountWidgetStackedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no layout parameters from a container until it is
    // added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountWidgetStackedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only shapes the layout parameters; the root is attached only by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_account_widget_stacked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountWidgetStackedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A break leaves this block with id still holding the lookup that failed, and the code after
    // the block reports it. Because the order is fixed, the reported view is the first missing one
    // in this sequence, not every missing one.
    missingId: {
      id = R.id.account_cash_value;
      // The lookup skips the root's own id and searches only its children, yielding null when
      // nothing matches.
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

      // The root is taken directly as the row, so id still holds account_overflow_menu's id; a
      // root of another type throws ClassCastException at this cast.
      ConstraintLayout accountRow = (ConstraintLayout) rootView;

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
      // The separator's own binding validates the views inside the separator, separately from the
      // checks above.
      SchwabUiWidgetCommonItemSeparatorBinding binding_widgetCommonItemSeparator = SchwabUiWidgetCommonItemSeparatorBinding.bind(widgetCommonItemSeparator);

      return new SchwabUiAccountWidgetStackedBinding((ConstraintLayout) rootView, accountCashValue,
          accountIndicatorColor, accountInformation, accountItemSeparatorContainer, accountNickname,
          accountOverflowMenu, accountRow, dayChangePercentage, errorMessage,
          externalAccountTimestamp, iconEnd, iconEndContainer, totalValueSuperIndex,
          binding_widgetCommonItemSeparator);
    }
    // Runs only after a failed lookup; the numeric id is converted to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, if total_value_super_index is absent, the message ends in
    // id/total_value_super_index.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
