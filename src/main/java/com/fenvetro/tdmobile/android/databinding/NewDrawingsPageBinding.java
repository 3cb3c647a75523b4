/*
 * Binds the new_drawings_page layout to typed fields: a FrameLayout root holding a LinearLayout
 * content area, an included progress view and an EmptyRecyclerView. inflate hands its root to
 * bind, which resolves the three children in order. bind wraps the progress view in a
 * ProgressBinding before the list is looked up. Any absent child ends in a NullPointerException
 * carrying that child's resource name.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class NewDrawingsPageBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout genericFragmentContent;

  /**
   * A nested binding over the included progress view rather than the view itself.
   */
  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final EmptyRecyclerView list;

  public NewDrawingsPageBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewDrawingsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewDrawingsPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_drawings_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewDrawingsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // ProgressBinding.bind runs before the list lookup, so it is invoked even when the list
      // turns out to be missing and the method then throws.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      // The list uses the platform ID android.R.id.list yet must be an EmptyRecyclerView; another
      // class under that ID fails with a ClassCastException.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      return new NewDrawingsPageBinding((FrameLayout) rootView, genericFragmentContent,
          binding_genericFragmentProgress, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
