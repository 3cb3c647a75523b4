/*
 * Binds a screen whose ScrollView root contains three included filter rows, giving each row its
 * own nested binding. bind finds each include's root view by id and passes it to the child
 * binding's bind, so each row is validated as soon as it is reached. A missing include id is
 * reported here, while a missing view inside a row is thrown by the child's bind and passes
 * straight out.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderFiltersFragmentBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The same object as rootView, because bind fills both from the root cast to ScrollView.
   */
  @NonNull
  public final ScrollView genericFragmentContent;

  @NonNull
  public final OrderFilterSpinnerBinding orderSideFilter;

  @NonNull
  public final OrderFilterSetBinding orderStatusFilter;

  @NonNull
  public final OrderFilterSetBinding orderTypeFilter;

  public OrderFiltersFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView genericFragmentContent,
      @NonNull OrderFilterSpinnerBinding orderSideFilter,
      @NonNull OrderFilterSetBinding orderStatusFilter,
      @NonNull OrderFilterSetBinding orderTypeFilter) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.orderSideFilter = orderSideFilter;
    this.orderStatusFilter = orderStatusFilter;
    this.orderTypeFilter = orderTypeFilter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_filters_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFiltersFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The root itself serves as the content view, so a root that is not a ScrollView throws
      // ClassCastException before any lookup runs.
      ScrollView genericFragmentContent = (ScrollView) rootView;

      id = R.id.order_side_filter;
      View orderSideFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderSideFilter == null) {
        break missingId;
      }
      // OrderFilterSpinnerBinding.bind casts this view to LinearLayout and checks its four
      // children, so the included layout's root type must match.
      OrderFilterSpinnerBinding binding_orderSideFilter = OrderFilterSpinnerBinding.bind(orderSideFilter);

      id = R.id.order_status_filter;
      View orderStatusFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusFilter == null) {
        break missingId;
      }
      // The status and type rows share OrderFilterSetBinding; each bind call returns a separate
      // binding tied to its own RelativeLayout root.
      OrderFilterSetBinding binding_orderStatusFilter = OrderFilterSetBinding.bind(orderStatusFilter);

      id = R.id.order_type_filter;
      View orderTypeFilter = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeFilter == null) {
        break missingId;
      }
      // If order_type_filter is the only absent id, the two earlier rows are already bound when
      // the break runs, and those bindings are dropped with the exception.
      OrderFilterSetBinding binding_orderTypeFilter = OrderFilterSetBinding.bind(orderTypeFilter);

      return new OrderFiltersFragmentBinding((ScrollView) rootView, genericFragmentContent,
          binding_orderSideFilter, binding_orderStatusFilter, binding_orderTypeFilter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
