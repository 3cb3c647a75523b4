/*
 * Holds typed references to a notification panel's views: a FrameLayout root and eight required
 * children, including a close icon, a content icon and text, a guideline, a constraint container,
 * two action text views and a title. inflate inflates the layout without attaching it, optionally
 * adds it to the given parent and hands the root to bind. bind searches under the root for each id
 * in declaration order and stops at the first one missing, throwing a NullPointerException with
 * that id's resource name. The holder is constructed only when all eight children are found.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

/** Handles binding details for the notification panel */
public final class SchwabUiNotificationPanelViewBinding implements ViewBinding {
    @NonNull
  public final FrameLayout root;

    @NonNull
    public final AppCompatImageButton closeIcon;

    @NonNull
    public final ImageView contentIconView;

    /**
     * The result of findChildViewById is cast to this custom type on assignment, so a different
     * view class under this id fails at bind with ClassCastException.
     */
    @NonNull
    public final SchwabUITextView contentTextView;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final ConstraintLayout multiLineIconBannerContainer;

    /**
     * Both action views are typed as text views, so callers get the text-view API here and not a
     * Button.
     */
    @NonNull
    public final SchwabUITextView primaryActionButton;

    @NonNull
    public final SchwabUITextView secondaryActionButton;

    @NonNull
    public final SchwabUITextView titleTextView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return root;
    }

    public SchwabUiNotificationPanelViewBinding(@NonNull FrameLayout root,
        @NonNull AppCompatImageButton closeIcon, @NonNull ImageView contentIconView,
        @NonNull SchwabUITextView contentTextView, @NonNull Guideline guideline,
        @NonNull ConstraintLayout multiLineIconBannerContainer,
        @NonNull SchwabUITextView primaryActionButton,
        @NonNull SchwabUITextView secondaryActionButton, @NonNull SchwabUITextView titleTextView) {
      this.root = root;
      this.closeIcon = closeIcon;
      this.contentIconView = contentIconView;
      this.contentTextView = contentTextView;
      this.guideline = guideline;
      this.multiLineIconBannerContainer = multiLineIconBannerContainer;
      this.primaryActionButton = primaryActionButton;
      this.secondaryActionButton = secondaryActionButton;
      this.titleTextView = titleTextView;
    }

    @NonNull
    public static SchwabUiNotificationPanelViewBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static SchwabUiNotificationPanelViewBinding inflate(
        @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed so its layout params apply, but the view is not attached at this
      // step, so bind always receives the inflated root itself.
      View root = inflater.inflate(R.layout.schwab_ui_notification_panel_view, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static SchwabUiNotificationPanelViewBinding bind(@NonNull View rootView) {
      int id;
      // A null lookup breaks out with id set to that lookup's id. For example, if closeIcon and
      // contentIconView are found but contentTextView is not, the error names R.id.contentTextView
      // and the later ids are never checked.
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

        // The root is cast without a lookup, so a root that is not a FrameLayout throws
        // ClassCastException here, after all the children were found.
        return new SchwabUiNotificationPanelViewBinding((FrameLayout) rootView, closeIcon,
            contentIconView, contentTextView, guideline, multiLineIconBannerContainer,
            primaryActionButton, secondaryActionButton, titleTextView);
      }
      // Converts the integer id to its full resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
