/*
 * Supplies reusable labels from a list pool, creating them through FACTORY. addLabel takes the
 * next pooled label and overwrites its position, width and text, so the caller gets a label placed
 * and worded for the current use.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntityLabel;

/**
 * Pool that reuses labels to avoid repeated memory allocation.
 */
public class TradingEntityLabelPool extends ListPool<TradingEntityLabel> {

    public static final PoolObjectFactory<TradingEntityLabel> FACTORY
        = new PoolObjectFactory<TradingEntityLabel>() {

        public TradingEntityLabel createObject() {
            return new TradingEntityLabel();
        }
    };


    public TradingEntityLabelPool() {
        super(FACTORY);
    }

    //////////////////////////////////////////////////////////////////////////////////
    //
    //    ADD LABEL
    //
    //////////////////////////////////////////////////////////////////////////////////

    public TradingEntityLabel addLabel(float x, float y, float width, String text) {
        TradingEntityLabel label = addNext();
        label.setX(x);
        label.setY(y);
        label.setWidth(width);
        label.setText(text);
        return label;
    }

}
