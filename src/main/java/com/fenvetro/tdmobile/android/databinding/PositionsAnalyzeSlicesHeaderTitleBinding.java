/*
 * Gives typed access to the slices header-title layout: a LinearLayout root with a change-columns
 * image button and two title text views. inflate loads
 * R.layout.positions_analyze_slices_header_title. bind then resolves the three children by ID and
 * returns a binding only when all of them are present.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionsAnalyzeSlicesHeaderTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton analyzeHeaderChangeColumnsBtn;

  @NonNull
  public final TextView analyzeHeaderTitle1;

  @NonNull
  public final TextView analyzeHeaderTitle2;

  public PositionsAnalyzeSlicesHeaderTitleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton analyzeHeaderChangeColumnsBtn,
      @NonNull TextView analyzeHeaderTitle1, @NonNull TextView analyzeHeaderTitle2) {
    this.rootView = rootView;
    this.analyzeHeaderChangeColumnsBtn = analyzeHeaderChangeColumnsBtn;
    this.analyzeHeaderTitle1 = analyzeHeaderTitle1;
    this.analyzeHeaderTitle2 = analyzeHeaderTitle2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSlicesHeaderTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSlicesHeaderTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation while attachment stays manual. This way
    // the same root reaches bind whether or not attachToParent is true.
    View root = inflater.inflate(R.layout.positions_analyze_slices_header_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSlicesHeaderTitleBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so the failure path can name the ID that was not found.
    int id;
    missingId: {
      // Lookups run in the order button, first title, second title, and the first absent view ends
      // the block.
      id = R.id.analyze_header_change_columns_btn;
      ImageButton analyzeHeaderChangeColumnsBtn =
          (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (analyzeHeaderChangeColumnsBtn == null) {
        break missingId;
      }

      id = R.id.analyze_header_title1;
      TextView analyzeHeaderTitle1 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeHeaderTitle1 == null) {
        break missingId;
      }

      id = R.id.analyze_header_title2;
      TextView analyzeHeaderTitle2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (analyzeHeaderTitle2 == null) {
        break missingId;
      }

      // This cast cannot fail on a missing ID, but it throws ClassCastException if the root is not
      // a LinearLayout.
      return new PositionsAnalyzeSlicesHeaderTitleBinding((LinearLayout) rootView,
          analyzeHeaderChangeColumnsBtn, analyzeHeaderTitle1, analyzeHeaderTitle2);
    }
    // getResourceName converts the stored integer ID into a readable resource name, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
