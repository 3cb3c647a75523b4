/*
 * Binds the search_list_item layout: a FrameLayout root holding a search box frame, a text field
 * for the query and a clear button image. inflate builds the tree and passes its root to bind.
 * bind finds the three children by id and builds the binding, or throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final FrameLayout searchBox;

  @NonNull
  public final EditText searchQuery;

  public SearchListItemBinding(@NonNull FrameLayout rootView, @NonNull ImageView clearBtn,
      @NonNull FrameLayout searchBox, @NonNull EditText searchQuery) {
    this.rootView = rootView;
    this.clearBtn = clearBtn;
    this.searchBox = searchBox;
    this.searchQuery = searchQuery;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; with attachToParent true the root is added through addView
    // below, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run in the order clear_btn, search_box, search_query, and id is set before each one,
    // so if search_box is absent the break leaves id at R.id.search_box even when search_query is
    // also missing.
    missingId: {
      id = R.id.clear_btn;
      ImageView clearBtn = ViewBindings.findChildViewById(rootView, id);
      if (clearBtn == null) {
        break missingId;
      }

      id = R.id.search_box;
      FrameLayout searchBox = ViewBindings.findChildViewById(rootView, id);
      if (searchBox == null) {
        break missingId;
      }

      id = R.id.search_query;
      EditText searchQuery = ViewBindings.findChildViewById(rootView, id);
      if (searchQuery == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new SearchListItemBinding((FrameLayout) rootView, clearBtn, searchBox, searchQuery);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
