/*
 * Binds a curve section view: a LinearLayout root with a header LinearLayout, a section name
 * label, an arrow icon and a section container LinearLayout. Inflate creates it from its layout,
 * and bind resolves the four children. Callers can then reach the header and the container
 * separately from the root. Construction fails as a whole if any child is missing.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DrawingSpecialCurveSectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final LinearLayout sectionContainer;

  /**
   * The header and the container share the LinearLayout type with the root, but each is found by
   * its own ID among the root's descendants, so neither can be the root object.
   */
  @NonNull
  public final LinearLayout sectionHeader;

  @NonNull
  public final TextView sectionName;

  public DrawingSpecialCurveSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull LinearLayout sectionContainer,
      @NonNull LinearLayout sectionHeader, @NonNull TextView sectionName) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.sectionContainer = sectionContainer;
    this.sectionHeader = sectionHeader;
    this.sectionName = sectionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingSpecialCurveSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingSpecialCurveSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so it can be bound the same way in both cases; the addView
    // call below does the attaching when asked.
    View root = inflater.inflate(R.layout.drawing_special_curve_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingSpecialCurveSectionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The arrow icon is checked first, so a layout lacking several children reports arrow_icon
      // before any of the others.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.section_container;
      LinearLayout sectionContainer = ViewBindings.findChildViewById(rootView, id);
      if (sectionContainer == null) {
        break missingId;
      }

      id = R.id.section_header;
      LinearLayout sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.section_name;
      TextView sectionName = ViewBindings.findChildViewById(rootView, id);
      if (sectionName == null) {
        break missingId;
      }

      return new DrawingSpecialCurveSectionBinding((LinearLayout) rootView, arrowIcon,
          sectionContainer, sectionHeader, sectionName);
    }
    // The resource name is looked up only on failure, so a successful bind does no string work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
