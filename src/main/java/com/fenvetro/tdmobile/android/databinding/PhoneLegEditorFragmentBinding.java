/*
 * Exposes the views of the phone_leg_editor_fragment layout as typed final fields, so callers
 * reach them without repeated lookups. Either inflate overload builds the view tree and passes it
 * to bind. bind can also be called on a tree inflated elsewhere: it finds five children by id,
 * wraps the numpad child in a NumpadPhoneBinding, and constructs the instance. If any required
 * child is absent, construction stops with an exception naming that id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public final class PhoneLegEditorFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to FrameLayout, so a layout whose top element is
   * another class fails with ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final FixedGravityScrollView legEditor;

  @NonNull
  public final EditableSpinnerMaskView maskOverlay;

  /**
   * A child binding rather than a view; the views inside the numpad include are reached through
   * its fields.
   */
  @NonNull
  public final NumpadPhoneBinding numpad;

  public PhoneLegEditorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout genericFragmentContent,
      @NonNull FixedGravityScrollView legEditor, @NonNull EditableSpinnerMaskView maskOverlay,
      @NonNull NumpadPhoneBinding numpad) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.genericFragmentContent = genericFragmentContent;
    this.legEditor = legEditor;
    this.maskOverlay = maskOverlay;
    this.numpad = numpad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneLegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneLegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; parent only supplies layout params. The root is
    // added afterwards, and only on request. If attachToParent is true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.phone_leg_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneLegEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the first absent view. Checks run
    // top to bottom: with error_message and leg_editor both absent, only error_message is
    // reported.
    missingId: {
      id = R.id.error_message;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.leg_editor;
      FixedGravityScrollView legEditor = ViewBindings.findChildViewById(rootView, id);
      if (legEditor == null) {
        break missingId;
      }

      id = R.id.mask_overlay;
      EditableSpinnerMaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.numpad;
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      // The nested binding is built from the located numpad view, not from rootView.
      NumpadPhoneBinding binding_numpad = NumpadPhoneBinding.bind(numpad);

      return new PhoneLegEditorFragmentBinding((FrameLayout) rootView, errorMessage,
          genericFragmentContent, legEditor, maskOverlay, binding_numpad);
    }
    // Reached only through a break. The numeric id is turned into its full resource name for a
    // readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
