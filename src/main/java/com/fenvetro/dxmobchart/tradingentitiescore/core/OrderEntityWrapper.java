/*
 * Joins the wrapper and order contracts so wrapped orders expose their quantity.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.core;

public interface OrderEntityWrapper extends TradingEntityWrapper, OrderEntity { }
