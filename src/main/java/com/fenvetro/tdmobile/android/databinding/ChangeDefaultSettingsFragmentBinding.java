/*
 * Holds typed references to the views of the change_default_settings_fragment layout so callers
 * need no id lookups of their own. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up five children under the root in a fixed order and wraps the progress child in a
 * ProgressBinding. It builds the instance only if every lookup succeeds, and otherwise throws a
 * NullPointerException naming the first missing id. All fields are final and set once by the
 * constructor.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public final class ChangeDefaultSettingsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final EditableSpinnerMaskView maskOverlay;

  @NonNull
  public final FrameLayout numpadContainer;

  /**
   * Holds the ProgressBinding built from the child with id progress, not the raw view, so that
   * child's own contents are reached through this object.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final RecyclerView recyclerView;

  public ChangeDefaultSettingsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorMessage, @NonNull EditableSpinnerMaskView maskOverlay,
      @NonNull FrameLayout numpadContainer, @NonNull ProgressBinding progress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.maskOverlay = maskOverlay;
    this.numpadContainer = numpadContainer;
    this.progress = progress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangeDefaultSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChangeDefaultSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards, so the parent only supplies layout
    // parameters and bind receives the layout's own root, not the parent. attachToParent true with
    // a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.change_default_settings_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangeDefaultSettingsFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that was not found.
    // If two views are missing, the one checked earlier here is the one reported.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.mask_overlay;
      EditableSpinnerMaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.numpad_container;
      FrameLayout numpadContainer = ViewBindings.findChildViewById(rootView, id);
      if (numpadContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new ChangeDefaultSettingsFragmentBinding((ConstraintLayout) rootView, errorMessage,
          maskOverlay, numpadContainer, binding_progress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
