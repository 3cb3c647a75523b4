/*
 * Gives typed access to the add_property_button layout, whose LinearLayout root also serves as the
 * click area and holds the button_name TextView. inflate builds the tree and passes it to bind,
 * which checks the one required child and then casts the root.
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

/**
 * ViewBinding wrapper over add_property_button.xml layout
 */
public final class AddPropertyButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonName;

  /**
   * This is the same object as rootView, because bind stores the cast root in both fields, so a
   * listener set through either field lands on one view.
   */
  @NonNull
  public final LinearLayout clickArea;

  public AddPropertyButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonName,
      @NonNull LinearLayout clickArea) {
    this.rootView = rootView;
    this.buttonName = buttonName;
    this.clickArea = clickArea;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddPropertyButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddPropertyButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with the parent used only for layout params; a true
    // attachToParent then adds it below and needs a non-null parent.
    View root = inflater.inflate(R.layout.add_property_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddPropertyButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      // A missing button_name ends the block, and the message below names that id.
      if (buttonName == null) {
        break missingId;
      }

      LinearLayout clickArea = (LinearLayout) rootView;

      return new AddPropertyButtonBinding((LinearLayout) rootView, buttonName, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
