/*
 * Binds the drawings_menu_panel layout, a LinearLayout root holding two TextViews with IDs
 * drawing_new and drawing_remove, and exposes them as final fields. Both inflate overloads create
 * the view tree and pass its root to bind. bind looks up each child by ID and throws if one is
 * absent, so a binding only exists with every field set. Callers take the root from getRoot to
 * place it.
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

public final class DrawingsMenuPanelBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView drawingNew;

  @NonNull
  public final TextView drawingRemove;

  public DrawingsMenuPanelBinding(@NonNull LinearLayout rootView, @NonNull TextView drawingNew,
      @NonNull TextView drawingRemove) {
    this.rootView = rootView;
    this.drawingNew = drawingNew;
    this.drawingRemove = drawingRemove;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingsMenuPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no layout params from a container, and
    // the view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingsMenuPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach. A given parent only supplies layout params for the
    // root, and the addView below does the attaching. Passing attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.drawings_menu_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingsMenuPanelBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still holding the ID that
    // failed, so the message below names the first missing view in lookup order.
    missingId: {
      id = R.id.drawing_new;
      TextView drawingNew = ViewBindings.findChildViewById(rootView, id);
      if (drawingNew == null) {
        break missingId;
      }

      id = R.id.drawing_remove;
      TextView drawingRemove = ViewBindings.findChildViewById(rootView, id);
      if (drawingRemove == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new DrawingsMenuPanelBinding((LinearLayout) rootView, drawingNew, drawingRemove);
    }
    // getResourceName turns the int ID into its readable package:type/name form for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
