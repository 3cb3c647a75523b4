/*
 * Binds the drawing_curve_properties_fragment layout: a FrameLayout root that contains two
 * LinearLayouts, container and generic_fragment_content, plus a TextView expand-all button.
 * inflate inflates the layout and passes the root to bind. bind fetches the three children by id
 * and builds the binding only if all are present; otherwise it throws with the first missing id's
 * resource name.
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

public final class DrawingCurvePropertiesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView expandAllButton;

  @NonNull
  public final LinearLayout genericFragmentContent;

  public DrawingCurvePropertiesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView expandAllButton,
      @NonNull LinearLayout genericFragmentContent) {
    this.rootView = rootView;
    this.container = container;
    this.expandAllButton = expandAllButton;
    this.genericFragmentContent = genericFragmentContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingCurvePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingCurvePropertiesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawing_curve_properties_fragment, parent, false);
    // The root is added to parent only when asked, so parent may be null unless attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingCurvePropertiesFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checks run container, expand_all_button, generic_fragment_content, and id is reassigned
      // before each. For example, if only generic_fragment_content is missing, the first two
      // succeed and the message names generic_fragment_content.
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.expand_all_button;
      TextView expandAllButton = ViewBindings.findChildViewById(rootView, id);
      if (expandAllButton == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // Casting the root requires a FrameLayout; a root of any other type throws
      // ClassCastException.
      return new DrawingCurvePropertiesFragmentBinding((FrameLayout) rootView, container,
          expandAllButton, genericFragmentContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
