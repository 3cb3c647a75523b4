/*
 * Moves only the chosen point: the translation is written at idx and every other entry keeps its
 * old value.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving;

public class SinglePointMovingStrategy implements MovingStrategy{

    @Override
    public void recalculateTranslations(double[] translations, int idx, double translation) {
        translations[idx] = translation;
    }

}
