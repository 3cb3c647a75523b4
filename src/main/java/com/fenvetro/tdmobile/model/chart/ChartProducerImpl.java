/*
 * Declares a public class in the chart package with no members.
 */
package com.fenvetro.tdmobile.model.chart;

public class ChartProducerImpl {
}
