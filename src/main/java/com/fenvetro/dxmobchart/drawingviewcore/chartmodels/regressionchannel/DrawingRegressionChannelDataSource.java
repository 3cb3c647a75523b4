/*
 * Wraps a regression channel source with the value converter and drawing context the model needs,
 * and derives the index span from the start and end indices. hasData accepts a single set index,
 * while hasAllData and the min and max overrides need both and otherwise fall back to the base
 * class.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.regressionchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingContext;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingDataSource;

public class DrawingRegressionChannelDataSource extends DrawingDataSource<DrawingRegressionChannelSource> {
	
	public final ValueConverter valueConverter;
	public final DrawingContext context;
	
	public DrawingRegressionChannelDataSource(DrawingRegressionChannelSource source, ValueConverter valueConverter,
			DrawingContext context) {
		super(source);
		this.context = context;
		this.valueConverter = valueConverter;
	}
	
	public DrawingContext getContext() {
		return context;
	}
	
	@Override
	public Integer getMaxIdX() {
		// Start may lie after end, e.g. start 40 and end 25, so the larger one, 40, is taken.
		if (hasAllData()) {
			return Math.max(source.getStartIndex(), source.getEndIndex());
		} else {
			return super.getMaxIdX();
		}
	}

	@Override
	public Integer getMinIdX() {
		if (hasAllData()) {
			return Math.min(source.getStartIndex(), source.getEndIndex());
		} else {
			return super.getMinIdX();
		}
	}
	
	public ValueConverter getValueConverter() {
		return valueConverter;
	}
	
	@Override
	public boolean hasAllData() {
		// The model's isInitialized relies on this check.
		return source.getStartIndex() != null && source.getEndIndex() != null;
	}
	
	@Override
	public boolean hasData() {
		// The base data must be present, and then either index being set is enough.
		return super.hasData() && (source.getStartIndex() != null || source.getEndIndex() != null);
	}

}
