/*
 * Holds typed references to the views of the orders_plain_list_header layout: a RelativeLayout
 * root, a nested sorting-arrows binding, two TextViews and a LinearLayout. The inflate overloads
 * build the layout and pass its root to bind, which resolves the children by id in the order
 * arrows, header_text, name, sortable_column. The first id not found stops binding with a
 * NullPointerException that carries that id's resource name, so a returned instance always has all
 * four children.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrdersPlainListHeaderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SortingArrowsCenteredButtonBinding arrows;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout sortableColumn;

  public OrdersPlainListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull SortingArrowsCenteredButtonBinding arrows, @NonNull TextView headerText,
      @NonNull TextView name, @NonNull LinearLayout sortableColumn) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.headerText = headerText;
    this.name = name;
    this.sortableColumn = sortableColumn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrdersPlainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrdersPlainListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout parameters at inflation; adding to it happens
    // afterwards and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.orders_plain_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrdersPlainListHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.arrows;
      View arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }
      SortingArrowsCenteredButtonBinding arrowsBinding = SortingArrowsCenteredButtonBinding.bind(arrows);

      id = R.id.header_text;
      // The cast assumes the view with this id is a TextView; a different widget type throws
      // ClassCastException rather than the missing-view error.
      TextView headerText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sortable_column;
      LinearLayout sortableColumn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sortableColumn == null) {
        break missingId;
      }

      // rootView must be the RelativeLayout itself, since the children are searched beneath it and
      // the root is only cast, not looked up.
      return new OrdersPlainListHeaderBinding((RelativeLayout) rootView, arrowsBinding, headerText,
          name, sortableColumn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
