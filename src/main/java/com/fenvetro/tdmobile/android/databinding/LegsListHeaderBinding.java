/*
 * Binds the legs list header layout, whose root is itself a ScrollableListHeader, so no child
 * lookup takes place and both fields hold that one view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.ScrollableListHeader;

public final class LegsListHeaderBinding implements ViewBinding {
  @NonNull
  public final ScrollableListHeader rootView;

  @NonNull
  public final ScrollableListHeader scrollHeader;

  public LegsListHeaderBinding(@NonNull ScrollableListHeader rootView,
      @NonNull ScrollableListHeader scrollHeader) {
    this.rootView = rootView;
    this.scrollHeader = scrollHeader;
  }

  @Override
  @NonNull
  public ScrollableListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static LegsListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LegsListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added with parent.addView
    // after inflation.
    View root = inflater.inflate(R.layout.legs_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LegsListHeaderBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message rootView instead of
    // failing later at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated or passed root is not a
    // ScrollableListHeader.
    ScrollableListHeader scrollHeader = (ScrollableListHeader) rootView;

    return new LegsListHeaderBinding((ScrollableListHeader) rootView, scrollHeader);
  }
}
