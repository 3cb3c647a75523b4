/*
 * Holds direct references to the five child views of the symbol_header_title layout, whose root is
 * a ConstraintLayout, so callers can reach them without repeated lookups. Both inflate overloads
 * pass the inflated root to bind. bind looks up each child by id in a fixed order and then either
 * builds the holder or throws, naming the first id it could not find. All fields are final and set
 * once, so a holder stays tied to the view tree it was bound to.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public final class SymbolHeaderTitleBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton changeColumnsBtn;

  @NonNull
  public final View changeColumnsBtnHelpView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TriStateCheckBox triStateCheckbox;

  @NonNull
  public final FrameLayout triStateCheckboxContainer;

  public SymbolHeaderTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton changeColumnsBtn, @NonNull View changeColumnsBtnHelpView,
      @NonNull TextView name, @NonNull TriStateCheckBox triStateCheckbox,
      @NonNull FrameLayout triStateCheckboxContainer) {
    this.rootView = rootView;
    this.changeColumnsBtn = changeColumnsBtn;
    this.changeColumnsBtnHelpView = changeColumnsBtnHelpView;
    this.name = name;
    this.triStateCheckbox = triStateCheckbox;
    this.triStateCheckboxContainer = triStateCheckboxContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SymbolHeaderTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SymbolHeaderTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent supply layout params for the root while still
    // returning the root itself. Attaching is then done by hand, so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.symbol_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SymbolHeaderTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores id before its lookup, so after a break id holds exactly the id that failed.
    // Once an earlier view is missing, no later view is looked up.
    missingId: {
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

      // The cast assumes the layout root is a ConstraintLayout. A root of another type passed
      // straight to bind fails here with ClassCastException, only after all five lookups succeed.
      return new SymbolHeaderTitleBinding((ConstraintLayout) rootView, changeColumnsBtn,
          changeColumnsBtnHelpView, name, triStateCheckbox, triStateCheckboxContainer);
    }
    // Example: if only the name TextView is absent, the first two lookups pass, id is R.id.name at
    // the break, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
