/*
 * Binds a layout that pairs a ListView with an included progress layout under a FrameLayout root.
 * bind requires both children. The progress include is wrapped in its own ProgressBinding, whose
 * bind may also throw for that layout's own required views.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsRollingOptionsBinding implements ViewBinding {
  public final FrameLayout root;

  @NonNull
  public final ListView rollingOptionsList;

  /**
   * Holds the included progress layout's binding, not the view itself.
   */
  @NonNull
  public final ProgressBinding viewProgress;

  public PositionsRollingOptionsBinding(@NonNull FrameLayout rootView,
      @NonNull ListView rollingOptionsList, @NonNull ProgressBinding viewProgress) {
    this.root = rootView;
    this.rollingOptionsList = rollingOptionsList;
    this.viewProgress = viewProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsRollingOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsRollingOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only. Attaching is done afterwards, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.positions_rolling_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsRollingOptionsBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rolling_options_list;
      ListView rollingOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (rollingOptionsList == null) {
        break missingId;
      }

      // Checked after the list, so when both are absent the error names rolling_options_list.
      id = R.id.view_progress;
      View viewProgress = ViewBindings.findChildViewById(rootView, id);
      if (viewProgress == null) {
        break missingId;
      }
      // Reached only with a non-null include root, so the nested bind never receives null.
      ProgressBinding binding_viewProgress = ProgressBinding.bind(viewProgress);

      return new PositionsRollingOptionsBinding((FrameLayout) rootView, rollingOptionsList,
          binding_viewProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
