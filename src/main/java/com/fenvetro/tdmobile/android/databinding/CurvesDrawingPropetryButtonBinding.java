/*
 * Binds the curves_drawing_propetry_button layout: a LinearLayout root with a TextView and a
 * second LinearLayout as children. inflate creates the tree detached and passes it to bind. bind
 * resolves both ids below the root and throws, naming the first id it cannot find.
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

public final class CurvesDrawingPropetryButtonBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView buttonName;

  /**
   * A separate view from rootView, even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout clickArea;

  public CurvesDrawingPropetryButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView buttonName, @NonNull LinearLayout clickArea) {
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
  public static CurvesDrawingPropetryButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CurvesDrawingPropetryButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is created detached, and attachToParent only decides the addView below; true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.curves_drawing_propetry_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CurvesDrawingPropetryButtonBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its id still in "id".
    int id;
    missingId: {
      // button_name is checked first, so when both children are missing the message names
      // button_name.
      id = R.id.button_name;
      TextView buttonName = ViewBindings.findChildViewById(rootView, id);
      if (buttonName == null) {
        break missingId;
      }

      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      // Both children must be found before the root is cast; a root of another type then fails
      // with ClassCastException.
      return new CurvesDrawingPropetryButtonBinding((LinearLayout) rootView, buttonName, clickArea);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
