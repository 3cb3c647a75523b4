/*
 * Empty object returned with a histogram touch hit; it carries no data.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.histogram;

public class HistogramTouchObject {}
