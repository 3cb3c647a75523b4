/*
 * Binds the confirmation screen layout, whose root is a constraint layout, to a holder with its
 * continue button, error banner and toolbar. Both inflate overloads create the layout and hand it
 * to bind, which also accepts a root inflated elsewhere. bind looks up the three children in order
 * and returns a holder only when all are present. A missing child raises NullPointerException
 * naming that child's id.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;

/**
 * The three child fields are final and set once by the private constructor, so they never point at
 * other views later.
 */
public final class SwsConfirmationScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton continueBtn;

  @NonNull
  public final SchwabUINotificationPanel singleLineErrorBanner;

  @NonNull
  public final Toolbar toolbar;

  private SwsConfirmationScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton continueBtn,
      @NonNull SchwabUINotificationPanel singleLineErrorBanner, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.continueBtn = continueBtn;
    this.singleLineErrorBanner = singleLineErrorBanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params during inflation, while addView does the attaching;
   * attachToParent true with a null parent cannot work.
   */
  @NonNull
  public static SwsConfirmationScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sws_confirmation_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order is continue_btn, singleLineErrorBanner, toolbar. If both the banner and the toolbar are
   * missing, only the banner is named, because the search stops at the first gap.
   */
  @NonNull
  public static SwsConfirmationScreenBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a failed lookup reports its name.
    int id;
    missingId: {
      id = R.id.continue_btn;
      AppCompatButton continueBtn = ViewBindings.findChildViewById(rootView, id);
      if (continueBtn == null) {
        break missingId;
      }

      id = R.id.singleLineErrorBanner;
      SchwabUINotificationPanel singleLineErrorBanner = ViewBindings.findChildViewById(rootView, id);
      if (singleLineErrorBanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a constraint layout passes every lookup
      // and then throws ClassCastException.
      return new SwsConfirmationScreenBinding((ConstraintLayout) rootView, continueBtn,
          singleLineErrorBanner, toolbar);
    }
    // id is the id whose lookup failed. For example, when the toolbar is missing it holds
    // R.id.toolbar, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
