/*
 * Ignores idx and rewrites every entry, so the whole array ramps toward the given translation
 * instead of moving one point.
 */
package com.fenvetro.tdmobile.quotes.trefis.ui.chart.moving;

public class SmoothMovingStrategy implements MovingStrategy {

    @Override
    public void recalculateTranslations(double[] translations,int idx, double translation) {
        final double ksi = 2d/(translations.length+1);//uses EMA formula
        for (int i=0;i<translations.length;++i){
            // With length 3, ksi is 0.5, so the entries become about 0.39, 0.63 and 0.78 of
            // translation, rising with the index but never reaching it.
            translations[i] = (1-Math.exp(-ksi*(i+1)))*translation;
        }
    }

}
