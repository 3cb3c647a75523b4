/*
 * Binds the parameter_color layout, a LinearLayout root holding an ImageButton under the color id
 * and a TextView under the label id. bind resolves color before label and names the first one not
 * found in a NullPointerException. It returns an instance only when both exist.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ParameterColorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton color;

  @NonNull
  public final TextView label;

  public ParameterColorBinding(@NonNull LinearLayout rootView, @NonNull ImageButton color,
      @NonNull TextView label) {
    this.rootView = rootView;
    this.color = color;
    this.label = label;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ParameterColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParameterColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's root; attachment is then left to
    // the attachToParent flag, which needs a non-null parent when true.
    View root = inflater.inflate(R.layout.parameter_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParameterColorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.color;
      // The cast requires the color view to be an ImageButton or a subclass; another widget type
      // throws ClassCastException instead of the missing-view error.
      ImageButton color = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (color == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new ParameterColorBinding((LinearLayout) rootView, color, label);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
