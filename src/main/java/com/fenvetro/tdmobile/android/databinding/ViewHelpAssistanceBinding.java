/*
 * Binds the view_help_assistance layout, whose root is a ConstraintLayout holding a help button
 * with open and close icons and a shimmer wrapper, a support button, a container for help items,
 * and a pager with its page indicator. inflate builds the tree from that resource, and bind looks
 * up eleven required descendants by id in a fixed order, keeping each as its concrete widget type.
 * The first missing id stops binding with a NullPointerException that names it. Otherwise the root
 * is cast to ConstraintLayout and all twelve views go into one immutable holder.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.helpAssistance.viewPager.DragOnlyContentViewPager;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.viewpagerindicator.IconPageIndicator;

public final class ViewHelpAssistanceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView helpButton;

  @NonNull
  public final ConstraintLayout helpButtonContainer;

  @NonNull
  public final ImageView helpButtonIconClose;

  @NonNull
  public final ImageView helpButtonIconOpen;

  @NonNull
  public final ShimmerFrameLayout helpButtonShimmer;

  @NonNull
  public final FrameLayout helpItemsContainer;

  @NonNull
  public final CardView helpSupportButton;

  @NonNull
  public final ConstraintLayout helpSupportButtonContainer;

  @NonNull
  public final IconPageIndicator pageIndicator;

  @NonNull
  public final ConstraintLayout pagerContainer;

  @NonNull
  public final DragOnlyContentViewPager viewPager;

  public ViewHelpAssistanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView helpButton, @NonNull ConstraintLayout helpButtonContainer,
      @NonNull ImageView helpButtonIconClose, @NonNull ImageView helpButtonIconOpen,
      @NonNull ShimmerFrameLayout helpButtonShimmer, @NonNull FrameLayout helpItemsContainer,
      @NonNull CardView helpSupportButton,
      @NonNull ConstraintLayout helpSupportButtonContainer, @NonNull IconPageIndicator pageIndicator,
      @NonNull ConstraintLayout pagerContainer, @NonNull DragOnlyContentViewPager viewPager) {
    this.rootView = rootView;
    this.helpButton = helpButton;
    this.helpButtonContainer = helpButtonContainer;
    this.helpButtonIconClose = helpButtonIconClose;
    this.helpButtonIconOpen = helpButtonIconOpen;
    this.helpButtonShimmer = helpButtonShimmer;
    this.helpItemsContainer = helpItemsContainer;
    this.helpSupportButton = helpSupportButton;
    this.helpSupportButtonContainer = helpSupportButtonContainer;
    this.pageIndicator = pageIndicator;
    this.pagerContainer = pagerContainer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHelpAssistanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation, so the returned binding always wraps the inflated
    // root, even when that root is added to parent.
    View root = inflater.inflate(R.layout.view_help_assistance, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, using the layout params the inflater
      // made from parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHelpAssistanceBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.help_button;
      // The generic lookup's result is cast at each assignment in this block. A view of the wrong
      // widget class throws ClassCastException on the spot, and only a missing id reaches the
      // break and the named report.
      CardView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.help_button_container;
      ConstraintLayout helpButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonContainer == null) {
        break missingId;
      }

      id = R.id.help_button_icon_close;
      ImageView helpButtonIconClose = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonIconClose == null) {
        break missingId;
      }

      id = R.id.help_button_icon_open;
      ImageView helpButtonIconOpen = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonIconOpen == null) {
        break missingId;
      }

      id = R.id.help_button_shimmer;
      ShimmerFrameLayout helpButtonShimmer = ViewBindings.findChildViewById(rootView, id);
      if (helpButtonShimmer == null) {
        break missingId;
      }

      id = R.id.help_items_container;
      FrameLayout helpItemsContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpItemsContainer == null) {
        break missingId;
      }

      id = R.id.help_support_button;
      CardView helpSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportButton == null) {
        break missingId;
      }

      id = R.id.help_support_button_container;
      ConstraintLayout helpSupportButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (helpSupportButtonContainer == null) {
        break missingId;
      }

      id = R.id.page_indicator;
      // bind only checks that a view with the page_indicator id exists; it does not link the
      // indicator to viewPager.
      IconPageIndicator pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.pager_container;
      ConstraintLayout pagerContainer = ViewBindings.findChildViewById(rootView, id);
      if (pagerContainer == null) {
        break missingId;
      }

      id = R.id.view_pager;
      DragOnlyContentViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all eleven lookups succeed, and a root of any
      // other type throws ClassCastException here.
      return new ViewHelpAssistanceBinding((ConstraintLayout) rootView, helpButton,
          helpButtonContainer, helpButtonIconClose, helpButtonIconOpen, helpButtonShimmer,
          helpItemsContainer, helpSupportButton, helpSupportButtonContainer, pageIndicator,
          pagerContainer, viewPager);
    }
    // Reached only through a break, with id set to the failing lookup. For example, if
    // help_items_container and view_pager are both missing, only help_items_container is named,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
