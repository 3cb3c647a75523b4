/*
 * Gives typed access to the data_points_editor layout: a LinearLayout root holding a Spinner and
 * an EmptyRecyclerView. Both inflate overloads end in bind, which looks up the spinner by an app
 * id and the list by the platform id android.R.id.list. It throws naming the first one it cannot
 * find.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.recycler.EmptyRecyclerView;

public final class DataPointsEditorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner instrumentTypeSelector;

  /**
   * Found under the platform id android.R.id.list, so any layout change must keep that id on an
   * EmptyRecyclerView for bind to succeed.
   */
  @NonNull
  public final EmptyRecyclerView list;

  public DataPointsEditorBinding(@NonNull LinearLayout rootView,
      @NonNull Spinner instrumentTypeSelector, @NonNull EmptyRecyclerView list) {
    this.rootView = rootView;
    this.instrumentTypeSelector = instrumentTypeSelector;
    this.list = list;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DataPointsEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DataPointsEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.data_points_editor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DataPointsEditorBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // A failed lookup exits with id set to the view just sought. If the spinner is found but the
    // list is not, the message names android.R.id.list.
    missingId: {
      id = R.id.instrument_type_selector;
      Spinner instrumentTypeSelector = ViewBindings.findChildViewById(rootView, id);
      if (instrumentTypeSelector == null) {
        break missingId;
      }

      id = android.R.id.list;
      EmptyRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed, so a wrong root type surfaces as
      // ClassCastException, not as the missing-view message.
      return new DataPointsEditorBinding((LinearLayout) rootView, instrumentTypeSelector, list);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
