/*
 * Binds a row of two TextViews and two ImageButtons under a LinearLayout root. The inflate
 * overloads build the tree and defer to bind, which resolves label, left button, right button and
 * value label in that order. At the first null, bind exits through the labeled block; otherwise it
 * builds the binding. OrderFiltersFragmentBinding calls this bind on its included order-side row,
 * so an id missing here is thrown from inside that outer bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderFilterSpinnerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageButton leftSpinnerBtn;

  @NonNull
  public final ImageButton rightSpinnerBtn;

  @NonNull
  public final TextView valueLabel;

  public OrderFilterSpinnerBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull ImageButton leftSpinnerBtn, @NonNull ImageButton rightSpinnerBtn,
      @NonNull TextView valueLabel) {
    this.rootView = rootView;
    this.label = label;
    this.leftSpinnerBtn = leftSpinnerBtn;
    this.rightSpinnerBtn = rightSpinnerBtn;
    this.valueLabel = valueLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderFilterSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since parent.addView is called after
    // the detached inflation.
    View root = inflater.inflate(R.layout.order_filter_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderFilterSpinnerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Example: when only value_label is absent, three lookups succeed and id is last set to
    // R.id.value_label, so that is the name resolved for the exception message.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.left_spinner_btn;
      ImageButton leftSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (leftSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.right_spinner_btn;
      ImageButton rightSpinnerBtn = ViewBindings.findChildViewById(rootView, id);
      if (rightSpinnerBtn == null) {
        break missingId;
      }

      id = R.id.value_label;
      TextView valueLabel = ViewBindings.findChildViewById(rootView, id);
      if (valueLabel == null) {
        break missingId;
      }

      return new OrderFilterSpinnerBinding((LinearLayout) rootView, label, leftSpinnerBtn,
          rightSpinnerBtn, valueLabel);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
