/*
 * Binds the risk_profile layout: a LinearLayout root with a header RelativeLayout, a title, two
 * CheckedTextViews for the chart and table titles, and an AutoSizeViewPager holding the content.
 * inflate builds the tree and calls bind. bind finds the five children in order and throws with
 * the resource name of the first missing id. The class only collects references; any link between
 * the two CheckedTextViews and the pager is left to callers.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.ui.widget.AutoSizeViewPager;

public final class RiskProfileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckedTextView chartTitle;

  @NonNull
  public final RelativeLayout header;

  /**
   * Typed as AutoSizeViewPager, so the layout must declare that class for this id. If it declares
   * another view type, the assignment from findChildViewById fails at runtime with
   * ClassCastException.
   */
  @NonNull
  public final AutoSizeViewPager riskProfileContent;

  @NonNull
  public final CheckedTextView tableTitle;

  @NonNull
  public final TextView title;

  public RiskProfileBinding(@NonNull LinearLayout rootView, @NonNull CheckedTextView chartTitle,
      @NonNull RelativeLayout header, @NonNull AutoSizeViewPager riskProfileContent,
      @NonNull CheckedTextView tableTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.chartTitle = chartTitle;
    this.header = header;
    this.riskProfileContent = riskProfileContent;
    this.tableTitle = tableTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RiskProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RiskProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The view is attached only when attachToParent is true,
    // and in that case parent must not be null.
    View root = inflater.inflate(R.layout.risk_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RiskProfileBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Order matters for the report: if header and title are both missing, chart_title is found
    // first, then the header lookup breaks out, so header is the id reported.
    missingId: {
      id = R.id.chart_title;
      CheckedTextView chartTitle = ViewBindings.findChildViewById(rootView, id);
      if (chartTitle == null) {
        break missingId;
      }

      id = R.id.header;
      RelativeLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.risk_profile_content;
      AutoSizeViewPager riskProfileContent = ViewBindings.findChildViewById(rootView, id);
      if (riskProfileContent == null) {
        break missingId;
      }

      id = R.id.table_title;
      CheckedTextView tableTitle = ViewBindings.findChildViewById(rootView, id);
      if (tableTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RiskProfileBinding((LinearLayout) rootView, chartTitle, header, riskProfileContent,
          tableTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
