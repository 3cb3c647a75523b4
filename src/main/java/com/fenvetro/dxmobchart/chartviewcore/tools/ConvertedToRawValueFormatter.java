/*
 * Formats converted values as their raw counterparts: each call maps the value back through
 * ValueConverter.convertedToRaw and passes the result to the wrapped ValueFormatter.
 */
package com.fenvetro.dxmobchart.chartviewcore.tools;

import com.fenvetro.dxmobchart.chartviewcore.core.converters.ValueConverter;

public class ConvertedToRawValueFormatter implements ValueFormatter {
	
	public final ValueConverter converter;
	public final ValueFormatter formatter;

	public ConvertedToRawValueFormatter(ValueConverter converter, ValueFormatter formatter) {
		this.converter = converter;
		this.formatter = formatter;
	}

	@Override
	public String format(double value) {
		return formatter.format(converter.convertedToRaw(value));
	}

	@Override
	public String format(double value, double tickDiff) {
		// Only the value is mapped back; the tick difference reaches the formatter unchanged.
		return formatter.format(converter.convertedToRaw(value), tickDiff);
	}

}
