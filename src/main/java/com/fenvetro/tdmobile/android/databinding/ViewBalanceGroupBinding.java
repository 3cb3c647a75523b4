/*
 * Binds the view_balance_group layout, whose root is a ConstraintLayout. inflate builds the tree,
 * and bind looks up seven required descendants by id, among them a TriStateCheckBox, a
 * ScrollingView and a title TextView, then wraps them with the root. The lookups run in a fixed
 * order, and the first missing id stops binding with a NullPointerException that names it. The
 * root cast happens only once all seven are found.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.syncscroll.ScrollingView;
import com.fenvetro.widget.tristate.TriStateCheckBox;

public final class ViewBalanceGroupBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TriStateCheckBox checkbox;

  /**
   * Typed as a plain View, so any view class under click_view satisfies bind.
   */
  @NonNull
  public final View clickView;

  /**
   * Also a plain View, so bind checks only that some view with the guideline id exists.
   */
  @NonNull
  public final View guideline;

  @NonNull
  public final View rightLine;

  @NonNull
  public final ScrollingView scrollingView;

  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout titleContainer;

  public ViewBalanceGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull TriStateCheckBox checkbox, @NonNull View clickView, @NonNull View guideline,
      @NonNull View rightLine, @NonNull ScrollingView scrollingView, @NonNull TextView title,
      @NonNull ConstraintLayout titleContainer) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.clickView = clickView;
    this.guideline = guideline;
    this.rightLine = rightLine;
    this.scrollingView = scrollingView;
    this.title = title;
    this.titleContainer = titleContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBalanceGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBalanceGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value. A non-null parent is used only
    // for layout params until addView attaches the root.
    View root = inflater.inflate(R.layout.view_balance_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBalanceGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.checkbox;
      TriStateCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.click_view;
      View clickView = ViewBindings.findChildViewById(rootView, id);
      if (clickView == null) {
        break missingId;
      }

      id = R.id.guideline;
      View guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.right_line;
      View rightLine = ViewBindings.findChildViewById(rootView, id);
      if (rightLine == null) {
        break missingId;
      }

      id = R.id.scrolling_view;
      ScrollingView scrollingView = ViewBindings.findChildViewById(rootView, id);
      if (scrollingView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_container;
      ConstraintLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, so a wrong root type shows up as a
      // ClassCastException only when every child id was found.
      return new ViewBalanceGroupBinding((ConstraintLayout) rootView, checkbox, clickView, guideline,
          rightLine, scrollingView, title, titleContainer);
    }
    // Runs only after a break, and id still holds the failing lookup. For example, if checkbox
    // through right_line are present but scrolling_view is missing, the message names
    // scrolling_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
