/*
 * Binds the trefis_tree layout. The inflate methods build the view tree from that resource and
 * hand its root to bind, which looks up six required descendants by id and wraps them, with the
 * root, in one immutable holder. Two of those descendants are included sub-layouts, so bind passes
 * them to SubdivisionsListItemBinding.bind and TrefisChartLayoutBinding.bind and stores the
 * resulting bindings instead of the raw views. A missing id ends binding with a
 * NullPointerException that names it, and a root that is not a LinearLayout ends it with a
 * ClassCastException.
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
import com.fenvetro.tdmobile.quotes.trefis.ui.DistributionBarLayout;
import com.fenvetro.tdmobile.widget.StretchGridLayout;

public final class TrefisTreeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final DistributionBarLayout distributionBar;

  @NonNull
  public final StretchGridLayout divisionsList;

  @NonNull
  public final StretchGridLayout driversList;

  /**
   * Holds the binding of the view found under drivers_list_title, built by
   * SubdivisionsListItemBinding.bind, not the view itself.
   */
  @NonNull
  public final SubdivisionsListItemBinding driversListTitle;

  @NonNull
  public final StretchGridLayout subdivisionsList;

  @NonNull
  public final TrefisChartLayoutBinding trefisChartLayout;

  /**
   * Same object as rootView, because bind casts the root once for each of the two fields.
   */
  @NonNull
  public final LinearLayout trefisTree;

  public TrefisTreeBinding(@NonNull LinearLayout rootView,
      @NonNull DistributionBarLayout distributionBar, @NonNull StretchGridLayout divisionsList,
      @NonNull StretchGridLayout driversList, @NonNull SubdivisionsListItemBinding driversListTitle,
      @NonNull StretchGridLayout subdivisionsList,
      @NonNull TrefisChartLayoutBinding trefisChartLayout, @NonNull LinearLayout trefisTree) {
    this.rootView = rootView;
    this.distributionBar = distributionBar;
    this.divisionsList = divisionsList;
    this.driversList = driversList;
    this.driversListTitle = driversListTitle;
    this.subdivisionsList = subdivisionsList;
    this.trefisChartLayout = trefisChartLayout;
    this.trefisTree = trefisTree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TrefisTreeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot build layout params for the root, so layout_
    // attributes on the layout's root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrefisTreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that LayoutInflater returns the inflated root and not the parent. A
    // non-null parent still supplies layout params, and the attaching is done by hand below.
    View root = inflater.inflate(R.layout.trefis_tree, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TrefisTreeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.distribution_bar;
      DistributionBarLayout distributionBar = ViewBindings.findChildViewById(rootView, id);
      if (distributionBar == null) {
        break missingId;
      }

      id = R.id.divisions_list;
      StretchGridLayout divisionsList = ViewBindings.findChildViewById(rootView, id);
      if (divisionsList == null) {
        break missingId;
      }

      id = R.id.drivers_list;
      StretchGridLayout driversList = ViewBindings.findChildViewById(rootView, id);
      if (driversList == null) {
        break missingId;
      }

      id = R.id.drivers_list_title;
      View driversListTitle = ViewBindings.findChildViewById(rootView, id);
      if (driversListTitle == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always receives a non-null view.
      SubdivisionsListItemBinding binding_driversListTitle = SubdivisionsListItemBinding.bind(driversListTitle);

      id = R.id.subdivisions_list;
      StretchGridLayout subdivisionsList = ViewBindings.findChildViewById(rootView, id);
      if (subdivisionsList == null) {
        break missingId;
      }

      id = R.id.trefis_chart_layout;
      View trefisChartLayout = ViewBindings.findChildViewById(rootView, id);
      if (trefisChartLayout == null) {
        break missingId;
      }
      TrefisChartLayoutBinding binding_trefisChartLayout = TrefisChartLayoutBinding.bind(trefisChartLayout);

      LinearLayout trefisTree = (LinearLayout) rootView;

      return new TrefisTreeBinding((LinearLayout) rootView, distributionBar, divisionsList,
          driversList, binding_driversListTitle, subdivisionsList, binding_trefisChartLayout,
          trefisTree);
    }
    // Reached only through a break, with id still holding the lookup that failed. For example, a
    // missing drivers_list gives a message ending in the package:id/drivers_list resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
