/*
 * Holds typed references into a layout whose root is a LinearLayout containing a TextView with the
 * platform id text1. Both inflate overloads end in bind. Callers may also pass an already inflated
 * view straight to bind. bind looks up the child, casts the root and builds the holder, or throws
 * if the child is absent.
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

public final class SpinnerViewNoArrowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  public SpinnerViewNoArrowBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewNoArrowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerViewNoArrowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach set to false, even when attachToParent is true, so the
    // parent only supplies layout params and the add happens explicitly below. With a null parent
    // and attachToParent true, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.spinner_view_no_arrow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerViewNoArrowBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup record its id and jump to the shared error path
    // below; success returns from inside the block.
    missingId: {
      TextView text1 = ViewBindings.findChildViewById(rootView, android.R.id.text1);
      if (text1 == null) {
        id = android.R.id.text1;
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new SpinnerViewNoArrowBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
