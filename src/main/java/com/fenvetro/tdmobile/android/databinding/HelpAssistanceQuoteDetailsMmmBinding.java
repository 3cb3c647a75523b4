/*
 * Binds the views of the help_assistance_quote_details_mmm layout to typed fields, so callers
 * reach them without doing their own ID lookups. Both inflate overloads end in bind. bind looks up
 * the four child views by ID and builds the binding only when it finds every one of them;
 * otherwise it throws a NullPointerException that names the missing ID. The layout root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

/**
 * Holds the root and one reference per required child view; every field is final and set once, in
 * the constructor.
 */
public final class HelpAssistanceQuoteDetailsMmmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivMmm;

  @NonNull
  public final TextView subtitleMmm;

  @NonNull
  public final TextView tvMmm;

  public HelpAssistanceQuoteDetailsMmmBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline, @NonNull ImageView ivMmm, @NonNull TextView subtitleMmm,
      @NonNull TextView tvMmm) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.ivMmm = ivMmm;
    this.subtitleMmm = subtitleMmm;
    this.tvMmm = tvMmm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsMmmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsMmmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done by hand below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.help_assistance_quote_details_mmm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HelpAssistanceQuoteDetailsMmmBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        // break leaves the labeled block with id still holding R.id.guideline, so the code after
        // the block reports that ID; the later views are never looked up.
        break missingId;
      }

      id = R.id.iv_mmm;
      ImageView ivMmm = ViewBindings.findChildViewById(rootView, id);
      if (ivMmm == null) {
        break missingId;
      }

      id = R.id.subtitle_mmm;
      TextView subtitleMmm = ViewBindings.findChildViewById(rootView, id);
      if (subtitleMmm == null) {
        break missingId;
      }

      id = R.id.tv_mmm;
      TextView tvMmm = ViewBindings.findChildViewById(rootView, id);
      if (tvMmm == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new HelpAssistanceQuoteDetailsMmmBinding((ConstraintLayout) rootView, guideline, ivMmm,
          subtitleMmm, tvMmm);
    }
    // getResourceName turns the int ID into its full resource name, of the form package:id/entry,
    // for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
