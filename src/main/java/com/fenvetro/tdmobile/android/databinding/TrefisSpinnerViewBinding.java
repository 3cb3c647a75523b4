/*
 * Binds the trefis_spinner_view layout, a LinearLayout root that holds one TextView with the
 * platform id android.R.id.text1. inflate builds the view and calls bind, which returns the
 * binding or throws, naming text1, when that child is absent.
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

public final class TrefisSpinnerViewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView text1;

  public TrefisSpinnerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisSpinnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching by addView below requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trefis_spinner_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisSpinnerViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // text1 is a platform id, so the layout must use android.R.id.text1 rather than an app id,
      // and the failure message resolves it as an android resource.
      id = android.R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      // The root cast runs only after text1 was found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new TrefisSpinnerViewBinding((LinearLayout) rootView, text1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
