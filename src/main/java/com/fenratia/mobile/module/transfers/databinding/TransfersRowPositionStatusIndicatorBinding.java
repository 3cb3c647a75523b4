/*
 * Gives direct access to the views of a status indicator row, a message text view and an icon
 * inside a LinearLayout root. The inflate overloads create that layout and delegate to bind, which
 * also accepts a view inflated elsewhere. bind looks up the two children by id and only then casts
 * the root. The cast root also fills positionStatusIndicatorRowLayout. A missing child ends in a
 * NullPointerException carrying that child's resource name.
 */
package com.fenratia.mobile.module.transfers.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.views.SchwabUITextView;
import com.fenratia.mobile.module.transfers.R;

public final class TransfersRowPositionStatusIndicatorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView positionMessageContent;

  @NonNull
  public final ImageView positionMessageIcon;

  /**
   * Same LinearLayout as rootView; it is filled by casting the root, not by an id lookup.
   */
  @NonNull
  public final LinearLayout positionStatusIndicatorRowLayout;

  public TransfersRowPositionStatusIndicatorBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUITextView positionMessageContent, @NonNull ImageView positionMessageIcon,
      @NonNull LinearLayout positionStatusIndicatorRowLayout) {
    this.rootView = rootView;
    this.positionMessageContent = positionMessageContent;
    this.positionMessageIcon = positionMessageIcon;
    this.positionStatusIndicatorRowLayout = positionStatusIndicatorRowLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfersRowPositionStatusIndicatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfersRowPositionStatusIndicatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params. The code below does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.transfers_row_position_status_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfersRowPositionStatusIndicatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Text is looked up before icon; when both are absent, the text view's id is the one
      // reported.
      id = R.id.position_message_content;
      SchwabUITextView positionMessageContent = ViewBindings.findChildViewById(rootView, id);
      if (positionMessageContent == null) {
        break missingId;
      }

      id = R.id.position_message_icon;
      ImageView positionMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (positionMessageIcon == null) {
        break missingId;
      }

      // The cast comes after both lookups, so a missing child is reported before a root of the
      // wrong type would throw ClassCastException.
      LinearLayout positionStatusIndicatorRowLayout = (LinearLayout) rootView;

      return new TransfersRowPositionStatusIndicatorBinding((LinearLayout) rootView,
          positionMessageContent, positionMessageIcon, positionStatusIndicatorRowLayout);
    }
    // id still holds the failed lookup's id, so the message names exactly that view's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
