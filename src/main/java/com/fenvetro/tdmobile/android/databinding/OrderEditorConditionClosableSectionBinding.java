/*
 * Binds the order_editor_condition_closable_section layout, whose root is a FrameLayout, to typed
 * fields for a SwitchCompat, a LinearLayout section, a FrameLayout content container and a label.
 * The inflate overloads inflate the layout detached and hand its root to bind. bind looks up the
 * four children in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderEditorConditionClosableSectionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwitchCompat button;

  @NonNull
  public final LinearLayout closableSection;

  @NonNull
  public final FrameLayout contentContainer;

  @NonNull
  public final TextView label;

  public OrderEditorConditionClosableSectionBinding(@NonNull FrameLayout rootView,
      @NonNull SwitchCompat button, @NonNull LinearLayout closableSection,
      @NonNull FrameLayout contentContainer, @NonNull TextView label) {
    this.rootView = rootView;
    this.button = button;
    this.closableSection = closableSection;
    this.contentContainer = contentContainer;
    this.label = label;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding whose root is not attached to any parent, because the inflater receives a
   * null parent.
   */
  @NonNull
  public static OrderEditorConditionClosableSectionBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderEditorConditionClosableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to the explicit addView below, so root is the inflated FrameLayout
    // rather than the parent.
    View root = inflater.inflate(R.layout.order_editor_condition_closable_section, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent set to true fails here, despite the Nullable
      // annotation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderEditorConditionClosableSectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    // The order is button, closable_section, content_container, label; if only label is missing,
    // id holds R.id.label at the break.
    missingId: {
      id = R.id.button;
      SwitchCompat button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.closable_section;
      LinearLayout closableSection = ViewBindings.findChildViewById(rootView, id);
      if (closableSection == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all four lookups, so a root of another type gives a
      // ClassCastException only when every child exists.
      return new OrderEditorConditionClosableSectionBinding((FrameLayout) rootView, button,
          closableSection, contentContainer, label);
    }
    // The resource name gives the message a readable view name instead of the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
