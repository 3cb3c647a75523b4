/*
 * Collects typed references to the drawings list screen under a ConstraintLayout root. The root
 * holds text views for all drawing sets, the drawing set name, create, delete all and delete
 * drawing set, plus two FrameLayout dividers, a list header LinearLayout, a content
 * ConstraintLayout, a quotes bar container and an EmptyRecyclerView list. Bind looks up all eleven
 * children one by one, in the order of their names. It builds the holder only if every child is
 * present, so a layout lacking any of them cannot be bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class DrawingsListFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView allDrawingSets;

  @NonNull
  public final TextView createButton;

  @NonNull
  public final FrameLayout createButtonDivider;

  @NonNull
  public final TextView deleteAllButton;

  @NonNull
  public final TextView deleteDrawingSetButton;

  @NonNull
  public final TextView drawingSetName;

  @NonNull
  public final ConstraintLayout genericFragmentContent;

  @NonNull
  public final FrameLayout headerDivider;

  @NonNull
  public final EmptyRecyclerView list;

  @NonNull
  public final LinearLayout listHeader;

  @NonNull
  public final FrameLayout quotesBarContainer;

  /**
   * The constructor does no checks: bind supplies only non-null views, but a direct caller must
   * ensure that itself, since the annotations are not enforced at run time.
   */
  public DrawingsListFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allDrawingSets, @NonNull TextView createButton,
      @NonNull FrameLayout createButtonDivider, @NonNull TextView deleteAllButton,
      @NonNull TextView deleteDrawingSetButton, @NonNull TextView drawingSetName,
      @NonNull ConstraintLayout genericFragmentContent, @NonNull FrameLayout headerDivider,
      @NonNull EmptyRecyclerView list, @NonNull LinearLayout listHeader,
      @NonNull FrameLayout quotesBarContainer) {
    this.rootView = rootView;
    this.allDrawingSets = allDrawingSets;
    this.createButton = createButton;
    this.createButtonDivider = createButtonDivider;
    this.deleteAllButton = deleteAllButton;
    this.deleteDrawingSetButton = deleteDrawingSetButton;
    this.drawingSetName = drawingSetName;
    this.genericFragmentContent = genericFragmentContent;
    this.headerDivider = headerDivider;
    this.list = list;
    this.listHeader = listHeader;
    this.quotesBarContainer = quotesBarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DrawingsListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the width and height declared on the inflated root are not applied; use
    // the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DrawingsListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and then calling addView gives the same tree as attaching during
    // inflation, but lets bind run on the root view itself rather than on the parent.
    View root = inflater.inflate(R.layout.drawings_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DrawingsListFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All eleven lookups share one exit: each null check breaks to the throw below, with id left
    // at the ID just tried.
    missingId: {
      id = R.id.all_drawing_sets;
      TextView allDrawingSets = ViewBindings.findChildViewById(rootView, id);
      if (allDrawingSets == null) {
        break missingId;
      }

      id = R.id.create_button;
      TextView createButton = ViewBindings.findChildViewById(rootView, id);
      if (createButton == null) {
        break missingId;
      }

      // The create button and its divider are separate children with separate IDs, so the layout
      // must declare both even if one is only decorative.
      id = R.id.create_button_divider;
      FrameLayout createButtonDivider = ViewBindings.findChildViewById(rootView, id);
      if (createButtonDivider == null) {
        break missingId;
      }

      id = R.id.delete_all_button;
      TextView deleteAllButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteAllButton == null) {
        break missingId;
      }

      id = R.id.delete_drawing_set_button;
      TextView deleteDrawingSetButton = ViewBindings.findChildViewById(rootView, id);
      if (deleteDrawingSetButton == null) {
        break missingId;
      }

      id = R.id.drawing_set_name;
      TextView drawingSetName = ViewBindings.findChildViewById(rootView, id);
      if (drawingSetName == null) {
        break missingId;
      }

      id = R.id.generic_fragment_content;
      ConstraintLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.header_divider;
      FrameLayout headerDivider = ViewBindings.findChildViewById(rootView, id);
      if (headerDivider == null) {
        break missingId;
      }

      // The list uses the platform ID, so its resource name in the error text is android:id/list
      // and does not fall under the app package.
      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.list_header;
      LinearLayout listHeader = ViewBindings.findChildViewById(rootView, id);
      if (listHeader == null) {
        break missingId;
      }

      id = R.id.quotes_bar_container;
      FrameLayout quotesBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (quotesBarContainer == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup passes, so a wrong root type
      // surfaces as a ClassCastException rather than a missing-ID error.
      return new DrawingsListFragmentBinding((ConstraintLayout) rootView, allDrawingSets,
          createButton, createButtonDivider, deleteAllButton, deleteDrawingSetButton,
          drawingSetName, genericFragmentContent, headerDivider, list, listHeader,
          quotesBarContainer);
    }
    // The ID is resolved against the root's resources; for example, a missing header divider gives
    // a message ending in the app's id/header_divider name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
