/*
 * Binds remove_propetry_button, a LinearLayout root with one TextView, button_name. The clickArea
 * field is not a separate child: bind sets it to the root itself, so rootView and clickArea refer
 * to the same LinearLayout.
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

public final class RemovePropetryButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonName;

  /**
   * Same object as rootView, so a listener set on clickArea is set on the root.
   */
  @NonNull
  public final LinearLayout clickArea;

  public RemovePropetryButtonBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonName,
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
  public static RemovePropetryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemovePropetryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.remove_propetry_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemovePropetryButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // button_name is the only lookup, so the exception path can only ever report that id.
    missingId: {
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      // No id lookup is made for clickArea, so it can never be reported missing. A root that is
      // not a LinearLayout fails on this cast with ClassCastException instead.
      LinearLayout clickArea = (LinearLayout) rootView;

      return new RemovePropetryButtonBinding((LinearLayout) rootView, buttonName, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
