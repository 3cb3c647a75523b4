/*
 * Wraps the check text item layout: a FrameLayout root holding a CheckBox found by the platform id
 * android.R.id.checkbox rather than an app id. Both inflate overloads funnel into bind, which
 * resolves that one child.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class CheckTextItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  public CheckTextItemBinding(@NonNull FrameLayout rootView, @NonNull CheckBox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attachToParent decides whether addView follows.
    View root = inflater.inflate(R.layout.check_text_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckTextItemBinding bind(@NonNull View rootView) {
    int id = android.R.id.checkbox;
    CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
    // With a single required child, no labeled block is needed: a missing CheckBox throws at once,
    // naming the platform id's resource.
    if (checkbox == null) {
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a FrameLayout fails this cast with ClassCastException.
    return new CheckTextItemBinding((FrameLayout) rootView, checkbox);
  }
}
