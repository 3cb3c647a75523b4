/*
 * Binds the leg editor panel layout, a FrameLayout root that contains a phone numpad block. bind
 * requires the numpad view, wraps it in its own binding, and reports a missing one through a
 * NullPointerException naming its id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LegEditorPanelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout legEditorOverlay;

  @NonNull
  public final NumpadPhoneBinding numpad;

  public LegEditorPanelBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout legEditorOverlay, @NonNull NumpadPhoneBinding numpad) {
    this.rootView = rootView;
    this.legEditorOverlay = legEditorOverlay;
    this.numpad = numpad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LegEditorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegEditorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.leg_editor_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegEditorPanelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The overlay field is the root view itself, cast before any lookup, so legEditorOverlay and
      // rootView refer to the same FrameLayout and a root of another type throws
      // ClassCastException rather than the missing-view error.
      FrameLayout legEditorOverlay = (FrameLayout) rootView;

      id = R.id.numpad;
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      NumpadPhoneBinding binding_numpad = NumpadPhoneBinding.bind(numpad);

      // Only numpad can fail the lookup, so the id read after the block is always R.id.numpad.
      return new LegEditorPanelBinding((FrameLayout) rootView, legEditorOverlay, binding_numpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
