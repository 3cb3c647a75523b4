/*
 * Binds the search_quote_layout layout, which has the same three children with the same ids and
 * types as the search list item: a search box frame, a query text field and a clear button image
 * under a FrameLayout root. bind resolves them in order and either returns a filled binding or
 * throws a NullPointerException naming the first missing id.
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

public final class SearchQuoteLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView clearBtn;

  @NonNull
  public final FrameLayout searchBox;

  @NonNull
  public final EditText searchQuery;

  public SearchQuoteLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView clearBtn,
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
  public static SearchQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchQuoteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the optional addView below does, and it needs a parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_quote_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchQuoteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.clear_btn;
      // findChildViewById is generic, so assigning its result to ImageView is an unchecked cast
      // that throws ClassCastException if the view under this id has another type.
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

      return new SearchQuoteLayoutBinding((FrameLayout) rootView, clearBtn, searchBox, searchQuery);
    }
    // Reached only through a break; id then holds the lookup that returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
