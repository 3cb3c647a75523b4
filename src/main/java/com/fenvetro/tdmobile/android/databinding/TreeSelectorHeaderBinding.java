/*
 * Binds the tree_selector_header layout, a LinearLayout root with two ImageButtons, buttonClose
 * and buttonUplevel, and a title and a subtitle TextView. Both inflate overloads produce the view
 * tree and pass it to bind. bind finds the four children by id in order and throws, naming the
 * first one absent. The root is exposed a second time as titleContainer.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TreeSelectorHeaderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageButton buttonUplevel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Same object as rootView. It is not looked up, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout titleContainer;

  public TreeSelectorHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton buttonClose, @NonNull ImageButton buttonUplevel,
      @NonNull TextView subtitle, @NonNull TextView title, @NonNull LinearLayout titleContainer) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.buttonUplevel = buttonUplevel;
    this.subtitle = subtitle;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TreeSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TreeSelectorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tree_selector_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TreeSelectorHeaderBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.buttonClose;
      ImageButton buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.buttonUplevel;
      ImageButton buttonUplevel = ViewBindings.findChildViewById(rootView, id);
      if (buttonUplevel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // title is matched by the platform id android.R.id.title, while subtitle above uses an app
      // id. The two therefore report differently when missing: android:id/title versus an
      // app-package name ending in id/subtitle.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Filled by a cast, not a lookup; it throws ClassCastException if rootView is not a
      // LinearLayout.
      LinearLayout titleContainer = (LinearLayout) rootView;

      return new TreeSelectorHeaderBinding((LinearLayout) rootView, buttonClose, buttonUplevel,
          subtitle, title, titleContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
