/*
 * Binds the passcode screen layout, whose root is a ScrollView, to typed references to its
 * instruction label and passcode entry widget. Both inflate overloads end in bind, which looks up
 * each required child by ID and builds the instance only when every one is found. A constructed
 * binding therefore never holds a null view, and its final fields are set once in the private
 * constructor.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.passcode.widget.PasscodeEntryWidget;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SwsFragmentPasscodeBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUITextView passcodeInstructionLabel;

  @NonNull
  public final PasscodeEntryWidget passcodeWidgetEntry;

  private SwsFragmentPasscodeBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUITextView passcodeInstructionLabel,
      @NonNull PasscodeEntryWidget passcodeWidgetEntry) {
    this.rootView = rootView;
    this.passcodeInstructionLabel = passcodeInstructionLabel;
    this.passcodeWidgetEntry = passcodeWidgetEntry;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentPasscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply, and the view is never attached here.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.sws_fragment_passcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentPasscodeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each step stores the ID before its lookup, so after a break, id names the first view that
    // was not found and later views are not searched.
    missingId: {
      id = R.id.passcode_instruction_label;
      SchwabUITextView passcodeInstructionLabel = ViewBindings.findChildViewById(rootView, id);
      if (passcodeInstructionLabel == null) {
        break missingId;
      }

      id = R.id.passcode_widget_entry;
      PasscodeEntryWidget passcodeWidgetEntry = ViewBindings.findChildViewById(rootView, id);
      if (passcodeWidgetEntry == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ScrollView.
      return new SwsFragmentPasscodeBinding((ScrollView) rootView, passcodeInstructionLabel,
          passcodeWidgetEntry);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
