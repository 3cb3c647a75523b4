/*
 * Binds the orderentry_alert_fragment_content layout: a FrameLayout root containing a scrolling
 * editor area, a mask overlay view and an included numpad. bind resolves the two custom views
 * directly and hands the numpad's root to NumpadPhoneBinding.bind, so that binding resolves the
 * numpad's own children rather than this one. Any missing id stops bind with a
 * NullPointerException naming that id.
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
import com.fenvetro.tdmobile.chart.FixedGravityScrollView;
import com.fenvetro.tdmobile.widget.EditableSpinnerMaskView;

public final class OrderentryAlertFragmentContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FixedGravityScrollView editorContent;

  @NonNull
  public final EditableSpinnerMaskView maskOverlay;

  /**
   * Built from the numpad view by NumpadPhoneBinding.bind during bind, not by a direct lookup of a
   * typed view.
   */
  @NonNull
  public final NumpadPhoneBinding numpad;

  public OrderentryAlertFragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull FixedGravityScrollView editorContent, @NonNull EditableSpinnerMaskView maskOverlay,
      @NonNull NumpadPhoneBinding numpad) {
    this.rootView = rootView;
    this.editorContent = editorContent;
    this.maskOverlay = maskOverlay;
    this.numpad = numpad;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderentryAlertFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderentryAlertFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.orderentry_alert_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderentryAlertFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editor_content;
      FixedGravityScrollView editorContent = ViewBindings.findChildViewById(rootView, id);
      if (editorContent == null) {
        break missingId;
      }

      id = R.id.mask_overlay;
      EditableSpinnerMaskView maskOverlay = ViewBindings.findChildViewById(rootView, id);
      if (maskOverlay == null) {
        break missingId;
      }

      id = R.id.numpad;
      // The numpad is looked up as a plain View because only its root is needed here; its inner
      // views are found when it is passed to NumpadPhoneBinding.bind.
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      // This runs only after the null check, so an absent numpad id is reported here by name and
      // never reaches the nested bind.
      NumpadPhoneBinding binding_numpad = NumpadPhoneBinding.bind(numpad);

      return new OrderentryAlertFragmentContentBinding((FrameLayout) rootView, editorContent,
          maskOverlay, binding_numpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
