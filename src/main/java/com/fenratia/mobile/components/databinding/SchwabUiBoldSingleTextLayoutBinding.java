/*
 * Binds a layout whose root is a LinearLayout holding one required text view. inflate builds the
 * layout detached, appends it to a parent if asked, and then hands the root to bind. bind finds
 * the text view by id and throws if it is absent, so no instance exists without it.
 */
package com.fenratia.mobile.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenratia.mobile.components.R;
import com.fenratia.mobile.components.views.SchwabUITextView;

public final class SchwabUiBoldSingleTextLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SchwabUITextView boldSingleTextTextView;

  public SchwabUiBoldSingleTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull SchwabUITextView boldSingleTextTextView) {
    this.rootView = rootView;
    this.boldSingleTextTextView = boldSingleTextTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SchwabUiBoldSingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SchwabUiBoldSingleTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent, when given, only shapes layout params.
    // Attaching is done by addView below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.schwab_ui_bold_single_text_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SchwabUiBoldSingleTextLayoutBinding bind(@NonNull View rootView) {
    // Only one child, so a plain if replaces the labelled-block pattern used by the larger
    // bindings.
    int id = R.id.bold_single_text_textView;
    SchwabUITextView boldSingleTextTextView = ViewBindings.findChildViewById(rootView, id);
    if (boldSingleTextTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the view passed in is not a LinearLayout.
    return new SchwabUiBoldSingleTextLayoutBinding((LinearLayout) rootView, boldSingleTextTextView);
  }
}
