/*
 * Binds a layout with a ConstraintLayout root that holds one ProgressBar. inflate inflates it
 * detached, adds it to the parent when asked and passes it to bind. bind looks up the progress bar
 * by id and throws a NullPointerException with that id's resource name if it is absent. The
 * returned binding keeps both views in final fields.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;

/** Handles binding details for the progress bar partial */
public final class SchwabUiPartialProgressbarBinding implements ViewBinding {
    @NonNull
  public final ConstraintLayout root;

    /**
     * The only child that is bound; bind finds it under the root by R.id.view_progress_bar.
     */
    @NonNull
    public final ProgressBar viewProgressBar;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    public SchwabUiPartialProgressbarBinding(@NonNull ConstraintLayout root,
        @NonNull ProgressBar viewProgressBar) {
      this.root = root;
      this.viewProgressBar = viewProgressBar;
    }

    @NonNull
    public static SchwabUiPartialProgressbarBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiPartialProgressbarBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true, a non-null parent is required for addView.
      View root = inflater.inflate(R.layout.schwab_ui_partial_progressbar, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiPartialProgressbarBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.view_progress_bar;
        ProgressBar viewProgressBar = ViewBindings.findChildViewById(rootView, id);
        if (viewProgressBar == null) {
          break missingId;
        }

        // The root is cast only after the lookup succeeds, so a root that is not a
        // ConstraintLayout but does contain the bar throws ClassCastException here.
        return new SchwabUiPartialProgressbarBinding((ConstraintLayout) rootView, viewProgressBar);
      }
      // With only one lookup, any break means view_progress_bar was missing, so the message always
      // names that id.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
