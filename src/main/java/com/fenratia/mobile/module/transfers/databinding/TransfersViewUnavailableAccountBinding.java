/*
 * Binds the unavailable-account row layout into typed fields for the nickname, the unavailable
 * message, the masked account number, the row itself and a separator. Both inflate overloads build
 * the layout and pass its root to bind. bind checks each required child by id and throws a
 * NullPointerException naming the first one missing. The root must be a ConstraintLayout, because
 * bind casts it and also reuses it as the row field.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersViewUnavailableAccountBinding implements ViewBinding {
  @NonNull
  public final MaterialTextView accountNickname;

  @NonNull
  public final MaterialTextView accountUnavailableMessage;

  @NonNull
  public final MaterialTextView maskedAccountNumber;

  /**
   * Holds the same object as root, because bind assigns the cast root view here instead of looking
   * up a child.
   */
  @NonNull
  public final ConstraintLayout unavailableAccountRow;

  @NonNull
  public final View widgetCommonItemSeparator;

  public final ConstraintLayout root;

  public TransfersViewUnavailableAccountBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialTextView accountNickname,
      @NonNull MaterialTextView accountUnavailableMessage,
      @NonNull MaterialTextView maskedAccountNumber,
      @NonNull ConstraintLayout unavailableAccountRow, @NonNull View widgetCommonItemSeparator) {
    this.root = root;
    this.accountNickname = accountNickname;
    this.accountUnavailableMessage = accountUnavailableMessage;
    this.maskedAccountNumber = maskedAccountNumber;
    this.unavailableAccountRow = unavailableAccountRow;
    this.widgetCommonItemSeparator = widgetCommonItemSeparator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static TransfersViewUnavailableAccountBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersViewUnavailableAccountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view afterwards, so bind always receives the layout root it
    // casts. A true attachToParent with a null parent fails in addView.
    View root = inflater.inflate(R.layout.transfers_view_unavailable_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersViewUnavailableAccountBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view, reported by name if it is missing.
    int id;
    // A failed lookup leaves the block with id naming the missing view. Only when all four lookups
    // succeed does the code reach the return.
    missingId: {
      id = R.id.account_nickname;
      MaterialTextView accountNickname = ViewBindings.findChildViewById(rootView, id);
      if (accountNickname == null) {
        break missingId;
      }

      id = R.id.account_unavailable_message;
      MaterialTextView accountUnavailableMessage = ViewBindings.findChildViewById(rootView, id);
      if (accountUnavailableMessage == null) {
        break missingId;
      }

      id = R.id.masked_account_number;
      MaterialTextView maskedAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (maskedAccountNumber == null) {
        break missingId;
      }

      // The row needs no lookup and cannot fail, since it is the root itself. id still names the
      // masked number here, but the next line overwrites it before any later break.
      ConstraintLayout unavailableAccountRow = (ConstraintLayout) rootView;

      id = R.id.widget_common_itemSeparator;
      View widgetCommonItemSeparator = ViewBindings.findChildViewById(rootView, id);
      if (widgetCommonItemSeparator == null) {
        break missingId;
      }

      return new TransfersViewUnavailableAccountBinding((ConstraintLayout) rootView, accountNickname,
          accountUnavailableMessage, maskedAccountNumber, unavailableAccountRow,
          widgetCommonItemSeparator);
    }
    // Converts the id of the first missing view into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
