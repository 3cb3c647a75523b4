/*
 * Binds the logout_toolbar layout, whose root is a Toolbar holding a title TextView. bind finds
 * the title under the platform ID android.R.id.title rather than an app ID. It stores the root
 * both as rootView and as toolbarRoot.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class LogoutToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final TextView title;

  /**
   * Same Toolbar instance as rootView.
   */
  @NonNull
  public final Toolbar toolbarRoot;

  public LogoutToolbarBinding(@NonNull Toolbar rootView, @NonNull TextView title,
      @NonNull Toolbar toolbarRoot) {
    this.rootView = rootView;
    this.title = title;
    this.toolbarRoot = toolbarRoot;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LogoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LogoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the Toolbar root is returned. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.logout_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LogoutToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Uses the framework's android.R.id.title, so the layout must give its title view that
      // platform ID.
      id = android.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      Toolbar toolbarRoot = (Toolbar) rootView;

      return new LogoutToolbarBinding((Toolbar) rootView, title, toolbarRoot);
    }
    // This is the only lookup, so this message always names the title ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
