/*
 * Wraps the quotes_list_header layout, whose root is itself a SortableScrollableListHeader, so
 * bind needs no child lookup and a binding it builds has rootView and scrollHeader on the same
 * object.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.quotes.list.SortableScrollableListHeader;

public final class QuotesListHeaderBinding implements ViewBinding {
  public final SortableScrollableListHeader rootView;

  @NonNull
  public final SortableScrollableListHeader scrollHeader;

  public QuotesListHeaderBinding(@NonNull SortableScrollableListHeader rootView,
      @NonNull SortableScrollableListHeader scrollHeader) {
    this.rootView = rootView;
    this.scrollHeader = scrollHeader;
  }

  @Override
  @NonNull
  public SortableScrollableListHeader getRoot() {
    return rootView;
  }

  @NonNull
  public static QuotesListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached header; adding getRoot to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; with attachToParent true, addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.quotes_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesListHeaderBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so without this check the binding would be built holding null
    // references.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is any other type.
    SortableScrollableListHeader scrollHeader = (SortableScrollableListHeader) rootView;

    return new QuotesListHeaderBinding((SortableScrollableListHeader) rootView, scrollHeader);
  }
}
