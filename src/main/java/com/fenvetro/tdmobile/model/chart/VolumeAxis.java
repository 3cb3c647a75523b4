/*
 * ValueAxis subclass that adds no fields or behaviour.
 */
package com.fenvetro.tdmobile.model.chart;

public class VolumeAxis extends ValueAxis {
    public VolumeAxis() {
        super();
    }
}
