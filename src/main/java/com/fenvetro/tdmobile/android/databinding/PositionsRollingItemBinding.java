/*
 * Binds a one-row layout whose only tracked child is a text view inside a LinearLayout root.
 * inflate creates the row, and bind throws with that view's ID if it is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsRollingItemBinding implements ViewBinding {
  /**
   * Root container of the row; rollingOptionsItem is found beneath it.
   */
  public final LinearLayout root;

  @NonNull
  public final TextView rollingOptionsItem;

  public PositionsRollingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView rollingOptionsItem) {
    this.root = rootView;
    this.rollingOptionsItem = rollingOptionsItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PositionsRollingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsRollingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is a separate step, so attachToParent
    // set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.positions_rolling_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsRollingItemBinding bind(@NonNull View rootView) {
    // A missing required view leaves the block with its ID for the error message.
    int id;
    missingId: {
      id = R.id.rolling_options_item;
      // The only lookup here, so when the exception below is reached its message always names
      // rolling_options_item.
      TextView rollingOptionsItem = ViewBindings.findChildViewById(rootView, id);
      if (rollingOptionsItem == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast, even after the
      // child check passed.
      return new PositionsRollingItemBinding((LinearLayout) rootView, rollingOptionsItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
