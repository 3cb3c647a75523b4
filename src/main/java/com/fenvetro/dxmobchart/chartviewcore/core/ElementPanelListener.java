package com.fenvetro.dxmobchart.chartviewcore.core;

/*
 * Allows other elements to listen for changes and possible
 * internal events inside
 */
public interface ElementPanelListener<T extends ElementPanel<? extends ChartElementModel<?, ?, ?, ?>>> {
    public void onChanged(T panel);
}
