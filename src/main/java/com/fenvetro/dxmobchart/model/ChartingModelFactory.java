/*
 * Single-method factory that builds a ChartingModel from the native drawer and index factories,
 * native utilities and a formatter provider.
 */
package com.fenvetro.dxmobchart.model;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;

@FunctionalInterface
public interface ChartingModelFactory {
	ChartingModel create(
			NativeDrawerFactory nativeDrawerFactory,
			NativeIndexFactory nativeIndexFactory,
			NativeUtils nativeUtils,
			FormatterProvider formatterProvider
	);
}
