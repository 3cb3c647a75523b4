/*
 * Holds typed references into a sortable_image_header_column layout: a RelativeLayout root, an
 * image view and a nested binding for the arrows subtree. inflate inflates the layout and hands it
 * to bind. bind finds arrows first and wraps it with SortingArrowsCenteredButtonBinding.bind, then
 * finds the image, and throws with the missing view's resource name if either is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SortableImageHeaderColumnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SortingArrowsCenteredButtonBinding arrows;

  @NonNull
  public final ImageView columnImage;

  public SortableImageHeaderColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull SortingArrowsCenteredButtonBinding arrows, @NonNull ImageView columnImage) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.columnImage = columnImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortableImageHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortableImageHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to shape layout params; attaching happens below, so the inflated root
    // and not the parent reaches bind.
    View root = inflater.inflate(R.layout.sortable_image_header_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortableImageHeaderColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrows;
      View arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }
      // This nested bind throws its own NullPointerException if arrow_down or arrow_up is missing,
      // so a failure here names an id from the arrows subtree rather than from this layout.
      SortingArrowsCenteredButtonBinding binding_arrows = SortingArrowsCenteredButtonBinding.bind(arrows);

      id = R.id.column_image;
      ImageView columnImage = ViewBindings.findChildViewById(rootView, id);
      if (columnImage == null) {
        break missingId;
      }

      return new SortableImageHeaderColumnBinding((RelativeLayout) rootView, binding_arrows,
          columnImage);
    }
    // Reached only through a break, when id still holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
