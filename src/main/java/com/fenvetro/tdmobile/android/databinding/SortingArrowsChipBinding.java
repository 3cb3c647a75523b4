/*
 * Binds the sorting_arrows_chip layout: a LinearLayout root containing a nested arrows binding, a
 * clear image, a sort button container and a column name text. bind searches the root's
 * descendants for four ids in order and stops at the first missing one, while the chip view itself
 * is the root and is taken by casting. inflate produces the view and routes it through the same
 * bind path.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SortingArrowsChipBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SortingArrowsCenteredButtonBinding arrows;

  @NonNull
  public final ImageView clearButton;

  @NonNull
  public final LinearLayout sortButton;

  /**
   * Refers to the same view object as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout sortingArrowsChip;

  @NonNull
  public final TextView sortingColumnName;

  public SortingArrowsChipBinding(@NonNull LinearLayout rootView,
      @NonNull SortingArrowsCenteredButtonBinding arrows, @NonNull ImageView clearButton,
      @NonNull LinearLayout sortButton, @NonNull LinearLayout sortingArrowsChip,
      @NonNull TextView sortingColumnName) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.clearButton = clearButton;
    this.sortButton = sortButton;
    this.sortingArrowsChip = sortingArrowsChip;
    this.sortingColumnName = sortingColumnName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortingArrowsChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortingArrowsChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding the view afterwards keeps the returned view
    // the chip root, which bind needs for its casts.
    View root = inflater.inflate(R.layout.sorting_arrows_chip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortingArrowsChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrows;
      View arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }
      // Built before the remaining lookups; if arrow_down or arrow_up is missing inside the arrows
      // view, SortingArrowsCenteredButtonBinding.bind throws before clear_button is even checked.
      SortingArrowsCenteredButtonBinding binding_arrows = SortingArrowsCenteredButtonBinding.bind(arrows);

      id = R.id.clear_button;
      ImageView clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.id.sort_button;
      LinearLayout sortButton = ViewBindings.findChildViewById(rootView, id);
      if (sortButton == null) {
        break missingId;
      }

      // No lookup happens here: the chip is the root itself, and the child search walks only the
      // root's descendants, so the chip is obtained by casting rootView. A root that is not a
      // LinearLayout fails with ClassCastException.
      LinearLayout sortingArrowsChip = (LinearLayout) rootView;

      id = R.id.sorting_column_name;
      TextView sortingColumnName = ViewBindings.findChildViewById(rootView, id);
      if (sortingColumnName == null) {
        break missingId;
      }

      return new SortingArrowsChipBinding((LinearLayout) rootView, binding_arrows, clearButton,
          sortButton, sortingArrowsChip, sortingColumnName);
    }
    // Only the failure path gets here; id is the lookup that broke out, turned into a resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
