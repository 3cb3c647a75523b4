/*
 * Exposes the views of a header row layout with a primary text, an info image and an action button
 * as typed fields. The inflate methods build the layout and pass the root to bind, which finds
 * each child by id. If any child is missing, bind reports it by resource name. The root itself is
 * stored as both rootView and headerContainer.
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
import com.fenratia.mobile.components.views.SchwabUIButton;
import com.fenratia.mobile.components.views.SchwabUIImageView;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiActionHeaderViewRowBinding implements ViewBinding {
  /**
   * Same object as headerContainer.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final SchwabUIButton actionText;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final SchwabUIImageView imageInfo;

  @NonNull
  public final SchwabUITextView primaryText;

  public SchwabUiActionHeaderViewRowBinding(@NonNull ConstraintLayout rootView,
      @NonNull SchwabUIButton actionText, @NonNull ConstraintLayout headerContainer,
      @NonNull SchwabUIImageView imageInfo, @NonNull SchwabUITextView primaryText) {
    this.rootView = rootView;
    this.actionText = actionText;
    this.headerContainer = headerContainer;
    this.imageInfo = imageInfo;
    this.primaryText = primaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiActionHeaderViewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiActionHeaderViewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView call below, which is why a null parent works only with
    // attachToParent false.
    View root = inflater.inflate(R.layout.schwab_ui_action_header_view_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiActionHeaderViewRowBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name
    int id;
    // A failed lookup breaks out with id naming the missing view; the children are checked in the
    // order actionText, imageInfo, primaryText, and only the first missing one is reported.
    missingId: {
      id = R.id.actionText;
      SchwabUIButton actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      // Not a lookup: the container is the root, so a root that is not a ConstraintLayout fails
      // with ClassCastException.
      ConstraintLayout headerContainer = (ConstraintLayout) rootView;

      id = R.id.imageInfo;
      SchwabUIImageView imageInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageInfo == null) {
        break missingId;
      }

      id = R.id.primaryText;
      SchwabUITextView primaryText = ViewBindings.findChildViewById(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      return new SchwabUiActionHeaderViewRowBinding((ConstraintLayout) rootView, actionText,
          headerContainer, imageInfo, primaryText);
    }
    // Reached only through a break, e.g. a layout without imageInfo gives a message ending in
    // id/imageInfo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
