/*
 * Binds the tablet leg editor fragment layout to typed fields. inflate creates the tree from
 * R.layout.tablet_leg_editor_fragment and passes it to bind. bind finds, in this order, the error
 * message text, a generic content frame, an included progress view and the leg editor scroll view.
 * The progress view is wrapped in ProgressBinding, and the FrameLayout root becomes rootView. The
 * first view not found ends binding with a NullPointerException that names its resource.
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

public final class TabletLegEditorFragmentBinding implements ViewBinding {
  public final @NonNull FrameLayout rootView;

  public final @NonNull TextView errorMessage;

  public final @NonNull FrameLayout genericFragmentContent;

  public final @NonNull ProgressBinding innerFragmentProgress;

  /**
   * Typed as FixedGravityScrollView, so the element with id leg_editor in the layout has to be
   * that class for the assignment in bind to succeed.
   */
  public final @NonNull FixedGravityScrollView legEditor;

  public TabletLegEditorFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull TextView errorMessage, @NonNull FrameLayout genericFragmentContent,
      @NonNull ProgressBinding innerFragmentProgress,
      @NonNull FixedGravityScrollView legEditor) {
    this.rootView = rootView;
    this.errorMessage = errorMessage;
    this.genericFragmentContent = genericFragmentContent;
    this.innerFragmentProgress = innerFragmentProgress;
    this.legEditor = legEditor;
  }

  @Override
  public @NonNull FrameLayout getRoot() {
    return rootView;
  }

  public static @NonNull TabletLegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static @NonNull TabletLegEditorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the optional addView below attaches it, while the parent is still used
    // for layout parameters.
    View root = inflater.inflate(R.layout.tablet_leg_editor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static @NonNull TabletLegEditorFragmentBinding bind(@NonNull View rootView) {
    int id;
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

      id = R.id.inner_fragment_progress;
      View innerFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (innerFragmentProgress == null) {
        break missingId;
      }
      // ProgressBinding.bind runs before leg_editor is checked, so it also runs when leg_editor
      // turns out to be missing, and any exception it raises surfaces ahead of that missing-id
      // error.
      ProgressBinding binding_innerFragmentProgress = ProgressBinding.bind(innerFragmentProgress);

      id = R.id.leg_editor;
      FixedGravityScrollView legEditor = ViewBindings.findChildViewById(rootView, id);
      if (legEditor == null) {
        break missingId;
      }

      return new TabletLegEditorFragmentBinding((FrameLayout) rootView, errorMessage,
          genericFragmentContent, binding_innerFragmentProgress, legEditor);
    }
    // id still holds the last id assigned, which is the one whose lookup failed; getResourceName
    // turns it into a package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
