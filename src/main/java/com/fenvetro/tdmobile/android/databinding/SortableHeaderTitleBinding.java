/*
 * Wraps one inflated sortable_header_title layout, holding typed references to its
 * ConstraintLayout root and nine required children so callers avoid repeated id lookups. Callers
 * either call inflate, which inflates the layout and then delegates to bind, or call bind directly
 * on a view they already have. bind looks up each child by id in a fixed order and fails fast on
 * the first one absent, so a binding object exists only when every lookup succeeded. The arrows
 * child is not kept as a plain view; it is wrapped in its own nested binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public final class SortableHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View analyzeHelpView;

  /**
   * Nested binding for the arrows subtree, built by passing the found arrows view to that
   * binding's bind method; its inner views are reached through this field.
   */
  @NonNull
  public final PositionsSortingArrowsCenteredButtonBinding arrows;

  @NonNull
  public final ImageButton changeColumnsBtn;

  @NonNull
  public final View changeColumnsBtnHelpView;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout nameContainer;

  @NonNull
  public final View sortHelpView;

  @NonNull
  public final TriStateCheckBox triStateCheckbox;

  @NonNull
  public final FrameLayout triStateCheckboxContainer;

  /**
   * Stores the references exactly as given, without checking them; bind is the path that
   * guarantees each one was actually found in the layout.
   */
  public SortableHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull View analyzeHelpView, @NonNull PositionsSortingArrowsCenteredButtonBinding arrows,
      @NonNull ImageButton changeColumnsBtn, @NonNull View changeColumnsBtnHelpView,
      @NonNull TextView name, @NonNull LinearLayout nameContainer, @NonNull View sortHelpView,
      @NonNull TriStateCheckBox triStateCheckbox,
      @NonNull FrameLayout triStateCheckboxContainer) {
    this.rootView = rootView;
    this.analyzeHelpView = analyzeHelpView;
    this.arrows = arrows;
    this.changeColumnsBtn = changeColumnsBtn;
    this.changeColumnsBtnHelpView = changeColumnsBtnHelpView;
    this.name = name;
    this.nameContainer = nameContainer;
    this.sortHelpView = sortHelpView;
    this.triStateCheckbox = triStateCheckbox;
    this.triStateCheckboxContainer = triStateCheckboxContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and the caller
   * must add it somewhere itself.
   */
  @NonNull
  public static SortableHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SortableHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to that parent
    // without attaching; attaching is done explicitly below so that bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.sortable_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SortableHeaderTitleBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; each step assigns it before searching, so after a
    // break it names exactly the child that was missing.
    int id;
    // Labeled block used as an early exit: any failed lookup breaks out to the error path after
    // the block, while full success returns from inside, so that error code runs only on failure.
    missingId: {
      id = R.id.analyze_help_view;
      View analyzeHelpView = ViewBindings.findChildViewById(rootView, id);
      if (analyzeHelpView == null) {
        break missingId;
      }

      id = R.id.arrows;
      View arrows = ViewBindings.findChildViewById(rootView, id);
      if (arrows == null) {
        break missingId;
      }
      // Runs as soon as the arrows view is found and before the remaining lookups, so the nested
      // binding is built even when a later child turns out to be missing and the whole bind then
      // throws.
      PositionsSortingArrowsCenteredButtonBinding binding_arrows = PositionsSortingArrowsCenteredButtonBinding.bind(arrows);

      id = R.id.change_columns_btn;
      ImageButton changeColumnsBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeColumnsBtn == null) {
        break missingId;
      }

      id = R.id.change_columns_btn_help_view;
      View changeColumnsBtnHelpView = ViewBindings.findChildViewById(rootView, id);
      if (changeColumnsBtnHelpView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_container;
      LinearLayout nameContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameContainer == null) {
        break missingId;
      }

      id = R.id.sort_help_view;
      View sortHelpView = ViewBindings.findChildViewById(rootView, id);
      if (sortHelpView == null) {
        break missingId;
      }

      id = R.id.tri_state_checkbox;
      TriStateCheckBox triStateCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (triStateCheckbox == null) {
        break missingId;
      }

      id = R.id.tri_state_checkbox_container;
      FrameLayout triStateCheckboxContainer = ViewBindings.findChildViewById(rootView, id);
      if (triStateCheckboxContainer == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new SortableHeaderTitleBinding((ConstraintLayout) rootView, analyzeHelpView,
          binding_arrows, changeColumnsBtn, changeColumnsBtnHelpView, name, nameContainer,
          sortHelpView, triStateCheckbox, triStateCheckboxContainer);
    }
    // Converts the numeric id into its full resource name for the message, so a failed name lookup
    // reports the name id's resource name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
