/*
 * Binds the complex_order_card_add layout: a FrameLayout root, exposed both as rootView and as
 * complexOrderItem, that holds one TextView with the id title. The inflate overloads create the
 * tree and hand its root to bind. bind either returns a full binding or throws a
 * NullPointerException that names the missing view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ComplexOrderCardAddBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout complexOrderItem;

  @NonNull
  public final TextView title;

  public ComplexOrderCardAddBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout complexOrderItem, @NonNull TextView title) {
    this.rootView = rootView;
    this.complexOrderItem = complexOrderItem;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplexOrderCardAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplexOrderCardAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.complex_order_card_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplexOrderCardAddBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one shared error path. Because id holds the
    // last id tried, the message names the view that was absent.
    missingId: {
      FrameLayout complexOrderItem = (FrameLayout) rootView;

      id = R.id.title;
      // findChildViewById searches below the root, so only a descendant with this id counts, never
      // the root itself.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ComplexOrderCardAddBinding((FrameLayout) rootView, complexOrderItem, title);
    }
    // getResourceName gives the full form, such as package:id/title, which is appended to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
