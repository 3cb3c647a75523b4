/*
 * Binds the side_navigation_fragment layout: a LinearLayout root that holds a list, an included
 * server-type tabs layout and that layout's container. inflate creates the view tree and then
 * calls bind. bind looks up each required child by id, wraps the included layout in its own
 * binding, and throws with the resource name of the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SideNavigationFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView list;

  /**
   * Nested binding for the included layout, built by ServerTypeTabsBinding.bind from the view
   * found under R.id.server_type.
   */
  @NonNull
  public final ServerTypeTabsBinding serverType;

  @NonNull
  public final RelativeLayout serverTypeContainer;

  public SideNavigationFragmentBinding(@NonNull LinearLayout rootView, @NonNull ListView list,
      @NonNull ServerTypeTabsBinding serverType,
      @NonNull RelativeLayout serverTypeContainer) {
    this.rootView = rootView;
    this.list = list;
    this.serverType = serverType;
    this.serverTypeContainer = serverTypeContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SideNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SideNavigationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.side_navigation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SideNavigationFragmentBinding bind(@NonNull View rootView) {
    int id;
    // id is set again before each lookup, so when a break leaves this block it still holds the id
    // that failed. The checks run in field order, starting with list, and stop at the first miss.
    missingId: {
      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.server_type;
      View serverType = ViewBindings.findChildViewById(rootView, id);
      if (serverType == null) {
        break missingId;
      }
      ServerTypeTabsBinding binding_serverType = ServerTypeTabsBinding.bind(serverType);

      id = R.id.server_type_container;
      RelativeLayout serverTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (serverTypeContainer == null) {
        break missingId;
      }

      return new SideNavigationFragmentBinding((LinearLayout) rootView, list, binding_serverType,
          serverTypeContainer);
    }
    // getResourceName returns a package:type/name string, such as android:id/list when the
    // platform list id is absent, so the message names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
