/*
 * Binds an onboarding page layout whose root is a ScrollView holding a ConstraintLayout parent,
 * body and title text views, an icon and a RecyclerView. inflate inflates it detached, optionally
 * adds it to the parent, then hands off to bind. bind looks up the five children by id in order
 * and throws a NullPointerException with the resource name of the first missing id. The scrollview
 * field is just the root cast, so it and root refer to one object.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiPartialOnboardingPageViewerBinding implements ViewBinding {
    @NonNull
  public final ScrollView root;

    @NonNull
    public final ConstraintLayout onboardParent;

    @NonNull
    public final SchwabUITextView onboardingBody;

    @NonNull
    public final ImageView onboardingIcon;

    @NonNull
    public final SchwabUITextView onboardingTitle;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * This is the same object as root, not a nested scroll view.
     */
    @NonNull
    public final ScrollView scrollview;

    @Override
    @NonNull
    public ScrollView getRoot() {
      return root;
    }

    public SchwabUiPartialOnboardingPageViewerBinding(@NonNull ScrollView root,
        @NonNull ConstraintLayout onboardParent, @NonNull SchwabUITextView onboardingBody,
        @NonNull ImageView onboardingIcon, @NonNull SchwabUITextView onboardingTitle,
        @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollview) {
      this.root = root;
      this.onboardParent = onboardParent;
      this.onboardingBody = onboardingBody;
      this.onboardingIcon = onboardingIcon;
      this.onboardingTitle = onboardingTitle;
      this.recyclerView = recyclerView;
      this.scrollview = scrollview;
    }

    @NonNull
    public static SchwabUiPartialOnboardingPageViewerBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiPartialOnboardingPageViewerBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated against parent for its layout params but not attached here. Attaching
      // with a null parent would make addView throw.
      View root = inflater.inflate(R.layout.schwab_ui_partial_onboarding_page_viewer, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiPartialOnboardingPageViewerBinding bind(@NonNull View rootView) {
      int id;
      // A break carries out whichever id was set last. For example, if four children are found and
      // recycler_view is missing, the message names R.id.recycler_view.
      missingId: {
        id = R.id.onboard_parent;
        ConstraintLayout onboardParent = ViewBindings.findChildViewById(rootView, id);
        if (onboardParent == null) {
          break missingId;
        }

        id = R.id.onboardingBody;
        SchwabUITextView onboardingBody = ViewBindings.findChildViewById(rootView, id);
        if (onboardingBody == null) {
          break missingId;
        }

        id = R.id.onboardingIcon;
        ImageView onboardingIcon = ViewBindings.findChildViewById(rootView, id);
        if (onboardingIcon == null) {
          break missingId;
        }

        id = R.id.onboardingTitle;
        SchwabUITextView onboardingTitle = ViewBindings.findChildViewById(rootView, id);
        if (onboardingTitle == null) {
          break missingId;
        }

        id = R.id.recycler_view;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
          break missingId;
        }

        // findChildViewById searches only below rootView, so the root itself is taken by a cast,
        // and a root that is not a ScrollView throws ClassCastException here.
        ScrollView scrollview = (ScrollView) rootView;

        return new SchwabUiPartialOnboardingPageViewerBinding((ScrollView) rootView, onboardParent,
            onboardingBody, onboardingIcon, onboardingTitle, recyclerView, scrollview);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
