/*
 * Binds the complex_order_card layout. Its FrameLayout root is exposed twice, as rootView and as
 * complexOrderItem, next to six descendants: a RelativeLayout for content, a ProgressBar, an
 * ImageView named errorSign and three TextViews. Both inflate overloads build the tree and
 * delegate to bind, so every binding passes the same checks. bind looks the children up one by one
 * in a fixed order and stops at the first absent one. It then throws a NullPointerException that
 * names that id, so a partially filled binding is never returned.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ComplexOrderCardBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout complexOrderItem;

  @NonNull
  public final RelativeLayout complexOrderItemContent;

  @NonNull
  public final ProgressBar complexOrderItemProgress;

  @NonNull
  public final ImageView errorSign;

  @NonNull
  public final TextView number;

  @NonNull
  public final TextView side;

  @NonNull
  public final TextView title;

  public ComplexOrderCardBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout complexOrderItem, @NonNull RelativeLayout complexOrderItemContent,
      @NonNull ProgressBar complexOrderItemProgress, @NonNull ImageView errorSign,
      @NonNull TextView number, @NonNull TextView side, @NonNull TextView title) {
    this.rootView = rootView;
    this.complexOrderItem = complexOrderItem;
    this.complexOrderItemContent = complexOrderItemContent;
    this.complexOrderItemProgress = complexOrderItemProgress;
    this.errorSign = errorSign;
    this.number = number;
    this.side = side;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrderCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrderCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters for the root without attaching it. With attachToParent
    // true, the root is added here, so parent must then be non-null.
    View root = inflater.inflate(R.layout.complex_order_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrderCardBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order content, progress, error_sign, number, side, title. If number and
    // side were both missing, id would hold R.id.number at the break, so only number would be
    // reported.
    missingId: {
      // The root cast comes first, so a root that is not a FrameLayout throws ClassCastException
      // before any child lookup.
      FrameLayout complexOrderItem = (FrameLayout) rootView;

      id = R.id.complex_order_item_content;
      RelativeLayout complexOrderItemContent = ViewBindings.findChildViewById(rootView, id);
      if (complexOrderItemContent == null) {
        break missingId;
      }

      id = R.id.complex_order_item_progress;
      ProgressBar complexOrderItemProgress = ViewBindings.findChildViewById(rootView, id);
      if (complexOrderItemProgress == null) {
        break missingId;
      }

      id = R.id.error_sign;
      ImageView errorSign = ViewBindings.findChildViewById(rootView, id);
      if (errorSign == null) {
        break missingId;
      }

      id = R.id.number;
      TextView number = ViewBindings.findChildViewById(rootView, id);
      if (number == null) {
        break missingId;
      }

      id = R.id.side;
      TextView side = ViewBindings.findChildViewById(rootView, id);
      if (side == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This is reached only after all six lookups succeed, so every field of the new binding is
      // non-null.
      return new ComplexOrderCardBinding((FrameLayout) rootView, complexOrderItem,
          complexOrderItemContent, complexOrderItemProgress, errorSign, number, side, title);
    }
    // id still holds the failed lookup, so the message ends with a name such as id/side, resolved
    // through the view's own Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
