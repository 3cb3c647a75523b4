/*
 * Holds typed references to the banner layout's views: a close button, an icon, content and title
 * text, a guideline, an inner container and two action texts. There is no detached inflate here.
 * inflate adds the layout's views straight into a required parent and then binds against that
 * parent, so the caller's parent becomes the root. bind looks up each child by id in a fixed order
 * and throws on the first absent one, so any instance it returns has every field set.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiBannerViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because it is whatever view was handed to bind; through inflate that is
   * the caller's parent, not a view defined by this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageButton closeIcon;

  @NonNull
  public final ImageView contentIconView;

  @NonNull
  public final SchwabUITextView contentTextView;

  /**
   * A guideline only feeds constraint positions and draws nothing, yet bind still treats it as
   * required and fails if the layout lacks it.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * An inner container found by id below the root; it is separate from rootView, which here is the
   * caller's parent.
   */
  @NonNull
  public final ConstraintLayout multiLineIconBannerContainer;

  @NonNull
  public final SchwabUITextView primaryActionButton;

  @NonNull
  public final SchwabUITextView secondaryActionButton;

  @NonNull
  public final SchwabUITextView titleTextView;

  public SchwabUiBannerViewBinding(@NonNull View rootView,
      @NonNull AppCompatImageButton closeIcon, @NonNull ImageView contentIconView,
      @NonNull SchwabUITextView contentTextView, @NonNull Guideline guideline,
      @NonNull ConstraintLayout multiLineIconBannerContainer,
      @NonNull SchwabUITextView primaryActionButton,
      @NonNull SchwabUITextView secondaryActionButton, @NonNull SchwabUITextView titleTextView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.contentIconView = contentIconView;
    this.contentTextView = contentTextView;
    this.guideline = guideline;
    this.multiLineIconBannerContainer = multiLineIconBannerContainer;
    this.primaryActionButton = primaryActionButton;
    this.secondaryActionButton = secondaryActionButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Makes the non-null contract hold at runtime: a null parent fails here with the message
    // "parent", since without a parent the views would have nowhere to go and bind would have
    // nothing to search.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument inflate attaches the inflated views to it; the
    // returned view is dropped because bind searches the parent directly.
    inflater.inflate(R.layout.schwab_ui_banner_view, parent);
    // Calling inflate twice on the same parent adds a second set of views, and each lookup then
    // returns whichever copy it meets first.
    return bind(parent);
  }

  @NonNull
  public static SchwabUiBannerViewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, reported below.
    int id;
    // Each step stores its id before searching, so when a break leaves the block, id still names
    // the view that was not found. Checks run in alphabetical order of id name: if both
    // contentTextView and titleTextView are absent, only contentTextView is reported.
    missingId: {
      id = R.id.closeIcon;
      AppCompatImageButton closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.contentIconView;
      ImageView contentIconView = ViewBindings.findChildViewById(rootView, id);
      if (contentIconView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      SchwabUITextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.multiLineIconBannerContainer;
      ConstraintLayout multiLineIconBannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (multiLineIconBannerContainer == null) {
        break missingId;
      }

      id = R.id.primaryActionButton;
      SchwabUITextView primaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryActionButton == null) {
        break missingId;
      }

      id = R.id.secondaryActionButton;
      SchwabUITextView secondaryActionButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryActionButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      SchwabUITextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root is passed uncast because the field
      // is a plain View.
      return new SchwabUiBannerViewBinding(rootView, closeIcon, contentIconView, contentTextView,
          guideline, multiLineIconBannerContainer, primaryActionButton, secondaryActionButton,
          titleTextView);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, so the message
    // names the missing view instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
