/*
 * Holds typed references to a label TextView, a value TextView and an ImageView inside a
 * RelativeLayout root. Either inflate path ends in bind, which checks the three ids in a fixed
 * order and stops at the first one missing. OrderFiltersFragmentBinding reuses this bind for each
 * of its two included rows of this layout, so a failure here surfaces through that outer bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderFilterSetBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextView filterValue;

  @NonNull
  public final ImageView openFilterEditorButton;

  public OrderFilterSetBinding(@NonNull RelativeLayout rootView, @NonNull TextView filterLabel,
      @NonNull TextView filterValue, @NonNull ImageView openFilterEditorButton) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.filterValue = filterValue;
    this.openFilterEditorButton = openFilterEditorButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent gives the root that parent's layout parameters before any
    // addView.
    View root = inflater.inflate(R.layout.order_filter_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterSetBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.filter_label;
      TextView filterLabel = ViewBindings.findChildViewById(rootView, id);
      if (filterLabel == null) {
        break missingId;
      }

      id = R.id.filter_value;
      TextView filterValue = ViewBindings.findChildViewById(rootView, id);
      if (filterValue == null) {
        break missingId;
      }

      id = R.id.open_filter_editor_button;
      ImageView openFilterEditorButton = ViewBindings.findChildViewById(rootView, id);
      if (openFilterEditorButton == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; any other root type throws ClassCastException,
      // and only after all three lookups have succeeded.
      return new OrderFilterSetBinding((RelativeLayout) rootView, filterLabel, filterValue,
          openFilterEditorButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
