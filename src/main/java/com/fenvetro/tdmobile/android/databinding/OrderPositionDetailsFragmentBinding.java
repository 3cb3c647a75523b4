/*
 * Binds a fragment layout with a LinearLayout root, an inner content LinearLayout, an included
 * progress layout and a PositionDetailsTableView. bind looks the three children up in order. The
 * progress include is found as a plain View and wrapped by ProgressBinding.bind, so a failure
 * inside that include is thrown from ProgressBinding rather than reported here. The root is cast
 * only after all lookups succeed.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.positions.positionDetailsTable.PositionDetailsTableView;

public final class OrderPositionDetailsFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Unlike in OrderFiltersFragmentBinding, this content view is a separate child found by id, not
   * the root itself.
   */
  @NonNull
  public final LinearLayout genericFragmentContent;

  @NonNull
  public final ProgressBinding genericFragmentProgress;

  @NonNull
  public final PositionDetailsTableView positionTableView;

  public OrderPositionDetailsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout genericFragmentContent,
      @NonNull ProgressBinding genericFragmentProgress,
      @NonNull PositionDetailsTableView positionTableView) {
    this.rootView = rootView;
    this.genericFragmentContent = genericFragmentContent;
    this.genericFragmentProgress = genericFragmentProgress;
    this.positionTableView = positionTableView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderPositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderPositionDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached against parent to pick up its layout parameters; when
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_position_details_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderPositionDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.generic_fragment_content;
      LinearLayout genericFragmentContent = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentContent == null) {
        break missingId;
      }

      id = R.id.generic_fragment_progress;
      View genericFragmentProgress = ViewBindings.findChildViewById(rootView, id);
      if (genericFragmentProgress == null) {
        break missingId;
      }
      // The progress binding is created before the table view is checked, so if
      // position_table_view is missing, this binding is discarded along with the exception.
      ProgressBinding binding_genericFragmentProgress = ProgressBinding.bind(genericFragmentProgress);

      id = R.id.position_table_view;
      // findChildViewById returns the view typed as PositionDetailsTableView, so a view with this
      // id but of another class throws ClassCastException here instead of a NullPointerException.
      PositionDetailsTableView positionTableView = ViewBindings.findChildViewById(rootView, id);
      if (positionTableView == null) {
        break missingId;
      }

      return new OrderPositionDetailsFragmentBinding((LinearLayout) rootView, genericFragmentContent,
          binding_genericFragmentProgress, positionTableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
