/*
 * Wraps an inflated position_fields layout so callers reach its price, P/L and Greek text cells,
 * table groups, option rows and guideline through typed final fields instead of repeated id
 * lookups. Both inflate overloads read the layout detached, add the root to the parent by hand
 * only when asked, then pass the view to bind. bind resolves each required child in a fixed order
 * and builds the holder. The first absent id stops the walk and is reported by resource name in a
 * NullPointerException. The root ConstraintLayout is stored twice, as positionFieldsRoot and as
 * positionDataFields.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;

public final class PositionFieldsBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value getRoot returns; bind stores the same object in
   * positionDataFields.
   */
  public final ConstraintLayout positionFieldsRoot;
  
  @NonNull
  public final TextView delta;
  
  @NonNull
  public final TextView gamma;
  
  @NonNull
  public final Guideline guideline;
  
  @NonNull
  public final TableLayout leftGroup;
  
  @NonNull
  public final TextView netLiq;
  
  @NonNull
  public final TableRow optionFields11;
  
  @NonNull
  public final TableRow optionFields12;
  
  @NonNull
  public final TableRow optionFields21;
  
  @NonNull
  public final TableRow optionFields22;
  
  @NonNull
  public final TextView plDay;
  
  @NonNull
  public final TextView plOpen;
  
  /**
   * This is the root view itself, not a child, so bind fills it by casting rootView rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout positionDataFields;
  
  @NonNull
  public final TableLayout rightGroup;
  
  @NonNull
  public final TextView theta;
  
  @NonNull
  public final TextView tradedPrice;
  
  @NonNull
  public final TextView vega;
  
  /**
   * Stores the views as given, with no checks. bind is the path that ensures each one was found in
   * the same tree, so a direct caller must pass matching views itself.
   */
  public PositionFieldsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView delta,
      @NonNull TextView gamma, @NonNull Guideline guideline, @NonNull TableLayout leftGroup,
      @NonNull TextView netLiq, @NonNull TableRow optionFields11, @NonNull TableRow optionFields12,
      @NonNull TableRow optionFields21, @NonNull TableRow optionFields22, @NonNull TextView plDay,
      @NonNull TextView plOpen, @NonNull ConstraintLayout positionDataFields,
      @NonNull TableLayout rightGroup, @NonNull TextView theta, @NonNull TextView tradedPrice,
      @NonNull TextView vega) {
    this.positionFieldsRoot = rootView;
    this.delta = delta;
    this.gamma = gamma;
    this.guideline = guideline;
    this.leftGroup = leftGroup;
    this.netLiq = netLiq;
    this.optionFields11 = optionFields11;
    this.optionFields12 = optionFields12;
    this.optionFields21 = optionFields21;
    this.optionFields22 = optionFields22;
    this.plDay = plDay;
    this.plOpen = plOpen;
    this.positionDataFields = positionDataFields;
    this.rightGroup = rightGroup;
    this.theta = theta;
    this.tradedPrice = tradedPrice;
    this.vega = vega;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return positionFieldsRoot;
  }
  
  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, so the caller
   * must supply them when it adds the view somewhere.
   */
  @NonNull
  public static PositionFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PositionFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach off, so the parent only supplies LayoutParams. Attaching through
    // inflate would return the parent instead of the layout root, and bind would then look in the
    // wrong tree.
    View root = inflater.inflate(R.layout.position_fields, parent, false);
    // A true flag with a null parent throws NullPointerException here, so attaching needs a
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PositionFieldsBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the code after the labelled block knows which
    // view was absent when a break leaves it.
    int id;
    // Each lookup breaks out of this block on null, and the return is reached only when every
    // required child exists. Example: if net_liq is absent, delta, gamma, guideline and left_group
    // succeed, id is left as R.id.net_liq, and the message names that resource.
    missingId: {
      id = R.id.delta;
      TextView delta = ViewBindings.findChildViewById(rootView, id);
      if (delta == null) {
        break missingId;
      }

      id = R.id.gamma;
      TextView gamma = ViewBindings.findChildViewById(rootView, id);
      if (gamma == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.left_group;
      TableLayout leftGroup = ViewBindings.findChildViewById(rootView, id);
      if (leftGroup == null) {
        break missingId;
      }

      id = R.id.net_liq;
      TextView netLiq = ViewBindings.findChildViewById(rootView, id);
      if (netLiq == null) {
        break missingId;
      }

      id = R.id.option_fields_1_1;
      TableRow optionFields11 = ViewBindings.findChildViewById(rootView, id);
      if (optionFields11 == null) {
        break missingId;
      }

      id = R.id.option_fields_1_2;
      TableRow optionFields12 = ViewBindings.findChildViewById(rootView, id);
      if (optionFields12 == null) {
        break missingId;
      }

      id = R.id.option_fields_2_1;
      TableRow optionFields21 = ViewBindings.findChildViewById(rootView, id);
      if (optionFields21 == null) {
        break missingId;
      }

      id = R.id.option_fields_2_2;
      TableRow optionFields22 = ViewBindings.findChildViewById(rootView, id);
      if (optionFields22 == null) {
        break missingId;
      }

      id = R.id.pl_day;
      TextView plDay = ViewBindings.findChildViewById(rootView, id);
      if (plDay == null) {
        break missingId;
      }

      id = R.id.pl_open;
      TextView plOpen = ViewBindings.findChildViewById(rootView, id);
      if (plOpen == null) {
        break missingId;
      }

      // A cast, not a lookup, because this entry is the root itself. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the earlier lookups have already
      // run.
      ConstraintLayout positionDataFields = (ConstraintLayout) rootView;

      id = R.id.right_group;
      TableLayout rightGroup = ViewBindings.findChildViewById(rootView, id);
      if (rightGroup == null) {
        break missingId;
      }

      id = R.id.theta;
      TextView theta = ViewBindings.findChildViewById(rootView, id);
      if (theta == null) {
        break missingId;
      }

      id = R.id.traded_price;
      TextView tradedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tradedPrice == null) {
        break missingId;
      }

      id = R.id.vega;
      TextView vega = ViewBindings.findChildViewById(rootView, id);
      if (vega == null) {
        break missingId;
      }

      // The first and thirteenth arguments are the same rootView object.
      return new PositionFieldsBinding((ConstraintLayout) rootView, delta, gamma, guideline,
          leftGroup, netLiq, optionFields11, optionFields12, optionFields21, optionFields22, plDay,
          plOpen, positionDataFields, rightGroup, theta, tradedPrice, vega);
    }
    // Reached only through a break. getResourceName turns the int id into its package:type/name
    // text, so the message shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
