/*
 * Binds the merge variant of the onboarding page, whose views are inflated directly into a parent
 * supplied by the caller. inflate requires that parent, inflates the layout into it and then binds
 * against the parent, so root is the parent itself. bind looks up five children, including the
 * ScrollView that the variant above takes as its root, and throws a NullPointerException naming
 * the first id not found.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiPartialOnboardingPageViewerMergeBinding implements ViewBinding {
    /**
     * Typed as a plain View because it holds whatever view was passed to bind; after inflate it is
     * the parent ViewGroup.
     */
    @NonNull
  public final View root;

    @NonNull
    public final SchwabUITextView onboardingBody;

    @NonNull
    public final ImageView onboardingIcon;

    @NonNull
    public final SchwabUITextView onboardingTitle;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollview;

    @Override
    @NonNull
    public View getRoot() {
      return root;
    }

    public SchwabUiPartialOnboardingPageViewerMergeBinding(@NonNull View root,
        @NonNull SchwabUITextView onboardingBody, @NonNull ImageView onboardingIcon,
        @NonNull SchwabUITextView onboardingTitle, @NonNull RecyclerView recyclerView,
        @NonNull ScrollView scrollview) {
      this.root = root;
      this.onboardingBody = onboardingBody;
      this.onboardingIcon = onboardingIcon;
      this.onboardingTitle = onboardingTitle;
      this.recyclerView = recyclerView;
      this.scrollview = scrollview;
    }

    @NonNull
    public static SchwabUiPartialOnboardingPageViewerMergeBinding inflate(
        @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
      // Inflation attaches the layout's views to parent and bind then searches parent, so there is
      // no form without one. A null parent fails here with the argument name.
      if (parent == null) {
        throw new NullPointerException("parent");
      }
      // The two-argument inflate attaches to parent because parent is non-null, so the return
      // value is not needed and bind runs on parent.
      inflater.inflate(R.layout.schwab_ui_partial_onboarding_page_viewer_merge, parent);
      return bind(parent);
    }

    @NonNull
    public static SchwabUiPartialOnboardingPageViewerMergeBinding bind(@NonNull View rootView) {
      int id;
      missingId: {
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

        // Unlike in the non-merge variant, the ScrollView is found by id here, because rootView is
        // the parent and not the scroll view.
        id = R.id.scrollview;
        ScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
        if (scrollview == null) {
          break missingId;
        }

        return new SchwabUiPartialOnboardingPageViewerMergeBinding(rootView, onboardingBody,
            onboardingIcon, onboardingTitle, recyclerView, scrollview);
      }
      // Reachable only after a break; it resolves the failing id to its resource name for the
      // message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
