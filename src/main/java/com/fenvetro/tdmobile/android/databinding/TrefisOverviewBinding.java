/*
 * Binds the trefis_overview layout, rooted at a LinearLayout, to typed fields: an expand
 * ImageView, a header LinearLayout and its TextView, a NestedScrollView, a PatchedTextView, and a
 * nested HorizontalDividerNoPaddingBinding for the divider. bind resolves expand_img,
 * overview_content, overview_divider, overview_header, overview_header_text and overview_text in
 * that order and stops at the first one missing. overviewContainer is not looked up. It is the
 * root itself, so rootView and overviewContainer always refer to the same view.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.PatchedTextView;

public final class TrefisOverviewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ImageView expandImg;

  /**
   * The same object as rootView; bind takes it from the root instead of searching by id.
   */
  @NonNull
  public final LinearLayout overviewContainer;

  @NonNull
  public final NestedScrollView overviewContent;

  /**
   * Nested binding whose root is the view with id overview_divider; that view's children are
   * resolved by HorizontalDividerNoPaddingBinding.bind.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding overviewDivider;

  @NonNull
  public final LinearLayout overviewHeader;

  @NonNull
  public final TextView overviewHeaderText;

  @NonNull
  public final PatchedTextView overviewText;

  public TrefisOverviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView expandImg,
      @NonNull LinearLayout overviewContainer, @NonNull NestedScrollView overviewContent,
      @NonNull HorizontalDividerNoPaddingBinding overviewDivider,
      @NonNull LinearLayout overviewHeader, @NonNull TextView overviewHeaderText,
      @NonNull PatchedTextView overviewText) {
    this.rootView = rootView;
    this.expandImg = expandImg;
    this.overviewContainer = overviewContainer;
    this.overviewContent = overviewContent;
    this.overviewDivider = overviewDivider;
    this.overviewHeader = overviewHeader;
    this.overviewHeaderText = overviewHeaderText;
    this.overviewText = overviewText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters; with attachToParent true, a null parent fails at the
    // addView below.
    View root = inflater.inflate(R.layout.trefis_overview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisOverviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.expand_img;
      ImageView expandImg = ViewBindings.findChildViewById(rootView, id);
      if (expandImg == null) {
        break missingId;
      }

      // Taking the root directly sets no id and can never break; the cast throws
      // ClassCastException, not the missing-id exception, when the root is not a LinearLayout.
      LinearLayout overviewContainer = (LinearLayout) rootView;

      id = R.id.overview_content;
      NestedScrollView overviewContent = ViewBindings.findChildViewById(rootView, id);
      if (overviewContent == null) {
        break missingId;
      }

      id = R.id.overview_divider;
      // Found as a plain View because only the nested binding needs the divider's concrete type.
      View overviewDivider = ViewBindings.findChildViewById(rootView, id);
      if (overviewDivider == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates from here, so overview_header and the later
      // ids are not checked in that case.
      HorizontalDividerNoPaddingBinding binding_overviewDivider = HorizontalDividerNoPaddingBinding.bind(overviewDivider);

      id = R.id.overview_header;
      LinearLayout overviewHeader = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeader == null) {
        break missingId;
      }

      id = R.id.overview_header_text;
      TextView overviewHeaderText = ViewBindings.findChildViewById(rootView, id);
      if (overviewHeaderText == null) {
        break missingId;
      }

      id = R.id.overview_text;
      PatchedTextView overviewText = ViewBindings.findChildViewById(rootView, id);
      if (overviewText == null) {
        break missingId;
      }

      // The root is cast again here; it is the same object already held in overviewContainer.
      return new TrefisOverviewBinding((LinearLayout) rootView, expandImg, overviewContainer,
          overviewContent, binding_overviewDivider, overviewHeader, overviewHeaderText, overviewText);
    }
    // id always names the failed lookup, because each break directly follows the assignment for
    // that view and the container step sets none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
