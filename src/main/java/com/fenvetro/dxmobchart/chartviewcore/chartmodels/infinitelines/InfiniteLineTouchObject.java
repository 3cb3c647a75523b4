/*
 * Carries no data. The vertical detector attaches a new one to each hit.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.infinitelines;

public class InfiniteLineTouchObject {

    public InfiniteLineTouchObject() {

    }
}
