/*
 * Wraps a layout whose LinearLayout root contains one RecyclerView with id frequent_drawings_list.
 * inflate loads the layout and passes its root to bind. bind resolves the list below the root or
 * throws a NullPointerException naming the missing id.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class FrequentDrawingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView frequentDrawingsList;

  public FrequentDrawingsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView frequentDrawingsList) {
    this.rootView = rootView;
    this.frequentDrawingsList = frequentDrawingsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentDrawingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentDrawingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below and then requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.frequent_drawings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentDrawingsBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    // There is only one lookup, so a break here always reports frequent_drawings_list.
    missingId: {
      id = R.id.frequent_drawings_list;
      RecyclerView frequentDrawingsList = ViewBindings.findChildViewById(rootView, id);
      if (frequentDrawingsList == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new FrequentDrawingsBinding((LinearLayout) rootView, frequentDrawingsList);
    }
    // getResourceName turns the numeric id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
