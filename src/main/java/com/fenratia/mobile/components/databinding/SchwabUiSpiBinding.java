/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, keeping
 * typed references to a constraint container, a plain view, a step container and two custom text
 * views. inflate adds the layout's content to the parent and then passes that parent to bind. bind
 * finds each required child by id and builds the holder, or throws an exception naming the first
 * id it could not find. The parent is both the inflation target and the view that getRoot returns.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiSpiBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final SchwabUITextView stepIndicatorHeader;

  @NonNull
  public final SchwabUITextView stepIndicatorStep;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final View secondary;

  @NonNull
  public final LinearLayout stepContainer;

  public SchwabUiSpiBinding(@NonNull View rootView, @NonNull ConstraintLayout root,
      @NonNull View secondary, @NonNull LinearLayout stepContainer,
      @NonNull SchwabUITextView stepIndicatorHeader, @NonNull SchwabUITextView stepIndicatorStep) {
    this.rootView = rootView;
    this.root = root;
    this.secondary = secondary;
    this.stepContainer = stepContainer;
    this.stepIndicatorHeader = stepIndicatorHeader;
    this.stepIndicatorStep = stepIndicatorStep;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiSpiBinding bind(@NonNull View view) {
    int id;
    // Each lookup stores its id before searching, so breaking out of this block leaves id on the
    // view that was missing; lookups run in field order, so with root present and secondary absent
    // the error names secondary.
    missingId: {
      id = R.id.root;
      ConstraintLayout root = ViewBindings.findChildViewById(view, id);
      if (root == null) {
        break missingId;
      }

      id = R.id.secondary;
      View secondary = ViewBindings.findChildViewById(view, id);
      if (secondary == null) {
        break missingId;
      }

      id = R.id.step_container;
      LinearLayout stepContainer = ViewBindings.findChildViewById(view, id);
      if (stepContainer == null) {
        break missingId;
      }

      id = R.id.step_indicator_header;
      SchwabUITextView stepIndicatorHeader = ViewBindings.findChildViewById(view, id);
      if (stepIndicatorHeader == null) {
        break missingId;
      }

      id = R.id.step_indicator_step;
      SchwabUITextView stepIndicatorStep = ViewBindings.findChildViewById(view, id);
      if (stepIndicatorStep == null) {
        break missingId;
      }

      return new SchwabUiSpiBinding(view, root, secondary, stepContainer, stepIndicatorHeader,
          stepIndicatorStep);
    }
    // getResourceName gives the id's package:type/entry name for the message.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SchwabUiSpiBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so a null parent is rejected here before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This two-argument inflate attaches the content to parent, which is why bind searches parent
    // rather than a returned root.
    inflater.inflate(R.layout.schwab_ui_spi, parent);
    return bind(parent);
  }
}
