/*
 * Binds a toolbar layout whose root is an AppBarLayout holding a Toolbar and a title container
 * with an icon and a title text. Both inflate overloads inflate the layout and then go through
 * bind. bind looks up each child in turn, stopping at the first missing one, and reuses the root
 * as the container reference.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiIaToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout rootView;

  @NonNull
  public final Toolbar catalogIAToolbar;

  /**
   * This is the same AppBarLayout as rootView, since bind passes the cast root for both
   * constructor arguments.
   */
  @NonNull
  public final AppBarLayout catalogIAToolbarContainer;

  @NonNull
  public final ConstraintLayout iaTitleContainer;

  @NonNull
  public final SchwabUIImageView iaToolbarIcon;

  @NonNull
  public final SchwabUITextView iaToolbarTitle;

  public SchwabUiIaToolbarLayoutBinding(@NonNull AppBarLayout rootView,
      @NonNull Toolbar catalogIAToolbar, @NonNull AppBarLayout catalogIAToolbarContainer,
      @NonNull ConstraintLayout iaTitleContainer, @NonNull SchwabUIImageView iaToolbarIcon,
      @NonNull SchwabUITextView iaToolbarTitle) {
    this.rootView = rootView;
    this.catalogIAToolbar = catalogIAToolbar;
    this.catalogIAToolbarContainer = catalogIAToolbarContainer;
    this.iaTitleContainer = iaTitleContainer;
    this.iaToolbarIcon = iaToolbarIcon;
    this.iaToolbarTitle = iaToolbarTitle;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiIaToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiIaToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a given parent supply layout params without attaching; the branch
    // below attaches, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.schwab_ui_ia_toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiIaToolbarLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so a break leaves it on the missing view. Only catalogIAToolbar
    // is searched before the cast, so a missing toolbar is reported even when the root has the
    // wrong type.
    missingId: {
      id = R.id.catalogIAToolbar;
      Toolbar catalogIAToolbar = ViewBindings.findChildViewById(rootView, id);
      if (catalogIAToolbar == null) {
        break missingId;
      }

      // A root that is not an AppBarLayout throws ClassCastException here, after the toolbar
      // lookup but before the title container is searched.
      AppBarLayout catalogIAToolbarContainer = (AppBarLayout) rootView;

      id = R.id.iaTitleContainer;
      ConstraintLayout iaTitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (iaTitleContainer == null) {
        break missingId;
      }

      id = R.id.iaToolbarIcon;
      SchwabUIImageView iaToolbarIcon = ViewBindings.findChildViewById(rootView, id);
      if (iaToolbarIcon == null) {
        break missingId;
      }

      id = R.id.iaToolbarTitle;
      SchwabUITextView iaToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaToolbarTitle == null) {
        break missingId;
      }

      // The cast root is passed twice, as rootView and as catalogIAToolbarContainer, so getRoot
      // and the container field return one object.
      return new SchwabUiIaToolbarLayoutBinding(catalogIAToolbarContainer, catalogIAToolbar,
          catalogIAToolbarContainer, iaTitleContainer, iaToolbarIcon, iaToolbarTitle);
    }
    // getResourceName turns the int ID left by the failed lookup into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
