/*
 * Binds the spinner_item_multi_line layout: a LinearLayout root with two FontFitTextView children
 * found by the platform ids text1 and text2. inflate delegates to bind, which finds text1 and then
 * text2, and throws naming the first one absent.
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
import com.fenvetro.tdmobile.widget.FontFitTextView;

public final class SpinnerItemMultiLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FontFitTextView; findChildViewById hands back the found view cast unchecked to this
   * type, so a plain TextView carrying this id would fail with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final FontFitTextView text1;

  @NonNull
  public final FontFitTextView text2;

  public SpinnerItemMultiLineBinding(@NonNull LinearLayout rootView,
      @NonNull FontFitTextView text1, @NonNull FontFitTextView text2) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerItemMultiLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerItemMultiLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_item_multi_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerItemMultiLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Platform ids are used here, so a failure reports an android-package resource name rather
      // than one from the app's own resources.
      id = android.R.id.text1;
      FontFitTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = android.R.id.text2;
      FontFitTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; both texts have already been found by this point.
      return new SpinnerItemMultiLineBinding((LinearLayout) rootView, text1, text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
