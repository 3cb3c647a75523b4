/*
 * Binds an onboarding layout: a ConstraintLayout root with a close icon, two dividers, primary and
 * secondary buttons, a page indicator and a ViewPager2. inflate inflates the layout detached,
 * optionally attaches it to the parent, then calls bind. bind resolves each child id in turn and
 * throws a NullPointerException naming the first id it does not find. The onboardingContainer
 * field is the root itself, not a child that was looked up, and all fields are final and set once
 * in the constructor.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIViewPagerIndicator;

public final class SchwabUiOnboardingViewBinding implements ViewBinding {
    @NonNull
  public final ConstraintLayout root;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final SchwabUIButton onboardingAction;

    @NonNull
    public final SchwabUIButton onboardingActionSecondary;

    /**
     * This holds the same object as root, and bind does not search for it by id.
     */
    @NonNull
    public final ConstraintLayout onboardingContainer;

    @NonNull
    public final SchwabUIViewPagerIndicator onboardingPageIndicator;

    @NonNull
    public final ViewPager2 pager;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
      return root;
    }

    public SchwabUiOnboardingViewBinding(@NonNull ConstraintLayout root,
        @NonNull ImageView closeIcon, @NonNull View divider, @NonNull View dividerTop,
        @NonNull SchwabUIButton onboardingAction,
        @NonNull SchwabUIButton onboardingActionSecondary,
        @NonNull ConstraintLayout onboardingContainer,
        @NonNull SchwabUIViewPagerIndicator onboardingPageIndicator,
        @NonNull ViewPager2 pager) {
      this.root = root;
      this.closeIcon = closeIcon;
      this.divider = divider;
      this.dividerTop = dividerTop;
      this.onboardingAction = onboardingAction;
      this.onboardingActionSecondary = onboardingActionSecondary;
      this.onboardingContainer = onboardingContainer;
      this.onboardingPageIndicator = onboardingPageIndicator;
      this.pager = pager;
    }

    @NonNull
    public static SchwabUiOnboardingViewBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiOnboardingViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      View root = inflater.inflate(R.layout.schwab_ui_onboarding_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiOnboardingViewBinding bind(@NonNull View rootView) {
      int id;
      // id is updated before each lookup, so a break leaves it naming the view that was missing.
      // For example, a missing pager after six successful lookups gives a message naming
      // R.id.pager.
      missingId: {
        id = R.id.closeIcon;
        ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
        if (closeIcon == null) {
          break missingId;
        }

        id = R.id.divider;
        View divider = ViewBindings.findChildViewById(rootView, id);
        if (divider == null) {
          break missingId;
        }

        id = R.id.dividerTop;
        View dividerTop = ViewBindings.findChildViewById(rootView, id);
        if (dividerTop == null) {
          break missingId;
        }

        id = R.id.onboardingAction;
        SchwabUIButton onboardingAction = ViewBindings.findChildViewById(rootView, id);
        if (onboardingAction == null) {
          break missingId;
        }

        id = R.id.onboardingActionSecondary;
        SchwabUIButton onboardingActionSecondary = ViewBindings.findChildViewById(rootView, id);
        if (onboardingActionSecondary == null) {
          break missingId;
        }

        // This cast sits between the lookups, so a root of another type throws ClassCastException
        // here, before the indicator and pager are checked.
        ConstraintLayout onboardingContainer = (ConstraintLayout) rootView;

        id = R.id.onboardingPageIndicator;
        SchwabUIViewPagerIndicator onboardingPageIndicator = ViewBindings.findChildViewById(rootView, id);
        if (onboardingPageIndicator == null) {
          break missingId;
        }

        id = R.id.pager;
        ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
        if (pager == null) {
          break missingId;
        }

        // The root is cast again here and yields the same object as onboardingContainer.
        return new SchwabUiOnboardingViewBinding((ConstraintLayout) rootView, closeIcon, divider,
            dividerTop, onboardingAction, onboardingActionSecondary, onboardingContainer,
            onboardingPageIndicator, pager);
      }
      // Reachable only by a break from the labeled block above.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
