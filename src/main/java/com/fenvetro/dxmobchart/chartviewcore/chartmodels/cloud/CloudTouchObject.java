/*
 * Empty type; the detector reports hits with a null object.
 */
package com.fenvetro.dxmobchart.chartviewcore.chartmodels.cloud;

public class CloudTouchObject {

    public CloudTouchObject() {
    }
}
