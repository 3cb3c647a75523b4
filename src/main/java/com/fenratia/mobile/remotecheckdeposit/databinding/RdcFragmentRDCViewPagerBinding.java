/*
 * Binds the pager screen layout, a linear root holding a tab layout and a ViewPager2, both
 * required. inflate loads the layout and passes the root to bind. bind finds the tab layout and
 * then the pager, and throws a NullPointerException naming the first one missing. Nothing here
 * connects the tabs to the pager; the binding only hands both views out.
 */
package com.fenratia.mobile.remotecheckdeposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fenratia.mobile.remotecheckdeposit.R;

public final class RdcFragmentRDCViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout rdcTabLayout;

  @NonNull
  public final ViewPager2 rdcViewPager;

  public RdcFragmentRDCViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout rdcTabLayout, @NonNull ViewPager2 rdcViewPager) {
    this.rootView = rootView;
    this.rdcTabLayout = rdcTabLayout;
    this.rdcViewPager = rdcViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RdcFragmentRDCViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RdcFragmentRDCViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the parent's layout
    // params. addView below then attaches the root only when asked.
    View root = inflater.inflate(R.layout.rdc_fragment_r_d_c_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RdcFragmentRDCViewPagerBinding bind(@NonNull View rootView) {
    int id;
    // The tab layout is checked before the pager, so if both are absent the error names
    // rdc_tab_layout. The pager's id is never reached in that case.
    missingId: {
      id = R.id.rdc_tab_layout;
      TabLayout rdcTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rdcTabLayout == null) {
        break missingId;
      }

      id = R.id.rdc_view_pager;
      ViewPager2 rdcViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rdcViewPager == null) {
        break missingId;
      }

      return new RdcFragmentRDCViewPagerBinding((LinearLayout) rootView, rdcTabLayout,
          rdcViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
