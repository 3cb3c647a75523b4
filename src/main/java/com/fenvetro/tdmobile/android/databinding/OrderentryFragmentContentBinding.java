/*
 * Binds the orderentry_fragment_content layout: a FrameLayout root with an included divider, a
 * scrolling editor area, a mask overlay and an included numpad. bind finds each view by id in that
 * order and passes the divider and numpad roots to their own binding classes. It stops with a
 * NullPointerException naming the first id it cannot find.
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

public final class OrderentryFragmentContentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Built by HorizontalDividerNoPaddingBinding.bind from the divider view, so this field holds a
   * binding object, not the view.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding divider;

  @NonNull
  public final FixedGravityScrollView editorContent;

  @NonNull
  public final EditableSpinnerMaskView maskOverlay;

  @NonNull
  public final NumpadPhoneBinding numpad;

  public OrderentryFragmentContentBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalDividerNoPaddingBinding divider,
      @NonNull FixedGravityScrollView editorContent, @NonNull EditableSpinnerMaskView maskOverlay,
      @NonNull NumpadPhoneBinding numpad) {
    this.rootView = rootView;
    this.divider = divider;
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
  public static OrderentryFragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderentryFragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies layout params to the inflater. Attaching happens
    // afterwards, only if attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.orderentry_fragment_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderentryFragmentContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      // The divider is bound before the later lookups, so a failure inside that nested bind
      // surfaces before editor_content, mask_overlay or numpad are checked.
      HorizontalDividerNoPaddingBinding binding_divider = HorizontalDividerNoPaddingBinding.bind(divider);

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
      View numpad = ViewBindings.findChildViewById(rootView, id);
      if (numpad == null) {
        break missingId;
      }
      // Reached only once every lookup above has succeeded, so the constructor below never
      // receives a null.
      NumpadPhoneBinding binding_numpad = NumpadPhoneBinding.bind(numpad);

      return new OrderentryFragmentContentBinding((FrameLayout) rootView, binding_divider,
          editorContent, maskOverlay, binding_numpad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
