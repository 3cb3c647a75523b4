/*
 * Binds a ConstraintLayout holding two mode toggles, each a FrameLayout with an icon, plus P/L day
 * text and caption, a RecyclerView, an empty placeholder, an included progress layout, a title, a
 * view-only section and an info icon. bind performs thirteen ID lookups, takes content from the
 * root itself, and wraps the progress view in its own ProgressBinding. A missing view aborts with
 * NullPointerException naming its ID, and a binding is built only after every lookup succeeds.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsWidgetLayoutBinding implements ViewBinding {
  /**
   * Holds the same object as content, because bind fills both fields from the root.
   */
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout classicMode;

  @NonNull
  public final ImageView classicModeIcon;

  /**
   * Not found by ID. bind assigns the root view itself here.
   */
  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final ConstraintLayout dataContent;

  @NonNull
  public final FrameLayout empty;

  @NonNull
  public final TextView plDay;

  @NonNull
  public final TextView plDayCaption;

  @NonNull
  public final RecyclerView positionsRecyclerView;

  /**
   * A nested binding rather than a plain view. It is built from the view found under
   * R.id.progress, so the included layout's children are reached through this object.
   */
  @NonNull
  public final ProgressBinding progress;

  @NonNull
  public final FrameLayout tilesMode;

  @NonNull
  public final ImageView tilesModeIcon;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout viewOnlyAccount;

  @NonNull
  public final ImageView widgetInfo;

  public PositionsWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout classicMode, @NonNull ImageView classicModeIcon,
      @NonNull ConstraintLayout content, @NonNull ConstraintLayout dataContent,
      @NonNull FrameLayout empty, @NonNull TextView plDay, @NonNull TextView plDayCaption,
      @NonNull RecyclerView positionsRecyclerView, @NonNull ProgressBinding progress,
      @NonNull FrameLayout tilesMode, @NonNull ImageView tilesModeIcon, @NonNull TextView title,
      @NonNull ConstraintLayout viewOnlyAccount, @NonNull ImageView widgetInfo) {
    this.rootView = rootView;
    this.classicMode = classicMode;
    this.classicModeIcon = classicModeIcon;
    this.content = content;
    this.dataContent = dataContent;
    this.empty = empty;
    this.plDay = plDay;
    this.plDayCaption = plDayCaption;
    this.positionsRecyclerView = positionsRecyclerView;
    this.progress = progress;
    this.tilesMode = tilesMode;
    this.tilesModeIcon = tilesModeIcon;
    this.title = title;
    this.viewOnlyAccount = viewOnlyAccount;
    this.widgetInfo = widgetInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done by the addView below, which
    // throws NullPointerException when attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.positions_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsWidgetLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported after the block.
    int id;
    // Lookups follow the constructor order, and the first null breaks out, so only that one ID is
    // reported.
    missingId: {
      id = R.id.classic_mode;
      FrameLayout classicMode = ViewBindings.findChildViewById(rootView, id);
      if (classicMode == null) {
        break missingId;
      }

      id = R.id.classic_mode_icon;
      ImageView classicModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (classicModeIcon == null) {
        break missingId;
      }

      // The root is used directly, because findChildViewById searches only the root's descendants.
      // This cast runs partway through bind, so a root that is not a ConstraintLayout throws
      // ClassCastException before the later views are checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.data_content;
      ConstraintLayout dataContent = ViewBindings.findChildViewById(rootView, id);
      if (dataContent == null) {
        break missingId;
      }

      // This is the platform ID android.R.id.empty, not an app ID. The layout must declare the
      // placeholder with the android namespace for it to be found.
      id = android.R.id.empty;
      FrameLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.pl_day;
      TextView plDay = ViewBindings.findChildViewById(rootView, id);
      if (plDay == null) {
        break missingId;
      }

      id = R.id.pl_day_caption;
      TextView plDayCaption = ViewBindings.findChildViewById(rootView, id);
      if (plDayCaption == null) {
        break missingId;
      }

      id = R.id.positions_recycler_view;
      RecyclerView positionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (positionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }
      // ProgressBinding.bind turns the found view into the nested binding. Any exception it throws
      // leaves this method directly, without the missingId message below.
      ProgressBinding binding_progress = ProgressBinding.bind(progress);

      id = R.id.tiles_mode;
      FrameLayout tilesMode = ViewBindings.findChildViewById(rootView, id);
      if (tilesMode == null) {
        break missingId;
      }

      id = R.id.tiles_mode_icon;
      ImageView tilesModeIcon = ViewBindings.findChildViewById(rootView, id);
      if (tilesModeIcon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_only_account;
      ConstraintLayout viewOnlyAccount = ViewBindings.findChildViewById(rootView, id);
      if (viewOnlyAccount == null) {
        break missingId;
      }

      id = R.id.widget_info;
      ImageView widgetInfo = ViewBindings.findChildViewById(rootView, id);
      if (widgetInfo == null) {
        break missingId;
      }

      // The root is cast a second time, so rootView and content refer to the same
      // ConstraintLayout.
      return new PositionsWidgetLayoutBinding((ConstraintLayout) rootView, classicMode,
          classicModeIcon, content, dataContent, empty, plDay, plDayCaption, positionsRecyclerView,
          binding_progress, tilesMode, tilesModeIcon, title, viewOnlyAccount, widgetInfo);
    }
    // Only reached through a break. id holds the failed lookup, whose resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
