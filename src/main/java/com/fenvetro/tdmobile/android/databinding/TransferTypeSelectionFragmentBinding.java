/*
 * Binds the transfer_type_selection_fragment layout: a ConstraintLayout root with two
 * RelativeLayout containers, a Guideline and two ImageViews, imageACH and imageCheck. inflate
 * creates the view tree, and bind resolves each of the five children by id into final fields. bind
 * throws if any one of them is absent.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class TransferTypeSelectionFragmentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout achLayout;

  @NonNull
  public final RelativeLayout chkLayout;

  /**
   * A Guideline is a ConstraintLayout helper, but it is still a View, so it is found and held like
   * the others.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageACH;

  @NonNull
  public final ImageView imageCheck;

  public TransferTypeSelectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout achLayout, @NonNull RelativeLayout chkLayout,
      @NonNull Guideline guideline, @NonNull ImageView imageACH, @NonNull ImageView imageCheck) {
    this.rootView = rootView;
    this.achLayout = achLayout;
    this.chkLayout = chkLayout;
    this.guideline = guideline;
    this.imageACH = imageACH;
    this.imageCheck = imageCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransferTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransferTypeSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.transfer_type_selection_fragment, parent, false);
    // Attaching is done here rather than by the inflater, so root is always the inflated layout
    // root and not the parent. With attachToParent true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransferTypeSelectionFragmentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // There are five lookups in declared order. The first null breaks out with id naming that
    // view, and the later lookups are skipped.
    missingId: {
      id = R.id.ach_layout;
      RelativeLayout achLayout = ViewBindings.findChildViewById(rootView, id);
      if (achLayout == null) {
        break missingId;
      }

      id = R.id.chk_layout;
      RelativeLayout chkLayout = ViewBindings.findChildViewById(rootView, id);
      if (chkLayout == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.imageACH;
      ImageView imageACH = ViewBindings.findChildViewById(rootView, id);
      if (imageACH == null) {
        break missingId;
      }

      id = R.id.imageCheck;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      // Reached only when all five views are found. The root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new TransferTypeSelectionFragmentBinding((ConstraintLayout) rootView, achLayout,
          chkLayout, guideline, imageACH, imageCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
