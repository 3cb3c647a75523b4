/*
 * Wraps the quote_source_list_item layout: a LinearLayout root holding two TextViews, name and
 * status. inflate builds the layout and calls bind, which looks up name and then status and
 * returns a binding holding both, or throws a NullPointerException naming the first id it could
 * not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class QuoteSourceListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  public QuoteSourceListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.name = name;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuoteSourceListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuoteSourceListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.quote_source_list_item, parent, false);
    // Attaching needs a non-null parent; with a null parent and attachToParent true, addView
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuoteSourceListItemBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the failure message names the view that was not
    // found.
    int id;
    missingId: {
      // If name is missing, the block exits with id still R.id.name and status is never searched.
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // When name was found but status was not, id ends at R.id.status and the message reports
      // that id.
      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root is cast to LinearLayout and throws
      // ClassCastException if it is another type.
      return new QuoteSourceListItemBinding((LinearLayout) rootView, name, status);
    }
    // The numeric id left by the break is turned into its package:id/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
