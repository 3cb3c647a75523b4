/*
 * Binds the positions_footer_values layout: five PrivateDataTextView values and six dividers. Each
 * divider is found as a plain View and then wrapped in HorizontalDividerNoPaddingBinding. bind
 * walks the ids in a fixed order and throws at the first absent one. Only when all eleven are
 * present does it cast the root to ConstraintLayout and call the constructor. Both inflate
 * overloads end in bind, so either path runs the same checks.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.privacy.PrivateDataTextView;

public final class PositionsFooterValuesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PrivateDataTextView avDollarsValue;

  /**
   * Held as a HorizontalDividerNoPaddingBinding rather than a View, like the other five dividers;
   * bind builds it from the view found under av_dollars_value_divider.
   */
  @NonNull
  public final HorizontalDividerNoPaddingBinding avDollarsValueDivider;

  @NonNull
  public final PrivateDataTextView equityValue;

  @NonNull
  public final PrivateDataTextView netLiqValue;

  @NonNull
  public final HorizontalDividerNoPaddingBinding netliqValueDivider;

  @NonNull
  public final PrivateDataTextView plDayValue;

  @NonNull
  public final HorizontalDividerNoPaddingBinding plDayValueDivider;

  @NonNull
  public final HorizontalDividerNoPaddingBinding plEquityValueDivider;

  @NonNull
  public final PrivateDataTextView plOpenValue;

  @NonNull
  public final HorizontalDividerNoPaddingBinding plOpenValueDivider;

  @NonNull
  public final HorizontalDividerNoPaddingBinding positionsFooterUpperDivider;

  public PositionsFooterValuesBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrivateDataTextView avDollarsValue,
      @NonNull HorizontalDividerNoPaddingBinding avDollarsValueDivider,
      @NonNull PrivateDataTextView equityValue, @NonNull PrivateDataTextView netLiqValue,
      @NonNull HorizontalDividerNoPaddingBinding netliqValueDivider,
      @NonNull PrivateDataTextView plDayValue,
      @NonNull HorizontalDividerNoPaddingBinding plDayValueDivider,
      @NonNull HorizontalDividerNoPaddingBinding plEquityValueDivider,
      @NonNull PrivateDataTextView plOpenValue,
      @NonNull HorizontalDividerNoPaddingBinding plOpenValueDivider,
      @NonNull HorizontalDividerNoPaddingBinding positionsFooterUpperDivider) {
    this.rootView = rootView;
    this.avDollarsValue = avDollarsValue;
    this.avDollarsValueDivider = avDollarsValueDivider;
    this.equityValue = equityValue;
    this.netLiqValue = netLiqValue;
    this.netliqValueDivider = netliqValueDivider;
    this.plDayValue = plDayValue;
    this.plDayValueDivider = plDayValueDivider;
    this.plEquityValueDivider = plEquityValueDivider;
    this.plOpenValue = plOpenValue;
    this.plOpenValueDivider = plOpenValueDivider;
    this.positionsFooterUpperDivider = positionsFooterUpperDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsFooterValuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsFooterValuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and added by addView afterwards,
    // so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.positions_footer_values, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsFooterValuesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here mix camelCase value names such as avDollarsValue with snake_case divider names
      // such as av_dollars_value_divider. Each is spelled as in R.id, so renaming one in the
      // layout means changing the matching line here.
      id = R.id.avDollarsValue;
      // The generic result is cast to PrivateDataTextView on assignment, so a view with this id of
      // a different class fails with a ClassCastException rather than the missing-id message.
      PrivateDataTextView avDollarsValue = ViewBindings.findChildViewById(rootView, id);
      if (avDollarsValue == null) {
        break missingId;
      }

      id = R.id.av_dollars_value_divider;
      // Dividers are first found as plain Views so the null check can run; only a non-null view is
      // handed to HorizontalDividerNoPaddingBinding.bind on the next step.
      View avDollarsValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (avDollarsValueDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_avDollarsValueDivider = HorizontalDividerNoPaddingBinding.bind(avDollarsValueDivider);

      id = R.id.equityValue;
      PrivateDataTextView equityValue = ViewBindings.findChildViewById(rootView, id);
      if (equityValue == null) {
        break missingId;
      }

      id = R.id.netLiqValue;
      PrivateDataTextView netLiqValue = ViewBindings.findChildViewById(rootView, id);
      if (netLiqValue == null) {
        break missingId;
      }

      id = R.id.netliq_value_divider;
      View netliqValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (netliqValueDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_netliqValueDivider = HorizontalDividerNoPaddingBinding.bind(netliqValueDivider);

      // Lookup order decides which id is reported when several are absent: if both plDayValue and
      // plOpenValue are missing, only plDayValue is named, because the block breaks before
      // plOpenValue is searched for.
      id = R.id.plDayValue;
      PrivateDataTextView plDayValue = ViewBindings.findChildViewById(rootView, id);
      if (plDayValue == null) {
        break missingId;
      }

      id = R.id.pl_day_value_divider;
      View plDayValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (plDayValueDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_plDayValueDivider = HorizontalDividerNoPaddingBinding.bind(plDayValueDivider);

      // Unlike the other dividers, this one has no value lookup right before it and follows the
      // pl_day_value_divider lookup directly.
      id = R.id.pl_equity_value_divider;
      View plEquityValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (plEquityValueDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_plEquityValueDivider = HorizontalDividerNoPaddingBinding.bind(plEquityValueDivider);

      id = R.id.plOpenValue;
      PrivateDataTextView plOpenValue = ViewBindings.findChildViewById(rootView, id);
      if (plOpenValue == null) {
        break missingId;
      }

      id = R.id.pl_open_value_divider;
      View plOpenValueDivider = ViewBindings.findChildViewById(rootView, id);
      if (plOpenValueDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_plOpenValueDivider = HorizontalDividerNoPaddingBinding.bind(plOpenValueDivider);

      id = R.id.positions_footer_upper_divider;
      View positionsFooterUpperDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionsFooterUpperDivider == null) {
        break missingId;
      }
      HorizontalDividerNoPaddingBinding binding_positionsFooterUpperDivider = HorizontalDividerNoPaddingBinding.bind(positionsFooterUpperDivider);

      // All six divider arguments are the wrapped bindings, not the raw views found above. They go
      // in the constructor's parameter order, which interleaves values and dividers.
      return new PositionsFooterValuesBinding((ConstraintLayout) rootView, avDollarsValue,
          binding_avDollarsValueDivider, equityValue, netLiqValue, binding_netliqValueDivider,
          plDayValue, binding_plDayValueDivider, binding_plEquityValueDivider, plOpenValue,
          binding_plOpenValueDivider, binding_positionsFooterUpperDivider);
    }
    // id holds the last id assigned before the break, which is the first absent one in lookup
    // order; for example, positions_footer_upper_divider when every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
