/*
 * Wraps the passcode entry screen view, which has a cancel button, six dot images that show how
 * many digits have been typed, an expandable grid view for the keypad, and a layout holding the
 * dots, all under a LinearLayout root. Callers reach it through inflate or bind; inflate always
 * hands the new root to bind. bind looks up each of the nine children in order and builds the
 * binding only when all are present, otherwise it throws naming the first absent ID. The dots are
 * exposed as six separate fields rather than a collection, so code that updates them must address
 * each field by its number.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.passcode.widget.ExpandableGridView;

/**
 * Instances come only from bind, since the constructor is private, which keeps every public field
 * non-null.
 */
public final class SwsWidgetPasscodeEntryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton passcodeEntryCancelButton;

  /**
   * The six dot fields follow the IDs passcode_entry_dot_1 to passcode_entry_dot_6, so dot 1
   * matches the first position in the row.
   */
  @NonNull
  public final ImageView passcodeEntryDot1;

  @NonNull
  public final ImageView passcodeEntryDot2;

  @NonNull
  public final ImageView passcodeEntryDot3;

  @NonNull
  public final ImageView passcodeEntryDot4;

  @NonNull
  public final ImageView passcodeEntryDot5;

  @NonNull
  public final ImageView passcodeEntryDot6;

  @NonNull
  public final ExpandableGridView passcodeEntryGridView;

  @NonNull
  public final LinearLayout passcodeEntryPasscodeLayout;

  private SwsWidgetPasscodeEntryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton passcodeEntryCancelButton, @NonNull ImageView passcodeEntryDot1,
      @NonNull ImageView passcodeEntryDot2, @NonNull ImageView passcodeEntryDot3,
      @NonNull ImageView passcodeEntryDot4, @NonNull ImageView passcodeEntryDot5,
      @NonNull ImageView passcodeEntryDot6, @NonNull ExpandableGridView passcodeEntryGridView,
      @NonNull LinearLayout passcodeEntryPasscodeLayout) {
    this.rootView = rootView;
    this.passcodeEntryCancelButton = passcodeEntryCancelButton;
    this.passcodeEntryDot1 = passcodeEntryDot1;
    this.passcodeEntryDot2 = passcodeEntryDot2;
    this.passcodeEntryDot3 = passcodeEntryDot3;
    this.passcodeEntryDot4 = passcodeEntryDot4;
    this.passcodeEntryDot5 = passcodeEntryDot5;
    this.passcodeEntryDot6 = passcodeEntryDot6;
    this.passcodeEntryGridView = passcodeEntryGridView;
    this.passcodeEntryPasscodeLayout = passcodeEntryPasscodeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsWidgetPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsWidgetPasscodeEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is called with attach false so that it returns the entry layout's own root,
    // which is the view bind has to search.
    View root = inflater.inflate(R.layout.sws_widget_passcode_entry, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating; parent must be non-null whenever attachToParent
      // is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsWidgetPasscodeEntryBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup stores its ID in id before searching, so a break from any point leaves the
    // failing ID ready for the message below.
    missingId: {
      id = R.id.passcode_entry_cancel_button;
      AppCompatButton passcodeEntryCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryCancelButton == null) {
        break missingId;
      }

      // A layout with only five dots fails at this stage or a later one; for example, without dot
      // 6 the block breaks at that lookup and the grid view and dot layout are never searched.
      id = R.id.passcode_entry_dot_1;
      ImageView passcodeEntryDot1 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot1 == null) {
        break missingId;
      }

      id = R.id.passcode_entry_dot_2;
      ImageView passcodeEntryDot2 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot2 == null) {
        break missingId;
      }

      id = R.id.passcode_entry_dot_3;
      ImageView passcodeEntryDot3 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot3 == null) {
        break missingId;
      }

      id = R.id.passcode_entry_dot_4;
      ImageView passcodeEntryDot4 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot4 == null) {
        break missingId;
      }

      id = R.id.passcode_entry_dot_5;
      ImageView passcodeEntryDot5 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot5 == null) {
        break missingId;
      }

      id = R.id.passcode_entry_dot_6;
      ImageView passcodeEntryDot6 = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryDot6 == null) {
        break missingId;
      }

      // The keypad must be an ExpandableGridView in the layout, since the result is assigned
      // straight to that type.
      id = R.id.passcode_entry_grid_view;
      ExpandableGridView passcodeEntryGridView = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryGridView == null) {
        break missingId;
      }

      id = R.id.passcode_entry_passcode_layout;
      LinearLayout passcodeEntryPasscodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (passcodeEntryPasscodeLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other root type throws
      // ClassCastException.
      return new SwsWidgetPasscodeEntryBinding((LinearLayout) rootView, passcodeEntryCancelButton,
          passcodeEntryDot1, passcodeEntryDot2, passcodeEntryDot3, passcodeEntryDot4,
          passcodeEntryDot5, passcodeEntryDot6, passcodeEntryGridView, passcodeEntryPasscodeLayout);
    }
    // Runs only after a break, and turns the stored ID into a resource name such as the one for
    // passcode_entry_grid_view, so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
