/*
 * Binds the editable_searchable_list_fragment layout: a LinearLayout root with a search-list
 * TextView, a nested progress layout, a RecyclerView list and a FrameLayout container. bind finds
 * the children by id in a fixed order, wraps the progress view in ProgressBinding, and throws on
 * the first missing id. The content field is the root itself, so in a binding from bind,
 * genericFragmentContent and rootView are one object and need no lookup.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class EditableSearchableListFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView emptySearchList;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final FrameLayout quotesBarContainer;

  public EditableSearchableListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptySearchList, @NonNull LinearLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress, @NonNull RecyclerView list,
      @NonNull FrameLayout quotesBarContainer) {
    this.rootView = rootView;
    this.emptySearchList = emptySearchList;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.list = list;
    this.quotesBarContainer = quotesBarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableSearchableListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditableSearchableListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root for bind; attaching by hand afterwards
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.editable_searchable_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableSearchableListFragmentBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so the failure below can name the missing view.
    int id;
    missingId: {
      id = R.id.empty_search_list;
      TextView emptySearchList = ViewBindings.findChildViewById(rootView, id);
      if (emptySearchList == null) {
        break missingId;
      }

      // The content view is the root cast to LinearLayout, so it adds no missing-id case; a root
      // of another type throws ClassCastException here.
      LinearLayout genericFragmentContent = (LinearLayout) rootView;

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // Anything ProgressBinding.bind throws surfaces here, before list and quotes_bar_container
      // are checked.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = android.R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quotes_bar_container;
      FrameLayout quotesBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesBarContainer == null) {
        break missingId;
      }

      return new EditableSearchableListFragmentBinding((LinearLayout) rootView, emptySearchList,
          genericFragmentContent, binding_genericFragmentProgress, list, quotesBarContainer);
    }
    // The last id set names the failure: if only quotes_bar_container is absent, id holds
    // R.id.quotes_bar_container after three successful lookups and the content cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
