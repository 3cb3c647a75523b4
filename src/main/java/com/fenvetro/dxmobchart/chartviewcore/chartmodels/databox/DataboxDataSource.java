/*
 * Supplies the coloured text items that a databox lays out. It has no index or value range, so
 * each range query returns null while hasData always reports true, and subclasses only have to
 * implement getItems.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.databox;

import com.fenvetro.dxmobchart.chartviewcore.core.DataSource;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.ColoredString;

import java.util.List;

import javax.annotation.Nullable;

public abstract class DataboxDataSource implements DataSource {
	public abstract List<ColoredString> getItems();

	@Nullable
	@Override
	public Double getMaxValueInRange(int minIdX, int maxIdX) {
		return null;
	}


	@Nullable
	@Override
	public Integer getMinIdX() {
		return null;
	}

	@Nullable
	@Override
	public Integer getMaxIdX() {
		return null;
	}

	/**
	 * Reports data even when getItems is empty; the panel then measures a zero width and height.
	 */
	@Override
	public boolean hasData() {
		return true;
	}

	@Nullable
	@Override
	public Double getMinValueInRange(int minIdX, int maxIdX) {
		return null;
	}
}
