/*
 * Declares a package-private class in the chart package with no members.
 */
package com.fenvetro.tdmobile.model.chart;

class ChartActualDrawer {
}
