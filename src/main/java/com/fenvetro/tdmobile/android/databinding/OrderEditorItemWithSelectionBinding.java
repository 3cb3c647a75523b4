/*
 * Gives typed access to a LinearLayout root containing a ConstraintLayout item and three text
 * views for hint, label and value. inflate builds the tree from the layout resource, and bind
 * resolves the four children by id in that order. The first child missing aborts construction with
 * an exception naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderEditorItemWithSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  public OrderEditorItemWithSelectionBinding(@NonNull LinearLayout rootView, @NonNull TextView hint,
      @NonNull ConstraintLayout item, @NonNull TextView label, @NonNull TextView value) {
    this.rootView = rootView;
    this.hint = hint;
    this.item = item;
    this.label = label;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderEditorItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorItemWithSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind casts. With attachToParent
    // true, parent must not be null because addView is called on it.
    View root = inflater.inflate(R.layout.order_editor_item_with_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorItemWithSelectionBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so it names the missing one on failure.
    int id;
    // The lookups run in the order hint, item, label, value. If, say, both label and value are
    // absent, the message names label, because the break happens there first.
    missingId: {
      id = R.id.hint;
      TextView hint = ViewBindings.findChildViewById(rootView, id);
      if (hint == null) {
        break missingId;
      }

      id = R.id.item;
      // findChildViewById searches every view below the root, so this container is found wherever
      // it sits in the tree.
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.value;
      TextView value = ViewBindings.findChildViewById(rootView, id);
      if (value == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new OrderEditorItemWithSelectionBinding((LinearLayout) rootView, hint, item, label,
          value);
    }
    // Reached only by a break. getResourceName turns the id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
