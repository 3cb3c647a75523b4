/*
 * Contract for rewriting an array of chart translations after one point moves.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving;

public interface MovingStrategy {

    void recalculateTranslations(double[] translations,int idx,double translation);
}
