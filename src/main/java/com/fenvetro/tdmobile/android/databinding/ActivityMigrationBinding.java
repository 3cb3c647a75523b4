/*
 * Binds the activity_migration layout into typed fields: a ConstraintLayout with a fragment
 * container, a progress bar, its caption text and an included toolbar. bind resolves each child in
 * order and wraps the toolbar view in a LoginToolbarBinding, so callers reach the toolbar's own
 * views through a nested binding. A missing child stops bind with a NullPointerException naming
 * the first absent id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActivityMigrationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  /**
   * This is the nested binding for the included toolbar layout, built in bind from the view found
   * under R.id.toolBar.
   */
  @NonNull
  public final LoginToolbarBinding toolBar;

  public ActivityMigrationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentContainer, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull LoginToolbarBinding toolBar) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.progressBarText = progressBarText;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned root is the layout's own ConstraintLayout.
    // The optional addView then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_migration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_bar_text;
      TextView progressBarText = ViewBindings.findChildViewById(rootView, id);
      if (progressBarText == null) {
        break missingId;
      }

      id = R.id.toolBar;
      // The lookup is typed as View because the include is handed to LoginToolbarBinding.bind
      // rather than stored directly.
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // Any exception thrown from this nested bind propagates straight out of the method, since
      // only a break leads to the missing-id message.
      LoginToolbarBinding binding_toolBar = LoginToolbarBinding.bind(toolBar);

      return new ActivityMigrationBinding((ConstraintLayout) rootView, fragmentContainer,
          progressBar, progressBarText, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
