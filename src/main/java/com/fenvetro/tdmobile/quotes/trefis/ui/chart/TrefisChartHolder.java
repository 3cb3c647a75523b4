/*
 * Binds a driver chart screen section that is found under a root view. Edits made on the chart
 * arrive through DriverChartListener, are written into the driver and are reported to the module
 * controller. The reset button reverts them. The smooth-line switch picks the moving strategy and
 * the bar visibility, and its state survives through the saved Bundle. Tapping the title forwards
 * the current division to the controller.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.android.app.Configuration;
import com.fenvetro.tdmobile.android.app.TDApplication;
import com.fenvetro.tdmobile.android.ui.utils.UiUtils;
import com.fenvetro.tdmobile.quotes.trefis.TrefisModuleController;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving.MovingStrategy;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving.SinglePointMovingStrategy;
import com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving.SmoothMovingStrategy;
import com.galterio.ameritrade.Driver;
import com.galterio.ameritrade.Identifier;
import com.galterio.ameritrade.SankeyNode;

import java.util.Map;

public class TrefisChartHolder implements DriverChartView.DriverChartListener {
	private static final String SMOOTH_LINE_EXTRA = "SMOOTH_LINE_EXTRA";

	/**
	 * Static, so every holder shares the same two strategy instances.
	 */
	private static final MovingStrategy singlePointStrategy = new SinglePointMovingStrategy();
	private static final MovingStrategy smoothStrategy = new SmoothMovingStrategy();

	private final View chartLayout;
	private final CompoundButton smoothLineSwitch;
	private final DriverChartView driverChart;
	private final View resetButton;
	private final TextView divisionName;

	private final Configuration configuration;

	private Driver driver;
	private SankeyNode division;
	private TrefisModuleController moduleController;

	private final CompoundButton.OnCheckedChangeListener smoothLineListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Smooth mode hides the bars; single-point mode shows them.
			driverChart.setMovingStrategy(isChecked ? smoothStrategy : singlePointStrategy);
			driverChart.setBarsVisible(!isChecked);
		}
	};

	private final View.OnClickListener resetClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			resetDriverModifications();
		}
	};

	private final View.OnClickListener divisionClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Does nothing until both a division and a controller have been set.
			if (division != null && moduleController != null) {
				moduleController.onDivisionSelected(division);
			}
		}
	};

	public void hideChart() {
		UiUtils.changeVisibility(chartLayout, false);
	}

	@Override
	public void onChartModified(Map<Identifier, Double> valueMap) {
		// The first edit marks the hint as reviewed, so later setDriver calls keep the hint
		// hidden.
		configuration.setTrefisChartHintReviewed(true);
		driver.setDriverModification(valueMap);
		driverChart.resetStoredTranslations();
		resetButton.setEnabled(true);
		if (moduleController != null) {
			moduleController.onDriverModified();
		}
	}

	public void onRestoreInstanceState(@Nullable Bundle inState) {
		if (inState != null) {
			// A missing key defaults to true, matching the checked state set in the constructor.
			smoothLineSwitch.setChecked(inState.getBoolean(SMOOTH_LINE_EXTRA, true));
		}
	}

	public void onSaveInstanceState(Bundle outState) {
		outState.putBoolean(SMOOTH_LINE_EXTRA, smoothLineSwitch.isChecked());
	}

	public void resetDriverModifications() {
		// Does nothing before a driver has been set.
		if (driver != null) {
			driver.resetDriverModification();
			driverChart.resetModifications();
			resetButton.setEnabled(false);
			if (moduleController != null) {
				moduleController.onDriverModified();
			}
		}
	}

	public void setDivision(SankeyNode division) {
		this.division = division;
	}

	public void setDriver(Driver driver) {
		this.driver = driver;
		divisionName.setText(driver.getName());
		driverChart.setDriver(driver);
		driverChart.setUserHintVisible(!configuration.isTrefisChartHintReviewed());
		// The reset button is enabled only if the driver already carries user modifications.
		resetButton.setEnabled(driver.isUserModified());
	}

	public void setModuleController(TrefisModuleController moduleController) {
		this.moduleController = moduleController;
	}

	public TrefisChartHolder(View root) {
		this.configuration = TDApplication.get(root.getContext()).getConfiguration();

		chartLayout = root.findViewById(R.id.trefis_chart_layout);

		driverChart = (DriverChartView) root.findViewById(R.id.driver_chart);
		// The strategy is set directly, because setChecked(true) below notifies the listener only
		// if the switch actually changes state.
		driverChart.setMovingStrategy(smoothStrategy);
		driverChart.setDriverChartListener(this);

		smoothLineSwitch = (CompoundButton) root.findViewById(R.id.smooth_line_switch);
		smoothLineSwitch.setOnCheckedChangeListener(smoothLineListener);
		smoothLineSwitch.setChecked(true);

		resetButton = root.findViewById(R.id.btn_reset_chart);
		resetButton.setOnClickListener(resetClickListener);
		resetButton.setEnabled(false);

		View chartTitle = root.findViewById(R.id.chart_title);
		chartTitle.setOnClickListener(divisionClickListener);

		divisionName = (TextView) chartTitle.findViewById(R.id.division_name);

		View nextArrow = chartTitle.findViewById(R.id.icon_chevron);
		nextArrow.setVisibility(View.VISIBLE);
		nextArrow.setRotation(90);

		// Hides the small chart inside the title.
		UiUtils.hide(chartTitle.findViewById(R.id.driver_small_chart));
	}

	public void showChart() {
		UiUtils.changeVisibility(chartLayout, true);
	}
}
