/*
 * Binds the orderentry_confirmation_fragment layout: a LinearLayout root with an included divider,
 * a warnings container and an OverScrollListView of parameters. bind resolves the divider through
 * HorizontalDividerNoPaddingBinding and takes llOrderEntryConfirmation from the root itself. It
 * finds the other two views by id and throws NullPointerException naming the first id that is
 * missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.ordereditor.confirmation.OverScrollListView;

public final class OrderentryConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final HorizontalDividerNoPaddingBinding divider;

  /**
   * Same object as rootView: it is the root cast to LinearLayout, not a child found by id.
   */
  @NonNull
  public final LinearLayout llOrderEntryConfirmation;

  @NonNull
  public final LinearLayout orderConfirmationWarnings;

  @NonNull
  public final OverScrollListView paramsList;

  public OrderentryConfirmationFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalDividerNoPaddingBinding divider,
      @NonNull LinearLayout llOrderEntryConfirmation,
      @NonNull LinearLayout orderConfirmationWarnings, @NonNull OverScrollListView paramsList) {
    this.rootView = rootView;
    this.divider = divider;
    this.llOrderEntryConfirmation = llOrderEntryConfirmation;
    this.orderConfirmationWarnings = orderConfirmationWarnings;
    this.paramsList = paramsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderentryConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderentryConfirmationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orderentry_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderentryConfirmationFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider's own children are resolved by its binding; this step only runs once the
      // divider view itself has been found.
      HorizontalDividerNoPaddingBinding binding_divider = HorizontalDividerNoPaddingBinding.bind(divider);

      // ViewBindings.findChildViewById searches only below the root, so a view whose id sits on
      // the root could never be found that way. The root is cast instead, and id is left unchanged
      // because this step cannot fail by lookup.
      LinearLayout llOrderEntryConfirmation = (LinearLayout) rootView;

      // Lookups run in the order divider, warnings, params list, and the error message names
      // whichever of these is absent first.
      id = R.id.order_confirmation_warnings;
      LinearLayout orderConfirmationWarnings = ViewBindings.findChildViewById(rootView, id);
      if (orderConfirmationWarnings == null) {
        break missingId;
      }

      id = R.id.params_list;
      OverScrollListView paramsList = ViewBindings.findChildViewById(rootView, id);
      if (paramsList == null) {
        break missingId;
      }

      return new OrderentryConfirmationFragmentBinding((LinearLayout) rootView, binding_divider,
          llOrderEntryConfirmation, orderConfirmationWarnings, paramsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
