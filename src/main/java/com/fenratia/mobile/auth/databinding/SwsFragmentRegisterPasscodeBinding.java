/*
 * Binds the sws_fragment_register_passcode layout, which has a ConstraintLayout root, to three
 * typed views: a progress bar, a title text view and a PasscodeEntryWidget. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * the three ids in order and either returns a full binding or throws naming the first one it
 * cannot find.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.passcode.widget.PasscodeEntryWidget;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentRegisterPasscodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar registerPasscodeProgress;

  @NonNull
  public final SchwabUITextView registerPasscodeTitle;

  /**
   * Typed as PasscodeEntryWidget. The view found under widget_passcode_entry must be of that
   * class, or the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final PasscodeEntryWidget widgetPasscodeEntry;

  /**
   * Reachable only from bind, after all three views have been found.
   */
  private SwsFragmentRegisterPasscodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar registerPasscodeProgress,
      @NonNull SchwabUITextView registerPasscodeTitle,
      @NonNull PasscodeEntryWidget widgetPasscodeEntry) {
    this.rootView = rootView;
    this.registerPasscodeProgress = registerPasscodeProgress;
    this.registerPasscodeTitle = registerPasscodeTitle;
    this.widgetPasscodeEntry = widgetPasscodeEntry;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentRegisterPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation, with no parent and no attachment. The caller places getRoot into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentRegisterPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches through the inflater, so the result is the layout root. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.sws_fragment_register_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentRegisterPasscodeBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it names the first missing view when control
    // leaves the block early.
    int id;
    missingId: {
      id = R.id.register_passcode_progress;
      ProgressBar registerPasscodeProgress = ViewBindings.findChildViewById(rootView, id);
      if (registerPasscodeProgress == null) {
        break missingId;
      }

      id = R.id.register_passcode_title;
      SchwabUITextView registerPasscodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (registerPasscodeTitle == null) {
        break missingId;
      }

      id = R.id.widget_passcode_entry;
      PasscodeEntryWidget widgetPasscodeEntry = ViewBindings.findChildViewById(rootView, id);
      if (widgetPasscodeEntry == null) {
        break missingId;
      }

      // All three views were found. The root must be a ConstraintLayout for this cast to succeed.
      return new SwsFragmentRegisterPasscodeBinding((ConstraintLayout) rootView,
          registerPasscodeProgress, registerPasscodeTitle, widgetPasscodeEntry);
    }
    // For example, if the progress bar exists but the title does not, id still holds
    // register_passcode_title, and that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
