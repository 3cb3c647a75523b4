/*
 * Settings for the time extensions drawing, identical to DrawingFibonacciRatiosSettings. The clone
 * override only casts the superclass copy to narrow the return type.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.timeextensions;

import com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciextensions.DrawingFibonacciRatiosSettings;

public class DrawingFibonacciTimeExtensionsSettings extends DrawingFibonacciRatiosSettings {

    @Override
    public DrawingFibonacciTimeExtensionsSettings clone() throws CloneNotSupportedException {
        return (DrawingFibonacciTimeExtensionsSettings) super.clone();
    }
}
