/*
 * Binds the base_order_widget layout: a LinearLayout root, a CountSectorView, and three included
 * views with ids center, left and right, each wrapped in an OrderWidgetCountBinding. bind looks up
 * children in the order center, left, right, sector. It binds each included view as soon as it is
 * found and throws naming the first missing id. inflate creates the view detached and may attach
 * it first.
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
import com.fenvetro.tdmobile.widget.CountSectorView;

/**
 * A view binding represents a connection between a {@link View} and its properties. It contains a
 * reference to each view with an ID declared in a given layout file for which the binding was
 * created.
 */
public final class BaseOrderWidgetBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * All three count bindings share one type; only the id of the included root tells them apart.
   */
  @NonNull
  public final OrderWidgetCountBinding center;

  @NonNull
  public final OrderWidgetCountBinding left;

  @NonNull
  public final OrderWidgetCountBinding right;

  @NonNull
  public final CountSectorView sector;

  public BaseOrderWidgetBinding(@NonNull LinearLayout rootView,
      @NonNull OrderWidgetCountBinding center, @NonNull OrderWidgetCountBinding left,
      @NonNull OrderWidgetCountBinding right, @NonNull CountSectorView sector) {
    this.rootView = rootView;
    this.center = center;
    this.left = left;
    this.right = right;
    this.sector = sector;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseOrderWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseOrderWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the view is added once below; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.base_order_widget, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseOrderWidgetBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the first
    // child not found.
    missingId: {
      id = R.id.center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }
      // Bound at once, so this nested binding exists before later siblings are checked; if a later
      // id is missing it is discarded along with the rest.
      OrderWidgetCountBinding binding__center = OrderWidgetCountBinding.bind(center);

      id = R.id.left;
      View left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }
      OrderWidgetCountBinding binding__left = OrderWidgetCountBinding.bind(left);

      id = R.id.right;
      View right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }
      OrderWidgetCountBinding binding__right = OrderWidgetCountBinding.bind(right);

      id = R.id.sector;
      // The sector is a plain custom view, not an included layout, so it is stored without a
      // nested binding.
      CountSectorView sector = ViewBindings.findChildViewById(rootView, id);
      if (sector == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException instead of the
      // missing-view error.
      return new BaseOrderWidgetBinding((LinearLayout) rootView, binding__center, binding__left,
          binding__right, sector);
    }
    // Turns the recorded id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
