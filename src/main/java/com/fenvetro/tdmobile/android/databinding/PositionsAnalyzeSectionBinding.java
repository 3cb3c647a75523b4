/*
 * Holds typed references to the views of the positions_analyze_section layout so callers avoid
 * repeated ID lookups. Both inflate overloads load the layout and hand its root to bind. bind
 * looks up each child by ID, checks the required ones for null and builds the instance. Callers
 * that already have an inflated view call bind directly. Every field is final and set once in the
 * constructor, so the references stay fixed for the life of the binding.
 */
package com.fenvetro.tdmobile.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvetro.dxmobchart.ChartView;
import com.fenvetro.tdmobile.android.R;
import com.google.android.material.tabs.TabLayout;

public final class PositionsAnalyzeSectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout analyzeSection;

  @NonNull
  public final FrameLayout analyzeTabContent;

  @NonNull
  public final TabLayout analyzeTabPager;

  @NonNull
  public final FrameLayout chartSection;

  @NonNull
  public final ChartView chartView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ImageView crosshairButton;

  /**
   * This field may be null, unlike the others, because bind accepts a layout without a footer
   * view. Code that uses it must check for null first.
   */
  @Nullable
  public final FrameLayout footer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTapToRevealHint;

  public PositionsAnalyzeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout analyzeSection, @NonNull FrameLayout analyzeTabContent,
      @NonNull TabLayout analyzeTabPager, @NonNull FrameLayout chartSection,
      @NonNull ChartView chartView, @NonNull LinearLayout content,
      @NonNull ImageView crosshairButton, @Nullable FrameLayout footer,
      @NonNull ProgressBar progress, @NonNull TextView tvTapToRevealHint) {
    this.rootView = rootView;
    this.analyzeSection = analyzeSection;
    this.analyzeTabContent = analyzeTabContent;
    this.analyzeTabPager = analyzeTabPager;
    this.chartSection = chartSection;
    this.chartView = chartView;
    this.content = content;
    this.crosshairButton = crosshairButton;
    this.footer = footer;
    this.progress = progress;
    this.tvTapToRevealHint = tvTapToRevealHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PositionsAnalyzeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PositionsAnalyzeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // stays false here and is done by the explicit addView below when asked, so bind always
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.positions_analyze_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PositionsAnalyzeSectionBinding bind(@NonNull View rootView) {
    // id is set just before each required lookup. When a lookup fails and the labeled block is
    // left, id still holds the missing ID, so the error below can name it.
    int id;
    missingId: {
      // The root itself serves as analyzeSection, so both fields refer to the same object. A root
      // that is not a ConstraintLayout fails this cast with ClassCastException before any lookup
      // runs.
      ConstraintLayout analyzeSection = (ConstraintLayout) rootView;

      id = R.id.analyze_tab_content;
      FrameLayout analyzeTabContent = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (analyzeTabContent == null) {
        break missingId;
      }

      id = R.id.analyze_tab_pager;
      TabLayout analyzeTabPager = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (analyzeTabPager == null) {
        break missingId;
      }

      id = R.id.chart_section;
      FrameLayout chartSection = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (chartSection == null) {
        break missingId;
      }

      id = R.id.chart_view;
      ChartView chartView = (ChartView) ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.crosshair_button;
      ImageView crosshairButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (crosshairButton == null) {
        break missingId;
      }

      // Optional view: absent in some layout variants
      FrameLayout footer = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.footer);

      // The footer lookup above does not assign id, so the error path can never name the footer; a
      // missing footer just leaves that field null.
      id = R.id.progress;
      ProgressBar progress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.tv_tap_to_reveal_hint;
      TextView tvTapToRevealHint = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTapToRevealHint == null) {
        break missingId;
      }

      return new PositionsAnalyzeSectionBinding((ConstraintLayout) rootView, analyzeSection,
          analyzeTabContent, analyzeTabPager, chartSection, chartView, content, crosshairButton,
          footer, progress, tvTapToRevealHint);
    }
    // Lookups run in field order and stop at the first gap. If both chart_view and progress are
    // absent, the message names only chart_view. getResourceName turns the integer ID into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
