/*
 * Inflates or wraps the radio_button_item layout, a FrameLayout root holding one RadioButton with
 * ID radio_button. bind finds that child and throws a NullPointerException naming the ID if it is
 * absent, and both inflate overloads end in bind.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class RadioButtonItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final RadioButton radioButton;

  public RadioButtonItemBinding(@NonNull FrameLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the caller
    // must attach getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RadioButtonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.radio_button_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RadioButtonItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast rather than checked, so a root that is not a FrameLayout throws
      // ClassCastException after the child was already found.
      return new RadioButtonItemBinding((FrameLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
