/*
 * Holds typed references to the views of the help_card layout so callers reach them through fields
 * instead of repeated lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It either builds the binding or throws, naming the first id it
 * could not find. The footer divider view is wrapped in its own DividerSecondaryLayoutBinding, and
 * helpCard is the same LinearLayout object as rootView.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HelpCardBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; bind casts the view it is given to
   * LinearLayout, so a root of another type fails with ClassCastException.
   */
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout cardFooter;

  @NonNull
  public final DividerSecondaryLayoutBinding cardFooterDivider;

  @NonNull
  public final TextView cardFooterText;

  @NonNull
  public final TextView cardMessage;

  @NonNull
  public final TextView cardTitle;

  @NonNull
  public final TextView closeButton;

  @NonNull
  public final LinearLayout helpCard;

  public HelpCardBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cardFooter,
      @NonNull DividerSecondaryLayoutBinding cardFooterDivider, @NonNull TextView cardFooterText,
      @NonNull TextView cardMessage, @NonNull TextView cardTitle, @NonNull TextView closeButton,
      @NonNull LinearLayout helpCard) {
    this.rootView = rootView;
    this.cardFooter = cardFooter;
    this.cardFooterDivider = cardFooterDivider;
    this.cardFooterText = cardFooterText;
    this.cardMessage = cardMessage;
    this.cardTitle = cardTitle;
    this.closeButton = closeButton;
    this.helpCard = helpCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout's own root and not the
    // parent; a given parent only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.help_card, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpCardBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      id = R.id.card_footer;
      FrameLayout cardFooter = ViewBindings.findChildViewById(rootView, id);
      if (cardFooter == null) {
        break missingId;
      }

      id = R.id.card_footer_divider;
      View cardFooterDivider = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterDivider == null) {
        break missingId;
      }
      // The divider is a nested layout, so its view is handed to its own binding; any exception
      // thrown by that bind propagates out of this one unchanged.
      DividerSecondaryLayoutBinding binding_cardFooterDivider = DividerSecondaryLayoutBinding.bind(cardFooterDivider);

      id = R.id.card_footer_text;
      TextView cardFooterText = ViewBindings.findChildViewById(rootView, id);
      if (cardFooterText == null) {
        break missingId;
      }

      id = R.id.card_message;
      TextView cardMessage = ViewBindings.findChildViewById(rootView, id);
      if (cardMessage == null) {
        break missingId;
      }

      id = R.id.card_title;
      TextView cardTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardTitle == null) {
        break missingId;
      }

      id = R.id.close_button;
      TextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // Same object as the rootView argument, so helpCard and rootView both point at the card's
      // root.
      LinearLayout helpCard = (LinearLayout) rootView;

      return new HelpCardBinding((LinearLayout) rootView, cardFooter, binding_cardFooterDivider,
          cardFooterText, cardMessage, cardTitle, closeButton, helpCard);
    }
    // Reached only through a break. If card_message and card_title are both absent, the message
    // names card_message because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
