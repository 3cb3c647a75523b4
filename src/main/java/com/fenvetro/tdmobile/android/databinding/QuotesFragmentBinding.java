/*
 * Binds the quotes_fragment layout, whose root must be a FrameLayout, to its two required
 * children: a LinearLayout content area and an inner FrameLayout list container. inflate creates
 * the tree from the resource, optionally adds it to a parent, and passes the root to bind. bind
 * finds both children by id and throws a NullPointerException naming the first one missing.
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

public final class QuotesFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout genericFragmentContent;

  /**
   * A separate FrameLayout inside the root, found by id, not the root itself.
   */
  @NonNull
  public final FrameLayout listContainer;

  public QuotesFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout genericFragmentContent, @NonNull FrameLayout listContainer) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.listContainer = listContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the outer FrameLayout holding both bound children.
    return rootView;
  }

  @NonNull
  public static QuotesFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller attaches the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuotesFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.quotes_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuotesFragmentBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so the error below can name the missing one.
    int id;
    // generic_fragment_content is checked before list_container, so if both are absent the error
    // names generic_fragment_content.
    missingId: {
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      // The root cast to FrameLayout throws ClassCastException if the layout root has another
      // type.
      return new QuotesFragmentBinding((FrameLayout) rootView, genericFragmentContent,
          listContainer);
    }
    // Reached only after a break, with id naming the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
