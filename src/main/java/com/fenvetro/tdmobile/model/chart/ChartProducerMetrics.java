/*
 * Declares a package-private class in the chart package with no fields or methods.
 */
package com.fenvetro.tdmobile.model.chart;

class ChartProducerMetrics {
}
