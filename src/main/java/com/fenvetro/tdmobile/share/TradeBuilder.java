/*
 * Serializable holder of a trade's share details, filled through chained setters. from copies an
 * order's description, symbol, spread, status, cost, quantity, time in force, side and price type,
 * and builds a localized body. getDateString, getOrderIdString and getParentOrderIdString turn the
 * date and the two ids into strings, or into null when unset.
 */
package com.fenvetro.tdmobile.share;

import android.content.Context;

import com.fenvetro.tdmobile.android.R;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.OrderEventTO;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TradeBuilder implements Serializable {

    /**
     * A single static formatter shared by all instances. It gives an ISO-style timestamp with a
     * numeric zone offset, and Locale.US keeps the digits and symbols locale-independent.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);

    /**
     * Fixed serial id, so serialized instances stay compatible while the field layout stays
     * compatible.
     */
    private static final long serialVersionUID = 2593348400696554110L;
    public String description;
    public String symbol;
    public String type;
    public String body;

    public String status;
    public String cost;
    public String commission;
    public String maxLoss;
    public String maxGain;
    public String breakevenPrice;
    public String probabilityOfProfit;

    /**
     * Defaults to the moment the object is created. from never overrides it.
     */
    public Date date = new Date();
    public long orderId;
    public long parentOrderId;
    public String tif;
    public String side;
    public String priceType;
    public int quantity;


    /**
     * commission, maxLoss and maxGain are set to empty strings, and orderId to 0, so
     * getOrderIdString returns null. breakevenPrice, probabilityOfProfit and parentOrderId are not
     * set and keep their defaults of null and 0.
     */
    public static TradeBuilder from(Context context, OrderEventTO order) {
        TradeBuilder tradeBuilder = new TradeBuilder();
        tradeBuilder
                .setDescription(order.getDescriptionToShare())
                .setSymbol(order.getUnderlyingDisplay())
                .setType(order.getSpreadName())
                .setBody(context.getString(R.string.share_trade_body_start) + order.getUnderlyingDisplay())
                .setStatus(order.getStatus())
                .setCost(FormatHelper.formatLongDecimalDollar(order.getDecimalCost()))
                .setCommission("")
                .setMaxLoss("")
                .setMaxGain("")
                .setOrderId(0);

        tradeBuilder.setQuantity(order.getQuantity())
                .setTif(order.getTif())
                .setSide(order.getSide())
                .setPriceType(order.getPriceType());
        return tradeBuilder;
    }

    public String getBody() {
        return body;
    }

    public String getBreakevenPrice() {
        return breakevenPrice;
    }

    public String getCommission() {
        return commission;
    }

    public String getCost() {
        return cost;
    }

    public Date getDate() {
        return date;
    }

    public String getDateString() {
        // A null date passed to setDate makes this return null instead of throwing.
        return date == null ? null : dateFormat.format(date);
    }

    public String getDescription() {
        return description;
    }

    public String getMaxGain() {
        return maxGain;
    }

    public String getMaxLoss() {
        return maxLoss;
    }

    public long getOrderId() {
        return orderId;
    }

    public String getOrderIdString() {
        // Zero and negative ids count as unset. For example, 0 gives null and 42 gives "42".
        return orderId <= 0 ? null : String.valueOf(orderId);
    }

    public long getParentOrderId() {
        return parentOrderId;
    }

    public String getParentOrderIdString() {
        // Same rule as getOrderIdString. Since from never sets a parent id, it stays 0 and this
        // returns null.
        return parentOrderId <= 0 ? null : String.valueOf(parentOrderId);
    }

    public String getPriceType() {
        return priceType;
    }

    public String getProbabilityOfProfit() {
        return probabilityOfProfit;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getSide() {
        return side;
    }

    public String getStatus() {
        return status;
    }

    public String getSymbol() {
        return symbol;
    }

    public String getTif() {
        return tif;
    }

    public String getType() {
        return type;
    }

    /**
     * Each setter assigns one field and returns this, which is what lets from chain its calls.
     */
    public TradeBuilder setBody(String body) {
        this.body = body;
        return this;
    }

    public TradeBuilder setBreakevenPrice(String breakevenPrice) {
        this.breakevenPrice = breakevenPrice;
        return this;
    }

    public TradeBuilder setCommission(String commission) {
        this.commission = commission;
        return this;
    }

    public TradeBuilder setCost(String cost) {
        this.cost = cost;
        return this;
    }

    /**
     * Setting null here is allowed, and getDateString then returns null.
     */
    public TradeBuilder setDate(Date date) {
        this.date = date;
        return this;
    }

    public TradeBuilder setDescription(String description) {
        this.description = description;
        return this;
    }

    public TradeBuilder setMaxGain(String maxGain) {
        this.maxGain = maxGain;
        return this;
    }

    public TradeBuilder setMaxLoss(String maxLoss) {
        this.maxLoss = maxLoss;
        return this;
    }

    /**
     * Pass a positive id to make getOrderIdString return text. Zero or below is reported as
     * absent.
     */
    public TradeBuilder setOrderId(long orderId) {
        this.orderId = orderId;
        return this;
    }

    public TradeBuilder setParentOrderId(long parentOrderId) {
        this.parentOrderId = parentOrderId;
        return this;
    }

    public TradeBuilder setPriceType(String priceType) {
        this.priceType = priceType;
        return this;
    }

    public TradeBuilder setProbabilityOfProfit(String probabilityOfProfit) {
        this.probabilityOfProfit = probabilityOfProfit;
        return this;
    }

    public TradeBuilder setQuantity(int quantity) {
        this.quantity = quantity;
        return this;
    }

    public TradeBuilder setSide(String side) {
        this.side = side;
        return this;
    }

    public TradeBuilder setStatus(String status) {
        this.status = status;
        return this;
    }

    public TradeBuilder setSymbol(String symbol) {
        this.symbol = symbol;
        return this;
    }

    public TradeBuilder setTif(String tif) {
        this.tif = tif;
        return this;
    }

    public TradeBuilder setType(String type) {
        this.type = type;
        return this;
    }

}
