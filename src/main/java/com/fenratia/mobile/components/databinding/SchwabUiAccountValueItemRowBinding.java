/*
 * Binds an account value row layout to typed fields: a ConstraintLayout root and eight text views.
 * They cover the account id, nickname, regline2, regline3, account type, market change, market
 * value and a superscript. inflate builds the tree and passes it to bind. bind resolves the eight
 * ids in declaration order, stops at the first that is missing and throws a NullPointerException
 * carrying its resource name. On success, the root and all eight children go to the constructor.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiAccountValueItemRowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView textAccountId;

  @NonNull
  public final SchwabUITextView textAccountNickname;

  @NonNull
  public final SchwabUITextView textAccountRegline2;

  @NonNull
  public final SchwabUITextView textAccountRegline3;

  @NonNull
  public final SchwabUITextView textAccountType;

  @NonNull
  public final SchwabUITextView textMarketChange;

  @NonNull
  public final SchwabUITextView textMarketValue;

  @NonNull
  public final SchwabUITextView textMarketValueSuperscript;

  public SchwabUiAccountValueItemRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView textAccountId, @NonNull SchwabUITextView textAccountNickname,
      @NonNull SchwabUITextView textAccountRegline2, @NonNull SchwabUITextView textAccountRegline3,
      @NonNull SchwabUITextView textAccountType, @NonNull SchwabUITextView textMarketChange,
      @NonNull SchwabUITextView textMarketValue,
      @NonNull SchwabUITextView textMarketValueSuperscript) {
    this.rootView = rootView;
    this.textAccountId = textAccountId;
    this.textAccountNickname = textAccountNickname;
    this.textAccountRegline2 = textAccountRegline2;
    this.textAccountRegline3 = textAccountRegline3;
    this.textAccountType = textAccountType;
    this.textMarketChange = textMarketChange;
    this.textMarketValue = textMarketValue;
    this.textMarketValueSuperscript = textMarketValueSuperscript;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiAccountValueItemRowBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no container: nothing is attached, and the root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiAccountValueItemRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root for that parent but
    // still return the layout's own root. The root is then attached only if asked. A true
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.schwab_ui_account_value_item_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiAccountValueItemRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.text_account_id;
      // Each lookup is cast to the custom text view type at assignment. A view of a different type
      // at one of these ids throws ClassCastException rather than reaching the missing-id path.
      SchwabUITextView textAccountId = ViewBindings.findChildViewById(rootView, id);
      if (textAccountId == null) {
        break missingId;
      }

      id = R.id.text_account_nickname;
      SchwabUITextView textAccountNickname = ViewBindings.findChildViewById(rootView, id);
      if (textAccountNickname == null) {
        break missingId;
      }

      id = R.id.text_account_regline2;
      SchwabUITextView textAccountRegline2 = ViewBindings.findChildViewById(rootView, id);
      if (textAccountRegline2 == null) {
        break missingId;
      }

      id = R.id.text_account_regline3;
      SchwabUITextView textAccountRegline3 = ViewBindings.findChildViewById(rootView, id);
      if (textAccountRegline3 == null) {
        break missingId;
      }

      id = R.id.text_account_type;
      SchwabUITextView textAccountType = ViewBindings.findChildViewById(rootView, id);
      if (textAccountType == null) {
        break missingId;
      }

      // The lookups run in the order of the constructor arguments. Reordering them changes which
      // id is reported when several are missing.
      id = R.id.text_market_change;
      SchwabUITextView textMarketChange = ViewBindings.findChildViewById(rootView, id);
      if (textMarketChange == null) {
        break missingId;
      }

      id = R.id.text_market_value;
      SchwabUITextView textMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (textMarketValue == null) {
        break missingId;
      }

      id = R.id.text_market_value_superscript;
      // This is the last check. If only this view is missing, seven lookups have already
      // succeeded, and their results are discarded when the exception is thrown.
      SchwabUITextView textMarketValueSuperscript = ViewBindings.findChildViewById(rootView, id);
      if (textMarketValueSuperscript == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException even after all
      // eight children were found.
      return new SchwabUiAccountValueItemRowBinding((ConstraintLayout) rootView, textAccountId,
          textAccountNickname, textAccountRegline2, textAccountRegline3, textAccountType,
          textMarketChange, textMarketValue, textMarketValueSuperscript);
    }
    // Example: text_account_type and text_market_value are both absent. The break fires at
    // text_account_type, so only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
