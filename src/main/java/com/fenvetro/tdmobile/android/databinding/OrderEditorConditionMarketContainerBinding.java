/*
 * Binds the order_editor_condition_market_container layout: an add-condition TextView, a
 * LinearLayout for cards, a ClosableContainerView and a subtitle. As with the market card, inflate
 * requires a parent, inflates the layout into it and binds the parent, so rootView is the caller's
 * ViewGroup. bind looks up the four children in a fixed order and throws a NullPointerException
 * naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.conditions.ClosableContainerView;

public final class OrderEditorConditionMarketContainerBinding implements ViewBinding {
  /**
   * Holds the view given to bind; after inflate this is the parent argument.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addConditionButton;

  @NonNull
  public final LinearLayout cardsContainer;

  @NonNull
  public final ClosableContainerView marketConditionContainer;

  @NonNull
  public final TextView marketSubtitle;

  public OrderEditorConditionMarketContainerBinding(@NonNull View rootView,
      @NonNull TextView addConditionButton, @NonNull LinearLayout cardsContainer,
      @NonNull ClosableContainerView marketConditionContainer, @NonNull TextView marketSubtitle) {
    this.rootView = rootView;
    this.addConditionButton = addConditionButton;
    this.cardsContainer = cardsContainer;
    this.marketConditionContainer = marketConditionContainer;
    this.marketSubtitle = marketSubtitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorConditionMarketContainerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", since the layout cannot be
    // placed without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so the next line's lookups find
    // them inside it.
    inflater.inflate(R.layout.order_editor_condition_market_container, parent);
    return bind(parent);
  }

  @NonNull
  public static OrderEditorConditionMarketContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // add_condition_button is checked first and market_subtitle last; if only cards_container is
    // absent, id holds R.id.cards_container at the break.
    missingId: {
      id = R.id.add_condition_button;
      TextView addConditionButton = ViewBindings.findChildViewById(rootView, id);
      if (addConditionButton == null) {
        break missingId;
      }

      id = R.id.cards_container;
      LinearLayout cardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (cardsContainer == null) {
        break missingId;
      }

      id = R.id.market_condition_container;
      ClosableContainerView marketConditionContainer = ViewBindings.findChildViewById(rootView, id);
      if (marketConditionContainer == null) {
        break missingId;
      }

      id = R.id.market_subtitle;
      TextView marketSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (marketSubtitle == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view holding the four children can be bound.
      return new OrderEditorConditionMarketContainerBinding(rootView, addConditionButton,
          cardsContainer, marketConditionContainer, marketSubtitle);
    }
    // The missing id is reported by resource name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
