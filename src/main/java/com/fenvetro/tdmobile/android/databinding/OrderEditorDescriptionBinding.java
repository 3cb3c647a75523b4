/*
 * Wraps a LinearLayout whose single required child is an ExpandableTextView. inflate builds the
 * view tree from the layout resource, and bind checks for that child, throwing with its resource
 * name when it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.ExpandableTextView;

public final class OrderEditorDescriptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView orderDescription;

  public OrderEditorDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView orderDescription) {
    this.rootView = rootView;
    this.orderDescription = orderDescription;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root itself is returned for bind. A true attachToParent
    // requires a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.order_editor_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorDescriptionBinding bind(@NonNull View rootView) {
    // With a single lookup there is no labeled block; a missing view is reported in place.
    int id = R.id.order_description;
    ExpandableTextView orderDescription = ViewBindings.findChildViewById(rootView, id);
    if (orderDescription == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout; another root type throws
    // ClassCastException.
    return new OrderEditorDescriptionBinding((LinearLayout) rootView, orderDescription);
  }
}
