/*
 * Gives typed access to the multiple_order_details_fragment layout: a LinearLayout root and a
 * ListView found by order_list. inflate inflates it unattached, optionally adds it to parent, and
 * bind looks up the list, throwing when it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MultipleOrderDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView orderList;

  public MultipleOrderDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView orderList) {
    this.rootView = rootView;
    this.orderList = orderList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleOrderDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the LinearLayout root that bind casts; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.multiple_order_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleOrderDetailsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one lookup exists, so a failure always names order_list, with a message ending in
      // id/order_list.
      id = R.id.order_list;
      ListView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing list is reported before a wrong root
      // type.
      return new MultipleOrderDetailsFragmentBinding((LinearLayout) rootView, orderList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
