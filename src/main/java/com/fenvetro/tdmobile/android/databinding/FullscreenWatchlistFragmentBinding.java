/*
 * Wraps the inflated fullscreen watchlist layout so callers reach its content area, mode bar, list
 * container, warning box and three mode buttons as typed fields. Either inflate overload creates
 * the view tree and passes its root to bind. bind looks up every required child and builds the
 * instance, and it can also be called directly on a view inflated elsewhere.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FullscreenWatchlistFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final LinearLayout layoutMode;

  @NonNull
  public final FrameLayout listContainer;

  /**
   * Holds a nested binding rather than a raw view, built by QuotesWarningBoxBinding.bind from the
   * child with id quotes_warning_box, so that layout's inner views are reached through it.
   */
  @NonNull
  public final QuotesWarningBoxBinding quotesWarningBox;

  @NonNull
  public final ImageButton wlGridMode;

  @NonNull
  public final ImageButton wlListMode;

  @NonNull
  public final ImageButton wlTableMode;

  public FullscreenWatchlistFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericFragmentContent, @NonNull LinearLayout layoutMode,
      @NonNull FrameLayout listContainer, @NonNull QuotesWarningBoxBinding quotesWarningBox,
      @NonNull ImageButton wlGridMode, @NonNull ImageButton wlListMode,
      @NonNull ImageButton wlTableMode) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.layoutMode = layoutMode;
    this.listContainer = listContainer;
    this.quotesWarningBox = quotesWarningBox;
    this.wlGridMode = wlGridMode;
    this.wlListMode = wlListMode;
    this.wlTableMode = wlTableMode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FullscreenWatchlistFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply layout params, while inflate
    // still returns the layout's own root, which bind needs; attaching happens below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fullscreen_watchlist_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenWatchlistFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so a break leaves id naming the first absent view:
    // if layout_mode is absent, the block exits with id equal to R.id.layout_mode, later lookups
    // never run, and the message names that view.
    missingId: {
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.layout_mode;
      LinearLayout layoutMode = ViewBindings.findChildViewById(rootView, id);
      if (layoutMode == null) {
        break missingId;
      }

      id = R.id.list_container;
      FrameLayout listContainer = ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = R.id.quotes_warning_box;
      View quotesWarningBox = ViewBindings.findChildViewById(rootView, id);
      if (quotesWarningBox == null) {
        break missingId;
      }
      QuotesWarningBoxBinding binding_quotesWarningBox = QuotesWarningBoxBinding.bind(quotesWarningBox);

      id = R.id.wl_grid_mode;
      ImageButton wlGridMode = ViewBindings.findChildViewById(rootView, id);
      if (wlGridMode == null) {
        break missingId;
      }

      id = R.id.wl_list_mode;
      ImageButton wlListMode = ViewBindings.findChildViewById(rootView, id);
      if (wlListMode == null) {
        break missingId;
      }

      id = R.id.wl_table_mode;
      ImageButton wlTableMode = ViewBindings.findChildViewById(rootView, id);
      if (wlTableMode == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException instead of the
      // missing-view error.
      return new FullscreenWatchlistFragmentBinding((LinearLayout) rootView,
          genericFragmentContent, layoutMode, listContainer, binding_quotesWarningBox, wlGridMode,
          wlListMode, wlTableMode);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
