/*
 * Binds the toolbar layout, whose root is a Toolbar holding a delay image, a SlidingTabLayout, two
 * LinearLayouts and a title and a subtitle TextView. inflate builds the layout and passes its root
 * to bind. bind fetches the children by id in a fixed order, stops at the first one absent and
 * throws an exception that names it. TransfersActivityBinding.bind also calls bind directly,
 * handing it the toolbar view it finds in its own layout.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final ImageView delay;

  @NonNull
  public final SlidingTabLayout tabs;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final LinearLayout titleLayout;

  /**
   * Same object as rootView; bind sets it without a lookup.
   */
  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView toolbarSubtitle;

  @NonNull
  public final TextView toolbarTitle;

  public ToolbarBinding(@NonNull Toolbar rootView, @NonNull ImageView delay,
      @NonNull SlidingTabLayout tabs, @NonNull LinearLayout titleContainer,
      @NonNull LinearLayout titleLayout, @NonNull Toolbar toolBar,
      @NonNull TextView toolbarSubtitle, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.delay = delay;
    this.tabs = tabs;
    this.titleContainer = titleContainer;
    this.titleLayout = titleLayout;
    this.toolBar = toolBar;
    this.toolbarSubtitle = toolbarSubtitle;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.delay;
      ImageView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      // This is the platform id android.R.id.tabs, so if the view is absent the error names it as
      // android:id/tabs rather than an app id. The found view is cast to SlidingTabLayout at this
      // assignment, which throws ClassCastException if the view has another type.
      id = android.R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.title_layout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      // The root itself fills toolBar, so there is no lookup and it cannot be the missing view.
      // The cast fails only if rootView is not a Toolbar.
      Toolbar toolBar = (Toolbar) rootView;

      id = R.id.toolbar_subtitle;
      TextView toolbarSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubtitle == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ToolbarBinding((Toolbar) rootView, delay, tabs, titleContainer, titleLayout,
          toolBar, toolbarSubtitle, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
