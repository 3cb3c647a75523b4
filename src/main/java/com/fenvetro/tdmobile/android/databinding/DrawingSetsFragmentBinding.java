/*
 * Provides typed references into the drawing sets screen: a ConstraintLayout root containing a
 * create button, a content ConstraintLayout, a quotes bar container and an EmptyRecyclerView list.
 * The inflate overloads build the layout and hand it to bind, which resolves the four children in
 * a fixed order. Bind then returns a fully populated holder or throws, naming the first missing
 * ID.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class DrawingSetsFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final ConstraintLayout genericFragmentContent;

  /**
   * The list is the project's EmptyRecyclerView, found under the platform list ID rather than an
   * ID from the app's own resources.
   */
  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final FrameLayout quotesBarContainer;

  public DrawingSetsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView createButton, @NonNull ConstraintLayout genericFragmentContent,
      @NonNull EmptyRecyclerView list, @NonNull FrameLayout quotesBarContainer) {
    this.rootView = rootView;
    this.createButton = createButton;
    this.genericFragmentContent = genericFragmentContent;
    this.list = list;
    this.quotesBarContainer = quotesBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingSetsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingSetsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.drawing_sets_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingSetsFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      ConstraintLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      // The layout must declare this child with the platform ID, and if it is missing the error
      // message names it as android:id/list.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.quotes_bar_container;
      FrameLayout quotesBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesBarContainer == null) {
        break missingId;
      }

      return new DrawingSetsFragmentBinding((ConstraintLayout) rootView, createButton,
          genericFragmentContent, list, quotesBarContainer);
    }
    // For example, if the create button is absent, id still equals R.id.create_button here, and
    // the message ends with the package-qualified name of create_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
