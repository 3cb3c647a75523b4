/*
 * Maps the walk limit layout, a ConstraintLayout root, to typed fields. These are four editable
 * spinner rows, each wrapped in its own WalkLimitEditableSpinnerBinding, a divider wrapped in its
 * binding, a guideline, an info image and several text views. bind resolves them in a fixed order,
 * binding each nested row as soon as it is found, and returns the instance only when every lookup
 * succeeds. A missing view anywhere, including one inside a spinner row, stops binding with an
 * exception.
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

public final class WalkLimitViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalDividerNoPaddingBinding divider;

  /**
   * Each of the four spinner-row fields is a separate binding over its own copy of the editable
   * spinner layout. Because each row's lookups are scoped to that row's root, their down, edit and
   * up views stay distinct even though the child ids repeat.
   */
  @NonNull
  public final WalkLimitEditableSpinnerBinding endPriceLayout;

  /**
   * Required like the other children, so a layout without this guideline fails bind even though a
   * guideline draws nothing.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageWlInfo;

  @NonNull
  public final WalkLimitEditableSpinnerBinding priceIncLayout;

  @NonNull
  public final WalkLimitEditableSpinnerBinding startPriceLayout;

  @NonNull
  public final WalkLimitEditableSpinnerBinding timeIncLayout;

  @NonNull
  public final TextView tvEndPrice;

  @NonNull
  public final TextView tvPriceInc;

  @NonNull
  public final TextView tvStartPrice;

  @NonNull
  public final TextView tvTimeInc;

  @NonNull
  public final TextView walkLimitAsk;

  @NonNull
  public final TextView walkLimitBid;

  @NonNull
  public final TextView walkLimitTitle;

  public WalkLimitViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalDividerNoPaddingBinding divider,
      @NonNull WalkLimitEditableSpinnerBinding endPriceLayout, @NonNull Guideline guideline,
      @NonNull ImageView imageWlInfo, @NonNull WalkLimitEditableSpinnerBinding priceIncLayout,
      @NonNull WalkLimitEditableSpinnerBinding startPriceLayout,
      @NonNull WalkLimitEditableSpinnerBinding timeIncLayout, @NonNull TextView tvEndPrice,
      @NonNull TextView tvPriceInc, @NonNull TextView tvStartPrice, @NonNull TextView tvTimeInc,
      @NonNull TextView walkLimitAsk, @NonNull TextView walkLimitBid,
      @NonNull TextView walkLimitTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.endPriceLayout = endPriceLayout;
    this.guideline = guideline;
    this.imageWlInfo = imageWlInfo;
    this.priceIncLayout = priceIncLayout;
    this.startPriceLayout = startPriceLayout;
    this.timeIncLayout = timeIncLayout;
    this.tvEndPrice = tvEndPrice;
    this.tvPriceInc = tvPriceInc;
    this.tvStartPrice = tvStartPrice;
    this.tvTimeInc = tvTimeInc;
    this.walkLimitAsk = walkLimitAsk;
    this.walkLimitBid = walkLimitBid;
    this.walkLimitTitle = walkLimitTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WalkLimitViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is detached and the caller places
    // it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WalkLimitViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false in the inflater call. Attaching, when asked for, is done by
    // addView after inflation and requires a non-null parent.
    View root = inflater.inflate(R.layout.walk_limit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WalkLimitViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Runs fourteen lookups in the order below, and id always holds the one last tried. With
    // end_price_layout present but guideline absent, the break leaves id at R.id.guideline and the
    // message names it.
    missingId: {
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding divider_binding = HorizontalDividerNoPaddingBinding.bind(divider);

      id = R.id.end_price_layout;
      View endPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (endPriceLayout == null) {
        break missingId;
      }
      // The row is bound at once, so a row missing its own edit box throws from the row's bind,
      // naming the row's child id, before any later lookup here is tried.
      WalkLimitEditableSpinnerBinding endPriceLayout_binding = WalkLimitEditableSpinnerBinding.bind(endPriceLayout);

      id = R.id.guideline;
      // Typed lookups like this take the generic return of findChildViewById, so a view of another
      // class under this id fails with ClassCastException at the assignment, not with the
      // missing-view message.
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_wl_info;
      ImageView imageWlInfo = ViewBindings.findChildViewById(rootView, id);
      if (imageWlInfo == null) {
        break missingId;
      }

      id = R.id.price_inc_layout;
      View priceIncLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceIncLayout == null) {
        break missingId;
      }
      WalkLimitEditableSpinnerBinding priceIncLayout_binding = WalkLimitEditableSpinnerBinding.bind(priceIncLayout);

      id = R.id.start_price_layout;
      View startPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPriceLayout == null) {
        break missingId;
      }
      WalkLimitEditableSpinnerBinding startPriceLayout_binding = WalkLimitEditableSpinnerBinding.bind(startPriceLayout);

      id = R.id.time_inc_layout;
      View timeIncLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeIncLayout == null) {
        break missingId;
      }
      WalkLimitEditableSpinnerBinding timeIncLayout_binding = WalkLimitEditableSpinnerBinding.bind(timeIncLayout);

      id = R.id.tvEndPrice;
      TextView tvEndPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvEndPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceInc;
      TextView tvPriceInc = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceInc == null) {
        break missingId;
      }

      id = R.id.tvStartPrice;
      TextView tvStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPrice == null) {
        break missingId;
      }

      id = R.id.tvTimeInc;
      TextView tvTimeInc = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeInc == null) {
        break missingId;
      }

      id = R.id.walkLimitAsk;
      TextView walkLimitAsk = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitAsk == null) {
        break missingId;
      }

      id = R.id.walkLimitBid;
      TextView walkLimitBid = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitBid == null) {
        break missingId;
      }

      id = R.id.walkLimitTitle;
      TextView walkLimitTitle = ViewBindings.findChildViewById(rootView, id);
      if (walkLimitTitle == null) {
        break missingId;
      }

      // The root cast comes last, after all fourteen children have been checked.
      return new WalkLimitViewBinding((ConstraintLayout) rootView, divider_binding,
          endPriceLayout_binding, guideline, imageWlInfo, priceIncLayout_binding,
          startPriceLayout_binding, timeIncLayout_binding, tvEndPrice, tvPriceInc, tvStartPrice,
          tvTimeInc, walkLimitAsk, walkLimitBid, walkLimitTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
