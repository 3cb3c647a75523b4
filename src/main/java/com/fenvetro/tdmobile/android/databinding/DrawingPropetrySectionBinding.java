/*
 * Wraps one property section: a LinearLayout root with a section name label and an inner
 * LinearLayout container. Inflate builds the section from its layout, and bind checks for both
 * children. If either child is missing, bind throws a NullPointerException with the resource name
 * of the first one missing.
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

public final class DrawingPropetrySectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The section container is looked up among the root's descendants, so it is a different view
   * from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout sectionContainer;

  @NonNull
  public final TextView sectionName;

  public DrawingPropetrySectionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout sectionContainer, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.sectionContainer = sectionContainer;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingPropetrySectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingPropetrySectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the view is added after the parent's existing children, and parent
    // must not be null in that case.
    View root = inflater.inflate(R.layout.drawing_propetry_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingPropetrySectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      // The root is cast only once both children are found, so a wrong root type shows up as a
      // ClassCastException, not a missing-ID error.
      return new DrawingPropetrySectionBinding((LinearLayout) rootView, sectionContainer,
          sectionName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
