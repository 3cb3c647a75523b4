/*
 * Binds the drawing properties screen: a FrameLayout root holding a container layout, a drawing
 * set name text view and a LinearLayout with the generic fragment content ID. Callers inflate it,
 * optionally attaching to a parent, or bind a view they already hold. Either way bind verifies all
 * three children and returns a holder whose final fields keep those references.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DrawingPropertiesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView drawingSetName;

  @NonNull
  public final LinearLayout genericFragmentContent;

  public DrawingPropertiesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView drawingSetName,
      @NonNull LinearLayout genericFragmentContent) {
    this.rootView = rootView;
    this.container = container;
    this.drawingSetName = drawingSetName;
    this.genericFragmentContent = genericFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the root are not applied and the view is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingPropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawing_properties_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingPropertiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing, the error names
      // container first.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.drawing_set_name;
      TextView drawingSetName = ViewBindings.findChildViewById(rootView, id);
      if (drawingSetName == null) {
        break missingId;
      }

      // Both container and genericFragmentContent are LinearLayouts, so only their IDs tell them
      // apart; the type checks on assignment cannot catch IDs placed on the wrong one of the two.
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      return new DrawingPropertiesFragmentBinding((FrameLayout) rootView, container, drawingSetName,
          genericFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
