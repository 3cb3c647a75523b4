/*
 * Binds a layout whose root is itself a ScrollableListHeader and which has no child lookups. bind
 * only casts the root and stores that one object both as rootView and as scrollHeader.
 * OrderFillsScrollableListBinding calls this bind on the view it finds under
 * order_fills_list_header.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;

public final class OrderFillsListHeaderBinding implements ViewBinding {
  @NonNull
  public final ScrollableListHeader rootView;

  @NonNull
  public final ScrollableListHeader scrollHeader;

  public OrderFillsListHeaderBinding(@NonNull ScrollableListHeader rootView,
      @NonNull ScrollableListHeader scrollHeader) {
    this.rootView = rootView;
    this.scrollHeader = scrollHeader;
  }

  @Override
  @NonNull
  public ScrollableListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFillsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFillsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_fills_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFillsListHeaderBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null argument is caught here and reported as
    // "rootView" instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is another type. For example, the header found by
    // OrderFillsScrollableListBinding must be a ScrollableListHeader or that bind fails here.
    ScrollableListHeader scrollHeader = (ScrollableListHeader) rootView;

    // Both arguments are the same object, so getRoot() and scrollHeader are interchangeable.
    return new OrderFillsListHeaderBinding((ScrollableListHeader) rootView, scrollHeader);
  }
}
