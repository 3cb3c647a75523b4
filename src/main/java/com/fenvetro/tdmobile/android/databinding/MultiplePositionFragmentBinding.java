/*
 * Binds the multiple_position_fragment layout, whose root is a LinearLayout holding a ListView, to
 * typed fields. Callers can inflate the layout through either inflate overload, and both end in
 * bind. Callers can also pass a view they already inflated straight to bind. bind resolves the
 * list view and throws a NullPointerException naming the absent ID, so a binding returned by bind
 * has both fields set.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class MultiplePositionFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ListView positionsList;

  public MultiplePositionFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ListView positionsList) {
    this.rootView = rootView;
    this.positionsList = positionsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root, which bind expects, while
    // parent still supplies layout parameters; attaching follows separately and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.multiple_position_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplePositionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.positions_list;
      ListView positionsList = ViewBindings.findChildViewById(rootView, id);
      if (positionsList == null) {
        break missingId;
      }

      return new MultiplePositionFragmentBinding((LinearLayout) rootView, positionsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
