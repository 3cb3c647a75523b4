/*
 * Wraps the drawing editor menu layout, a LinearLayout row holding cancel, done, properties and
 * undo text views, so callers get typed references instead of repeated ID lookups. Both inflate
 * methods end in bind, and bind can also be called on a view already inflated from that layout.
 * Bind checks every required child before it builds the holder, which only stores references.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class DrawingEditorMenuBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView done;

  /**
   * This is the same object as rootView, because bind passes the root cast to LinearLayout for
   * both.
   */
  @NonNull
  public final LinearLayout drawingEditorMenu;

  @NonNull
  public final TextView properties;

  @NonNull
  public final TextView undo;

  public DrawingEditorMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cancel,
      @NonNull TextView done, @NonNull LinearLayout drawingEditorMenu,
      @NonNull TextView properties, @NonNull TextView undo) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.done = done;
    this.drawingEditorMenu = drawingEditorMenu;
    this.properties = properties;
    this.undo = undo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingEditorMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingEditorMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from the parent
    // without adding the view; attaching happens separately, and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.drawing_editor_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingEditorMenuBinding bind(@NonNull View rootView) {
    int id;
    // The id variable holds the ID last tried, so breaking out of this block lets the code below
    // name the first missing child.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      // The menu container is the root itself, so no lookup is done, and a root that is not a
      // LinearLayout fails here with a ClassCastException.
      LinearLayout drawingEditorMenu = (LinearLayout) rootView;

      id = R.id.properties;
      TextView properties = ViewBindings.findChildViewById(rootView, id);
      if (properties == null) {
        break missingId;
      }

      id = R.id.undo;
      TextView undo = ViewBindings.findChildViewById(rootView, id);
      if (undo == null) {
        break missingId;
      }

      return new DrawingEditorMenuBinding((LinearLayout) rootView, cancel, done, drawingEditorMenu,
          properties, undo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
