/*
 * Binds the disclosure_item layout: a LinearLayout row with a CheckBox, two TextViews and a padded
 * divider. inflate inflates the layout and hands its root to bind. bind resolves each child by id
 * and wraps the divider in its own DividerPaddedBinding, so divider is a nested binding rather
 * than a raw view. Any missing child makes bind throw.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DisclosureItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView disclosureView;

  @NonNull
  public final DividerPaddedBinding divider;

  @NonNull
  public final TextView status;

  public DisclosureItemBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull TextView disclosureView, @NonNull DividerPaddedBinding divider,
      @NonNull TextView status) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.disclosureView = disclosureView;
    this.divider = divider;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DisclosureItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.disclosure_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisclosureItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run checkbox, disclosureView, divider, status; the first absent one decides the id
      // in the thrown message.
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.disclosureView;
      TextView disclosureView = ViewBindings.findChildViewById(rootView, id);
      if (disclosureView == null) {
        break missingId;
      }

      id = R.id.divider;
      // divider is fetched as a plain View because DividerPaddedBinding.bind wraps it and only
      // rejects null. The view carrying R.id.divider is therefore treated as the included
      // divider's root.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      DividerPaddedBinding binding_divider = DividerPaddedBinding.bind(divider);

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new DisclosureItemBinding((LinearLayout) rootView, checkbox, disclosureView,
          binding_divider, status);
    }
    // Only a break lands here; the id left in place is converted to its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
