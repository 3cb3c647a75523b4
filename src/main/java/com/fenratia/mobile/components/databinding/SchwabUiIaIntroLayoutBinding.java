/*
 * Holds typed references to an intro layout's title, body text and two image views under a
 * ConstraintLayout root. Both inflate overloads inflate the layout and then call bind. bind finds
 * the four children in a fixed order and returns the holder only when all are present; otherwise
 * it throws an exception naming the first missing ID.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiIaIntroLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUITextView iaBody;

  @NonNull
  public final SchwabUIImageView iaBodyIcon;

  @NonNull
  public final SchwabUIImageView iaIcon;

  @NonNull
  public final SchwabUITextView iaTitle;

  public SchwabUiIaIntroLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUITextView iaBody, @NonNull SchwabUIImageView iaBodyIcon,
      @NonNull SchwabUIImageView iaIcon, @NonNull SchwabUITextView iaTitle) {
    this.rootView = rootView;
    this.iaBody = iaBody;
    this.iaBodyIcon = iaBodyIcon;
    this.iaIcon = iaIcon;
    this.iaTitle = iaTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiIaIntroLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiIaIntroLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here because attachToRoot is false; the addView below
    // does the attaching, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.schwab_ui_ia_intro_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiIaIntroLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iaBody, iaBodyIcon, iaIcon, iaTitle, and id is set before each one.
    // If iaBody is found but iaBodyIcon is not, the loop breaks with id on iaBodyIcon and the two
    // later views are never searched.
    missingId: {
      id = R.id.iaBody;
      SchwabUITextView iaBody = ViewBindings.findChildViewById(rootView, id);
      if (iaBody == null) {
        break missingId;
      }

      id = R.id.iaBodyIcon;
      SchwabUIImageView iaBodyIcon = ViewBindings.findChildViewById(rootView, id);
      if (iaBodyIcon == null) {
        break missingId;
      }

      id = R.id.iaIcon;
      SchwabUIImageView iaIcon = ViewBindings.findChildViewById(rootView, id);
      if (iaIcon == null) {
        break missingId;
      }

      id = R.id.iaTitle;
      SchwabUITextView iaTitle = ViewBindings.findChildViewById(rootView, id);
      if (iaTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException only when every child exists.
      return new SchwabUiIaIntroLayoutBinding((ConstraintLayout) rootView, iaBody, iaBodyIcon,
          iaIcon, iaTitle);
    }
    // Reached only through a break; id still holds the failed lookup, and getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
