/*
 * Binds sortable_header_column: a RelativeLayout with a name text and an included sorting-arrows
 * layout. inflate builds the view and calls bind. bind wraps the arrows include in its own binding
 * and then finds the name view; if either id is absent, the lookup stops and a
 * NullPointerException names the missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SortableHeaderColumnBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Nested binding produced by SortingArrowsCenteredButtonBinding.bind from the view found under
   * R.id.arrows.
   */
  @NonNull
  public final SortingArrowsCenteredButtonBinding arrows;

  @NonNull
  public final AppCompatTextView name;

  public SortableHeaderColumnBinding(@NonNull RelativeLayout rootView,
      @NonNull SortingArrowsCenteredButtonBinding arrows, @NonNull AppCompatTextView name) {
    this.rootView = rootView;
    this.arrows = arrows;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SortableHeaderColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortableHeaderColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sortable_header_column, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortableHeaderColumnBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.arrows;
      View arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }
      // The include is bound before name is looked up, so if binding the arrows layout throws, the
      // name check never runs.
      SortingArrowsCenteredButtonBinding binding_arrows = SortingArrowsCenteredButtonBinding.bind(arrows);

      id = R.id.name;
      AppCompatTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a different root type throws ClassCastException even
      // after both children were found.
      return new SortableHeaderColumnBinding((RelativeLayout) rootView, binding_arrows, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
