/*
 * Binds the activity_progress_bar layout into typed fields: a ConstraintLayout with an alert
 * container, a progress bar, its caption text and an included toolbar. Layout creation and lookup
 * are split between inflate and bind. bind checks each required child in a fixed order, wraps the
 * toolbar view in a LoginToolbarBinding, and throws a NullPointerException naming the first
 * missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class ActivityProgressBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is bound from R.id.app_alert_id as a LinearLayout, so the layout must declare that type
   * under the id or the assignment in bind fails.
   */
  @NonNull
  public final LinearLayout appAlertId;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView progressBarText;

  @NonNull
  public final LoginToolbarBinding toolBar;

  public ActivityProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout appAlertId, @NonNull ProgressBar progressBar,
      @NonNull TextView progressBarText, @NonNull LoginToolbarBinding toolBar) {
    this.rootView = rootView;
    this.appAlertId = appAlertId;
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
  public static ActivityProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout params without
    // adding it. The addView below does the adding only on request.
    View root = inflater.inflate(R.layout.activity_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This is checked first, so if it is missing the message names app_alert_id even when later
      // children are also absent.
      id = R.id.app_alert_id;
      LinearLayout appAlertId = ViewBindings.findChildViewById(rootView, id);
      if (appAlertId == null) {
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
      View toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }
      // This wraps the found include in a nested binding. Exceptions from that call propagate
      // straight out, not through the missing-id path.
      LoginToolbarBinding binding_toolBar = LoginToolbarBinding.bind(toolBar);

      return new ActivityProgressBarBinding((ConstraintLayout) rootView, appAlertId, progressBar,
          progressBarText, binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
