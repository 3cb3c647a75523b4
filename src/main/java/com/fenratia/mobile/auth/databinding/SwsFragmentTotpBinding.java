/*
 * Binds the six named child views of the sws_fragment_totp layout, including a Group and two
 * progress bars, into an object with final fields. inflate builds the tree and hands it to bind,
 * which looks up each view by ID. bind either constructs the binding with all six views or throws
 * naming the first missing ID. The root must be a ConstraintLayout.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;

public final class SwsFragmentTotpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView totpBodyText;

  @NonNull
  public final TextView totpCodeText;

  /**
   * A ConstraintLayout Group is looked up by ID like any other view; it is a helper view that sets
   * the visibility of the views it references, and this binding only holds a reference to it.
   */
  @NonNull
  public final Group totpGroup;

  @NonNull
  public final ProgressBar totpProgressBar;

  @NonNull
  public final ProgressBar totpProvisionProgress;

  @NonNull
  public final TextView totpTimerText;

  private SwsFragmentTotpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView totpBodyText, @NonNull TextView totpCodeText, @NonNull Group totpGroup,
      @NonNull ProgressBar totpProgressBar, @NonNull ProgressBar totpProvisionProgress,
      @NonNull TextView totpTimerText) {
    this.rootView = rootView;
    this.totpBodyText = totpBodyText;
    this.totpCodeText = totpCodeText;
    this.totpGroup = totpGroup;
    this.totpProgressBar = totpProgressBar;
    this.totpProvisionProgress = totpProvisionProgress;
    this.totpTimerText = totpTimerText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentTotpBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root's layout attributes have no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentTotpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here and is handled below, so the root passed to bind is the
    // inflated layout and not parent.
    View root = inflater.inflate(R.layout.sws_fragment_totp, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentTotpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to report its resource ID.
    int id;
    // id is updated before each lookup, so the code after the block can report whichever ID
    // failed.
    missingId: {
      id = R.id.totp_body_text;
      TextView totpBodyText = ViewBindings.findChildViewById(rootView, id);
      if (totpBodyText == null) {
        break missingId;
      }

      id = R.id.totp_code_text;
      TextView totpCodeText = ViewBindings.findChildViewById(rootView, id);
      if (totpCodeText == null) {
        break missingId;
      }

      id = R.id.totp_group;
      Group totpGroup = ViewBindings.findChildViewById(rootView, id);
      if (totpGroup == null) {
        break missingId;
      }

      id = R.id.totp_progress_bar;
      ProgressBar totpProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (totpProgressBar == null) {
        break missingId;
      }

      id = R.id.totp_provision_progress;
      ProgressBar totpProvisionProgress = ViewBindings.findChildViewById(rootView, id);
      if (totpProvisionProgress == null) {
        break missingId;
      }

      id = R.id.totp_timer_text;
      TextView totpTimerText = ViewBindings.findChildViewById(rootView, id);
      if (totpTimerText == null) {
        break missingId;
      }

      // Only reached when all six lookups succeed; the cast fails with ClassCastException for a
      // root of any other type.
      return new SwsFragmentTotpBinding((ConstraintLayout) rootView, totpBodyText, totpCodeText,
          totpGroup, totpProgressBar, totpProvisionProgress, totpTimerText);
    }
    // Turns the numeric ID into its resource name; for example, a missing timer view is reported
    // as package:id/totp_timer_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
