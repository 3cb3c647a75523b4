/*
 * Binds the order_row_title_multiline layout, exposing the advanced_type and delete_button image
 * views and the text_block container under a LinearLayout root. inflate routes through bind, which
 * checks the three IDs in that order. The first missing one ends the lookup, and its resource name
 * goes into the NullPointerException message, so bind never builds a partly filled binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class OrderRowTitleMultilineBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView advancedType;

  @NonNull
  public final ImageView deleteButton;

  @NonNull
  public final LinearLayout textBlock;

  public OrderRowTitleMultilineBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView advancedType, @NonNull ImageView deleteButton,
      @NonNull LinearLayout textBlock) {
    this.rootView = rootView;
    this.advancedType = advancedType;
    this.deleteButton = deleteButton;
    this.textBlock = textBlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderRowTitleMultilineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderRowTitleMultilineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, using parent's layout params. If attachToParent is true it is
    // added below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.order_row_title_multiline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderRowTitleMultilineBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break leaves the failing ID in it. With
    // advanced_type and delete_button present but text_block absent, the message names text_block.
    missingId: {
      id = R.id.advanced_type;
      ImageView advancedType = ViewBindings.findChildViewById(rootView, id);
      if (advancedType == null) {
        break missingId;
      }

      id = R.id.delete_button;
      ImageView deleteButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteButton == null) {
        break missingId;
      }

      id = R.id.text_block;
      LinearLayout textBlock = ViewBindings.findChildViewById(rootView, id);
      if (textBlock == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if it is not a LinearLayout.
      return new OrderRowTitleMultilineBinding((LinearLayout) rootView, advancedType, deleteButton,
          textBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
