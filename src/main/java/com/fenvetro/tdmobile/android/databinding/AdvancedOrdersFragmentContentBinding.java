/*
 * Gives typed access to the advanced_orders_fragment_content layout: a LinearLayout root with a
 * divider, an order type Spinner, a FrameLayout for order content and a reorder help TextView.
 * bind looks up each child in a fixed order and stops at the first one that is absent. The divider
 * is wrapped in its own HorizontalDividerNoPaddingBinding instead of being held as a bare view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * ViewBinding wrapper over advanced_orders_fragment_content.xml layout
 */
public final class AdvancedOrdersFragmentContentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Nested binding that bind builds from the view it finds under R.id.divider.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding divider;

  @NonNull
  public final FrameLayout orderContent;

  @NonNull
  public final Spinner orderType;

  @NonNull
  public final TextView reorderHelp;

  public AdvancedOrdersFragmentContentBinding(@NonNull LinearLayout rootView,
      @NonNull HorizontalDividerNoPaddingBinding divider,
      @NonNull FrameLayout orderContent, @NonNull Spinner orderType,
      @NonNull TextView reorderHelp) {
    this.rootView = rootView;
    this.divider = divider;
    this.orderContent = orderContent;
    this.orderType = orderType;
    this.reorderHelp = reorderHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvancedOrdersFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvancedOrdersFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only drives layout params here; attaching happens next, and it needs a non-null
    // parent when the flag is true.
    View root = inflater.inflate(R.layout.advanced_orders_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvancedOrdersFragmentContentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_divider = HorizontalDividerNoPaddingBinding.bind(divider);

      // Each lookup overwrites id first, so if divider is found but order_content is not, the
      // exception names order_content.
      id = R.id.order_content;
      FrameLayout orderContent = ViewBindings.findChildViewById(rootView, id);
      if (orderContent == null) {
        break missingId;
      }

      id = R.id.order_type;
      Spinner orderType = ViewBindings.findChildViewById(rootView, id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.reorder_help;
      TextView reorderHelp = ViewBindings.findChildViewById(rootView, id);
      if (reorderHelp == null) {
        break missingId;
      }

      // The root is cast without any lookup, so a root of another class throws ClassCastException
      // here.
      return new AdvancedOrdersFragmentContentBinding((LinearLayout) rootView, binding_divider,
          orderContent, orderType, reorderHelp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
