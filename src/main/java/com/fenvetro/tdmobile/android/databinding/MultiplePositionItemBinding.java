/*
 * Binds the multiple_position_item layout, a LinearLayout root with an ImageView and two
 * TextViews, to typed fields. Both inflate overloads inflate the layout and hand its root to bind,
 * which also accepts views inflated elsewhere. bind looks up each child in a fixed order and stops
 * at the first one it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MultiplePositionItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView am;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView title;

  public MultiplePositionItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView am,
      @NonNull TextView quantity, @NonNull TextView title) {
    this.rootView = rootView;
    this.am = am;
    this.quantity = quantity;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplePositionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplePositionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_position_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplePositionItemBinding bind(@NonNull View rootView) {
    // id always holds the ID most recently looked up, so when a lookup breaks out of the labeled
    // block the error message names exactly the view that was absent; for example, a layout
    // lacking quantity reports that ID even though am was found.
    int id;
    missingId: {
      id = R.id.am;
      ImageView am = ViewBindings.findChildViewById(rootView, id);
      if (am == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      // title is looked up under the platform's android.R.id.title rather than an app ID, so the
      // layout must declare it with the android namespace.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MultiplePositionItemBinding((LinearLayout) rootView, am, quantity, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
