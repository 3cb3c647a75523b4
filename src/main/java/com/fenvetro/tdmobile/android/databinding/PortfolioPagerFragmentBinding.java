package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.tablet.WrapContentHeightViewPager;
import com.fenvetro.tdmobile.widget.tabs.SlidingTabLayout;

/**
 * A view binding class for the layout resource R.layout.portfolio_pager_fragment.
 *
 * <p>This is generated code. Please do not edit anything in this file.</p>
 *
 */
public final class PortfolioPagerFragmentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final WrapContentHeightViewPager pager;

  @NonNull
  public final RelativeLayout positionsContainerTitle;

  @NonNull
  public final ImageView sectionImg;

  @NonNull
  public final TextView sectionTitle;

  @NonNull
  public final SlidingTabLayout tabs;

  public PortfolioPagerFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull WrapContentHeightViewPager pager,
      @NonNull RelativeLayout positionsContainerTitle, @NonNull ImageView sectionImg,
      @NonNull TextView sectionTitle, @NonNull SlidingTabLayout tabs) {
    this.rootView = rootView;
    this.pager = pager;
    this.positionsContainerTitle = positionsContainerTitle;
    this.sectionImg = sectionImg;
    this.sectionTitle = sectionTitle;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioPagerFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PortfolioPagerFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.portfolio_pager_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PortfolioPagerFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.pager;
      WrapContentHeightViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.positions_container_title;
      RelativeLayout positionsContainerTitle = ViewBindings.findChildViewById(rootView, id);
      if (positionsContainerTitle == null) {
        break missingId;
      }

      id = R.id.section_img;
      ImageView sectionImg = ViewBindings.findChildViewById(rootView, id);
      if (sectionImg == null) {
        break missingId;
      }

      id = R.id.section_title;
      TextView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      id = android.R.id.tabs;
      SlidingTabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new PortfolioPagerFragmentBinding((LinearLayout) rootView, pager,
          positionsContainerTitle, sectionImg, sectionTitle, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
