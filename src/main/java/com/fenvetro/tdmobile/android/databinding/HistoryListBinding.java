/*
 * Binds the history_list layout: a FrameLayout root containing a ListView, a TextView and an inner
 * FrameLayout. Two of the three children use the framework ids android.R.id.list and
 * android.R.id.empty rather than app ids. bind looks them up alongside the app's
 * generic_fragment_content in the order empty, content, list, and throws naming the first id it
 * does not find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class HistoryListBinding implements ViewBinding {
  /**
   * bind casts the supplied root to FrameLayout, so another root type throws ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final FrameLayout genericFragmentContent;

  @NonNull
  public final ListView list;

  public HistoryListBinding(@NonNull FrameLayout rootView, @NonNull TextView empty,
      @NonNull FrameLayout genericFragmentContent, @NonNull ListView list) {
    this.rootView = rootView;
    this.empty = empty;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is this layout's root; the parent only lends layout params.
    View root = inflater.inflate(R.layout.history_list, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryListBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first missing view for the error message.
    int id;
    missingId: {
      // Framework id, so a missing view here is reported with the resource name android:id/empty
      // rather than a name in the app's package.
      id = android.R.id.empty;
      TextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      FrameLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = android.R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; genericFragmentContent is a separate lookup by id and is
      // not the result of this cast.
      return new HistoryListBinding((FrameLayout) rootView, empty, genericFragmentContent, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
