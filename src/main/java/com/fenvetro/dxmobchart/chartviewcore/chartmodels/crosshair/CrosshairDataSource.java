package com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;

import java.util.List;

/**
 * Data describing the crosshair position and the texts it shows.
 */
public abstract class CrosshairDataSource implements DataSource {

	/**
	 * Used to highlight the crosshair value label.
	 *
	 * @return true, if crosshair is on main chart
	 */
	abstract public boolean isCrosshairOnMainChart();

	/**
	 * Elements coordinates dynamically depend on current preview position. Therefore passing chart
	 * index is more stable way to hold crosshair position.
	 *
	 * @return chart index, corresponding to current crosshair position
	 */
	abstract public float getIndex();

	/**
	 * Elements coordinates dynamically depend on current preview position. Therefore passing chart
	 * index is more stable way to hold crosshair position.
	 *
	 * @return chart value (price), corresponding to current crosshair position
	 */
	abstract public double getValue();


	/**
	 * The crosshair always has something to draw, so it reports data even though it has no series
	 * of its own.
	 */
	@Override
	public boolean hasData() {
		return true;
	}


	/**
	 * It contributes no values to the value range, so it never widens the vertical scale.
	 */
	@Override
	public Double getMinValueInRange(int startInclusive, int stopExclusive) {
		return null;
	}


	@Override
	public Double getMaxValueInRange(int startInclusive, int stopExclusive) {
		return null;
	}


	/**
	 * Null index bounds keep the crosshair out of the index range calculation.
	 */
	@Override
	public Integer getMinIdX() {
		return null;
	}


	@Override
	public Integer getMaxIdX() {
		return null;
	}


	/**
	 * @return text to be shown on the crosshair value label
	 */
	abstract public String getValueLabelText();

	/**
	 * @return text to be shown on the crosshair time label
	 */
	abstract public String getTimeLabelText();

	/**
	 * Titles on the crosshair databox plate.
	 */
	abstract public List<String> getDataboxTitles();

	/**
	 * Values on the crosshair databox plate, related to {@link #getDataboxTitles()}
	 */
	abstract public List<String> getDataboxValues();

}
