/*
 * Gives typed access to the six views of the force-change-login success layout, whose root is a
 * ScrollView: a notification panel, a continue button, a ConstraintLayout, header links, a
 * progress bar and a title. Either inflate overload inflates the layout and hands its root to
 * bind, or callers pass an inflated root to bind directly. bind looks up each view by id in a
 * fixed order and throws, naming the first one that is absent.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.auth.presentation.views.SharedAuthHeaderLinksView;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * Instances exist only through bind, so each public final field refers to a view that was found
 * when binding ran.
 */
public final class SwsFragmentForceChangeLoginSucessBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final SchwabUINotificationPanel fcylSuccessBanner;

  @NonNull
  public final AppCompatButton fcylSuccessContinueBtn;

  @NonNull
  public final ConstraintLayout fcylSuccessFragment;

  @NonNull
  public final SharedAuthHeaderLinksView fcylSuccessHeaderLinks;

  @NonNull
  public final ProgressBar fcylSuccessProgressBar;

  @NonNull
  public final AppCompatTextView fcylSuccessTitle;

  /**
   * Private so instances only come from bind after each view was found. The parameter order must
   * match the call at the end of bind.
   */
  private SwsFragmentForceChangeLoginSucessBinding(@NonNull ScrollView rootView,
      @NonNull SchwabUINotificationPanel fcylSuccessBanner,
      @NonNull AppCompatButton fcylSuccessContinueBtn,
      @NonNull ConstraintLayout fcylSuccessFragment,
      @NonNull SharedAuthHeaderLinksView fcylSuccessHeaderLinks,
      @NonNull ProgressBar fcylSuccessProgressBar, @NonNull AppCompatTextView fcylSuccessTitle) {
    this.rootView = rootView;
    this.fcylSuccessBanner = fcylSuccessBanner;
    this.fcylSuccessContinueBtn = fcylSuccessContinueBtn;
    this.fcylSuccessFragment = fcylSuccessFragment;
    this.fcylSuccessHeaderLinks = fcylSuccessHeaderLinks;
    this.fcylSuccessProgressBar = fcylSuccessProgressBar;
    this.fcylSuccessTitle = fcylSuccessTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received, the top of this layout's tree.
    return rootView;
  }

  @NonNull
  public static SwsFragmentForceChangeLoginSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the root detached and without layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentForceChangeLoginSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the layout's root is returned rather than the parent, while a
    // given parent still supplies layout params. With attachToParent true the parent must be
    // non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.sws_fragment_force_change_login_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentForceChangeLoginSucessBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be named in the error.
    int id;
    // Any failed lookup breaks out with id holding that view's id. For example, if the banner is
    // present but the continue button is absent, id is fcyl_success_continue_btn and no later
    // lookup runs.
    missingId: {
      id = R.id.fcyl_success_banner;
      SchwabUINotificationPanel fcylSuccessBanner = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessBanner == null) {
        break missingId;
      }

      id = R.id.fcyl_success_continue_btn;
      AppCompatButton fcylSuccessContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessContinueBtn == null) {
        break missingId;
      }

      id = R.id.fcyl_success_fragment;
      ConstraintLayout fcylSuccessFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessFragment == null) {
        break missingId;
      }

      id = R.id.fcyl_success_header_links;
      SharedAuthHeaderLinksView fcylSuccessHeaderLinks = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessHeaderLinks == null) {
        break missingId;
      }

      id = R.id.fcyl_success_progress_bar;
      ProgressBar fcylSuccessProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessProgressBar == null) {
        break missingId;
      }

      id = R.id.fcyl_success_title;
      AppCompatTextView fcylSuccessTitle = ViewBindings.findChildViewById(rootView, id);
      if (fcylSuccessTitle == null) {
        break missingId;
      }

      // The cast runs after all six lookups succeed, so a root that is not a ScrollView throws
      // ClassCastException instead of the missing-view error.
      return new SwsFragmentForceChangeLoginSucessBinding((ScrollView) rootView, fcylSuccessBanner,
          fcylSuccessContinueBtn, fcylSuccessFragment, fcylSuccessHeaderLinks, fcylSuccessProgressBar,
          fcylSuccessTitle);
    }
    // The resource name in package:type/entry form points the message at the exact id. The error
    // is a NullPointerException thrown at bind time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
