/*
 * Tablet risk-profile holder that shows the chart and the table as two pages of a ViewPager,
 * switched by two checkable titles. Its initializeViews override inflates both pages itself and
 * passes them through setChartView and setTableView, so the base update logic still reaches them.
 * The selected page is read from and saved to the app configuration, and the title checks follow
 * page changes. Each risk-profile update also restyles both titles for the buy or sell side.
 */
package com.fenvetro.tdmobile.ordereditor.tablet;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.model.analysis.RiskProfileChartModel;
import com.fenvetro.tdmobile.model.ordereditor.OrderEntryModel;
import com.fenvetro.tdmobile.ordereditor.riskprofile.RiskProfileViewHolder;
import com.fenvetro.tdmobile.ordereditor.settings.OrderEditorCustomizationModel;

public class TabletRiskProfileHolder extends RiskProfileViewHolder {
  public CheckedTextView tableTitle;
  public CheckedTextView chartTitle;
  public ViewPager pager;

  public TabletRiskProfileHolder(@NonNull View rootView) {
    super(rootView);
  }

  public final Configuration getConfiguration() {
    return TDApplication.get(getContext()).getConfiguration();
  }

  @SuppressWarnings("deprecation")
  public final int getSwitchBackground(boolean isBuySection) {
    // The cast requires the application context to be a TDApplication.
    boolean isLiveAccount = ((TDApplication) getContext().getApplicationContext())
        .isLiveAccount();
    boolean isColorsInverted = UiUtils.isColorsInverted(getContext());
    if (isLiveAccount) {
      boolean invertedBuy = isColorsInverted && isBuySection;
      boolean regularSell = !isColorsInverted && !isBuySection;
      return invertedBuy || regularSell ? R.drawable.risk_profile_switch_sell
          : R.drawable.risk_profile_switch;
    }
    return R.drawable.risk_profile_switch;
  }

  @SuppressWarnings("deprecation")
  public final ColorStateList getSwitchTextColor(boolean isBuySection) {
    boolean isLiveAccount = ((TDApplication) getContext().getApplicationContext())
        .isLiveAccount();
    boolean isColorsInverted = UiUtils.isColorsInverted(getContext());
    int colorId;
    if (isLiveAccount) {
      boolean invertedBuy = isColorsInverted && isBuySection;
      boolean regularSell = !isColorsInverted && !isBuySection;
      colorId = invertedBuy || regularSell ? R.color.risk_profile_switch_text_sell
          : R.color.risk_profile_switch_text;
    } else {
      colorId = R.color.risk_profile_switch_text;
    }
    return getContext().getResources().getColorStateList(colorId, getContext().getTheme());
  }

  public final ViewPager initializePager(View rootView) {
    // Pages are inflated against the pager for layout params but not attached, because
    // instantiateItem adds them itself.
    ViewPager pager = rootView.findViewById(R.id.risk_profile_content);
    LayoutInflater inflater = LayoutInflater.from(pager.getContext());
    setChartView(inflater.inflate(R.layout.risk_profile_chart, pager, false));
    setTableView(inflater.inflate(R.layout.risk_profile_table, pager, false));
    pager.setAdapter(new RiskProfilePagerAdapter());
    // The saved page is applied before the listener is set, so restoring it neither writes back to
    // the configuration nor calls updateCheckedTitles.
    pager.setCurrentItem(getConfiguration().getSelectedRiskProfilePage());
    pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
      @Override
      public void onPageSelected(int position) {
        updateCheckedTitles(position);
        getConfiguration().setSelectedRiskProfilePage(position);
      }
    });
    return pager;
  }

  @Override
  public void initializeViews(View view) {
    // This override runs from the base constructor in place of the base lookups. Titles come
    // first: their click listeners read pager only when clicked, by which time it is assigned.
    initializeTitles(view);
    pager = initializePager(view);
  }

  public final void initializeTitles(View rootView) {
    tableTitle = rootView.findViewById(R.id.table_title);
    chartTitle = rootView.findViewById(R.id.chart_title);
    tableTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Page 1 is the table and page 0 the chart, matching the adapter's positions.
        pager.setCurrentItem(1);
      }
    });
    chartTitle.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        pager.setCurrentItem(0);
      }
    });
    // Checks the title of the saved page; any index other than 0 or 1 leaves both titles
    // unchecked.
    updateCheckedTitles(getConfiguration().getSelectedRiskProfilePage());
  }

  public final void updateSwitchStyle(boolean isBuySection) {
    // Both titles always get the same styling, recomputed for each title.
    tableTitle.setBackgroundResource(getSwitchBackground(isBuySection));
    tableTitle.setTextColor(getSwitchTextColor(isBuySection));
    chartTitle.setBackgroundResource(getSwitchBackground(isBuySection));
    chartTitle.setTextColor(getSwitchTextColor(isBuySection));
  }

  public final void updateCheckedTitles(int position) {
    tableTitle.setChecked(position == 1);
    chartTitle.setChecked(position == 0);
  }

  @Override
  public void updateRiskProfile(RiskProfileChartModel chartModel,
                                OrderEntryModel entryModel,
                                OrderEditorCustomizationModel customizationModel) {
    super.updateRiskProfile(chartModel, entryModel, customizationModel);
    // The buy or sell style is applied after the base update has set visibility and data.
    updateSwitchStyle(entryModel.isOrderToBuy());
  }

  /**
   * Always serves the same two views held by the outer holder, so page views are added and removed
   * rather than recreated.
   */
  public class RiskProfilePagerAdapter extends PagerAdapter {
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
      // Detaching the view lets the same instance be added again when its page is instantiated
      // later.
      container.removeView((View) object);
    }

    @Override
    public int getCount() {
      return 2;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
      // The chart fills the pager; the table fills its width and wraps its height.
      ViewPager.LayoutParams layoutParams = new ViewPager.LayoutParams();
      View view;
      switch (position) {
        case 0: // chart
          view = getChartView();
          layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
          layoutParams.height = ViewPager.LayoutParams.MATCH_PARENT;
          break;
        case 1: // table
          view = getTableView();
          layoutParams.height = ViewPager.LayoutParams.WRAP_CONTENT;
          layoutParams.width = ViewPager.LayoutParams.MATCH_PARENT;
          break;
        default:
          // Only positions 0 and 1 can occur, since getCount returns 2.
          throw new IllegalArgumentException("Unexpected position: " + position);
      }
      container.addView(view, layoutParams);
      return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
      // Each page object is its view itself, so identity comparison is enough.
      return view == object;
    }
  }
}
