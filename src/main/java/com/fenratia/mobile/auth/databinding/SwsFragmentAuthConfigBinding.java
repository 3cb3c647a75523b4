/*
 * Maps the four required views of the sws_fragment_auth_config layout, a list, a progress bar, an
 * error banner and a message, onto typed final fields. The inflate overloads inflate the layout
 * and pass its root to bind, which finds each view by id and then calls the private constructor. A
 * missing view stops bind with an exception naming its id, so callers get either a complete
 * binding or none.
 */
package com.fenratia.mobile.auth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.auth.R;
import com.fenratia.mobile.components.views.SchwabUINotificationPanel;
import com.fenratia.mobile.components.views.SchwabUITextView;

/**
 * Every field is final and non-null in any instance, since only bind creates one.
 */
public final class SwsFragmentAuthConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView configAuthenticatorList;

  @NonNull
  public final ProgressBar configAuthenticatorProgress;

  @NonNull
  public final SchwabUINotificationPanel errorBanner;

  @NonNull
  public final SchwabUITextView weakBiometricsMessage;

  /**
   * Parameter order must match the call in bind; all five arguments have different types, so a
   * swap here would not compile.
   */
  private SwsFragmentAuthConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView configAuthenticatorList,
      @NonNull ProgressBar configAuthenticatorProgress,
      @NonNull SchwabUINotificationPanel errorBanner,
      @NonNull SchwabUITextView weakBiometricsMessage) {
    this.rootView = rootView;
    this.configAuthenticatorList = configAuthenticatorList;
    this.configAuthenticatorProgress = configAuthenticatorProgress;
    this.errorBanner = errorBanner;
    this.weakBiometricsMessage = weakBiometricsMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwsFragmentAuthConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwsFragmentAuthConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root, which bind needs; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.sws_fragment_auth_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwsFragmentAuthConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so on a break it holds the first missing id, checked in this
    // order: list, progress, banner, message.
    missingId: {
      id = R.id.config_authenticator_list;
      RecyclerView configAuthenticatorList = ViewBindings.findChildViewById(rootView, id);
      if (configAuthenticatorList == null) {
        break missingId;
      }

      id = R.id.config_authenticator_progress;
      ProgressBar configAuthenticatorProgress = ViewBindings.findChildViewById(rootView, id);
      if (configAuthenticatorProgress == null) {
        break missingId;
      }

      id = R.id.errorBanner;
      SchwabUINotificationPanel errorBanner = ViewBindings.findChildViewById(rootView, id);
      if (errorBanner == null) {
        break missingId;
      }

      id = R.id.weak_biometrics_message;
      SchwabUITextView weakBiometricsMessage = ViewBindings.findChildViewById(rootView, id);
      if (weakBiometricsMessage == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all four
      // lookups succeed.
      return new SwsFragmentAuthConfigBinding((ConstraintLayout) rootView, configAuthenticatorList,
          configAuthenticatorProgress, errorBanner, weakBiometricsMessage);
    }
    // getResourceName turns the id into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
