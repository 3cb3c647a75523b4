/*
 * Binds one phone_media_widget_item row: an icon, a name label, a content container and an
 * included progress layout. inflate produces the tree and delegates to bind. bind checks four ids
 * in order, wraps the view_progress child in a ProgressBinding, and constructs the binding around
 * the FrameLayout root. The first missing id raises a NullPointerException with its resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PhoneMediaWidgetItemBinding implements ViewBinding {
  public final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout viewContent;

  /**
   * A nested binding for the included progress layout, not a plain view.
   */
  @NonNull
  public final ProgressBinding viewProgress;

  public PhoneMediaWidgetItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull TextView name, @NonNull LinearLayout viewContent,
      @NonNull ProgressBinding viewProgress) {
    this.rootView = rootView;
    this.icon = icon;
    this.name = name;
    this.viewContent = viewContent;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneMediaWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneMediaWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, addView fails with NullPointerException. Callers
    // that attach must pass a real parent.
    View root = inflater.inflate(R.layout.phone_media_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneMediaWidgetItemBinding bind(@NonNull View rootView) {
    int id;
    // A labelled block replaces a chain of nested ifs. Any break skips the constructor and jumps
    // to the error path with id still set to the failing lookup.
    missingId: {
      id = R.id.icon;
      // Each typed lookup casts implicitly, so a view with this id but a different class throws
      // ClassCastException.
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.view_content;
      LinearLayout viewContent = ViewBindings.findChildViewById(rootView, id);
      if (viewContent == null) {
        break missingId;
      }

      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // The progress view is found first so its absence is reported as view_progress, and only
      // then handed to the nested bind.
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      return new PhoneMediaWidgetItemBinding((FrameLayout) rootView, icon, name, viewContent,
          binding_viewProgress);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
