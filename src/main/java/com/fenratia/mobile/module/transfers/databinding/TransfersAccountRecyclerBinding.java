/*
 * Gives typed access to the transfers_account_recycler layout: a RelativeLayout root holding a
 * title card with its text, a footer card with a cancel text, a bottom divider and a RecyclerView.
 * Both inflate overloads end in bind, so every instance built through them has passed bind's
 * checks of the view tree. bind resolves each child by id and builds the object only when all six
 * are found; otherwise it throws, naming the first absent id. Fields are final and set once in the
 * constructor, so a binding stays tied to the one tree it was built from.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.module.transfers.R;

public final class TransfersAccountRecyclerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View accountSelectorDividerBottom;

  @NonNull
  public final CardView accountSelectorFooterCard;

  @NonNull
  public final TextView accountSelectorTitle;

  @NonNull
  public final CardView accountSelectorTitleCard;

  @NonNull
  public final TextView cancelSelection;

  @NonNull
  public final RecyclerView transfersRecycler;

  public TransfersAccountRecyclerBinding(@NonNull RelativeLayout rootView,
      @NonNull View accountSelectorDividerBottom, @NonNull CardView accountSelectorFooterCard,
      @NonNull TextView accountSelectorTitle, @NonNull CardView accountSelectorTitleCard,
      @NonNull TextView cancelSelection, @NonNull RecyclerView transfersRecycler) {
    this.rootView = rootView;
    this.accountSelectorDividerBottom = accountSelectorDividerBottom;
    this.accountSelectorFooterCard = accountSelectorFooterCard;
    this.accountSelectorTitle = accountSelectorTitle;
    this.accountSelectorTitleCard = accountSelectorTitleCard;
    this.cancelSelection = cancelSelection;
    this.transfersRecycler = transfersRecycler;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersAccountRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is built detached and the root's XML layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersAccountRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in this call; a true attachToParent is handled by addView
    // below, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.transfers_account_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersAccountRecyclerBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the divider id is the one
      // reported.
      id = R.id.account_selector_divider_bottom;
      View accountSelectorDividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorDividerBottom == null) {
        break missingId;
      }

      id = R.id.account_selector_footer_card;
      CardView accountSelectorFooterCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorFooterCard == null) {
        break missingId;
      }

      id = R.id.account_selector_title;
      TextView accountSelectorTitle = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorTitle == null) {
        break missingId;
      }

      id = R.id.account_selector_title_card;
      CardView accountSelectorTitleCard = ViewBindings.findChildViewById(rootView, id);
      if (accountSelectorTitleCard == null) {
        break missingId;
      }

      id = R.id.cancel_selection;
      TextView cancelSelection = ViewBindings.findChildViewById(rootView, id);
      if (cancelSelection == null) {
        break missingId;
      }

      id = R.id.transfers_recycler;
      RecyclerView transfersRecycler = ViewBindings.findChildViewById(rootView, id);
      if (transfersRecycler == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null views.
      return new TransfersAccountRecyclerBinding((RelativeLayout) rootView,
          accountSelectorDividerBottom, accountSelectorFooterCard, accountSelectorTitle,
          accountSelectorTitleCard, cancelSelection, transfersRecycler);
    }
    // id still holds the value assigned just before the failing lookup; for a missing
    // cancel_selection it is that id, turned into a full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
