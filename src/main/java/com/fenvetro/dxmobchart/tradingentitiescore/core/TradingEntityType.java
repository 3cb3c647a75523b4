/*
 * The three kinds of trading entity: order, alert and position.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

public enum TradingEntityType {
    ORDER, ALERT, POSITION;
}
