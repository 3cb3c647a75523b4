/*
 * Native-side object that exposes its underlying model Panel.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

public interface NativePanel<T extends Panel>{
    T getModelPanel();
}
