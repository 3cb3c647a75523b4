/*
 * One leg of a multi-leg order: a symbol, optional option details as display strings, a signed
 * integer multiplier and a quantity stored as a long decimal. The static factories fill different
 * subsets of these fields from positions, order responses, spread pairs or option templates, and
 * the close variants flip the sign of both amounts. toRequestLeg turns a leg into an
 * OrderLegRequestTO, and equals and hashCode consider only symbol, multiplier and quantity.
 */
package com.fenvetro.tdmobile.model.templates;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.tdmobile.model.localization.LocalizedString;
import com.fenvetro.tdmobile.model.util.FormatHelper;
import com.fenvetro.tosmobile.api.OptionTypeEnum;
import com.fenvetro.tosmobile.api.OrderDirectionEnum;
import com.fenvetro.tosmobile.api.OrderLegRequestTO;
import com.fenvetro.tosmobile.api.OrderLegResponseTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.SpreadOptionPairTO;
import com.fenvetro.tosmobile.api.enums.SettlementTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

import java.io.Serializable;

import javax.annotation.Nonnull;

public class OrderTemplateLeg implements Serializable {
    public String symbol;
    public String expirationName;
    public String optionClassName;
    public String strikeName;
    public SettlementTypeEnum settlementType;
    public int multiplier;
    public long decimalQuantity;
    public boolean call;


    /**
     * Reads QUANTITY as a long decimal, keeps it unchanged, and converts it to a double only to
     * derive the multiplier; option details are left null and call stays false.
     */
    @Nonnull
    public static OrderTemplateLeg leg(PositionItemTO pos) {
        OrderTemplateLeg leg = new OrderTemplateLeg();

        long decimalQuantity = pos.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
        leg.setSymbol(pos.getInstrument().getSymbol());
        leg.setMultiplier(quantityToMultiplier(LongDecimalWide.toDouble(decimalQuantity)));
        leg.setDecimalQuantity(decimalQuantity);

        return leg;
    }

    /**
     * Same as leg(PositionItemTO) with both amounts negated: a quantity of 3 gives multiplier -3
     * and the negated long decimal.
     */
    @Nonnull
    public static OrderTemplateLeg legClose(PositionItemTO pos) {
        OrderTemplateLeg leg = new OrderTemplateLeg();

        long decimalQuantity = pos.getInstrumentFieldValues().getLongDecimal(TOSDecimalFieldEnum.QUANTITY);
        leg.setSymbol(pos.getInstrument().getSymbol());
        leg.setMultiplier(-quantityToMultiplier(LongDecimalWide.toDouble(decimalQuantity)));
        leg.setDecimalQuantity(LongDecimalWide.neg(decimalQuantity));

        return leg;
    }


    /**
     * Fills option details but not decimalQuantity, which stays 0; settlement is AM when the
     * expiration reports AM settlement and PM otherwise, and call is true only when the option
     * type is CALL.
     */
    @Nonnull
    public static OrderTemplateLeg leg(OrderLegResponseTO rs) {
        OrderTemplateLeg leg = new OrderTemplateLeg();

        leg.setSymbol(rs.getSymbol());
        leg.setMultiplier(rs.getMultiplier());
        leg.setCall(rs.getOptionType() == OptionTypeEnum.CALL);
        leg.setExpirationName(rs.getExpiration().getExpirationName());
        leg.setOptionClassName(rs.getExpiration().getOptionClassName());
        leg.setStrikeName(Decimal.toString(rs.getDecimalStrike()));
        leg.setSettlementType(rs.getExpiration().isAmSettled() ? SettlementTypeEnum.AM : SettlementTypeEnum.PM);

        return leg;
    }

    /**
     * The quantity is negated before both conversions, so 0.25 gives multiplier -1 and 2.5 gives
     * -2, with the quantity recomposed as a long decimal of -0.25 or -2.5.
     */
    @Nonnull
    public static OrderTemplateLeg legClose(String symbol, double quantity) {
        OrderTemplateLeg leg = new OrderTemplateLeg();

        leg.setSymbol(symbol);
        leg.setMultiplier(quantityToMultiplier(-quantity));
        leg.setDecimalQuantity(LongDecimalWide.compose(-quantity));

        return leg;
    }


    /**
     * Uses the base call or put symbol and leaves multiplier and quantity at 0, so buildLegsSymbol
     * skips such a leg and toRequestLeg sends no quantity for it until a multiplier is set.
     */
    @Nonnull
    public static OrderTemplateLeg leg(SpreadOptionPairTO pair, boolean isCall) {
        OrderTemplateLeg leg = new OrderTemplateLeg();

        leg.setCall(isCall);
        leg.setSymbol(isCall ? pair.getBaseCallSymbol() : pair.getBasePutSymbol());
        leg.setExpirationName(pair.getExpirationString());
        leg.setStrikeName(pair.getStrikeName());

        return leg;
    }

    /**
     * Multiplier is -1 for SELL and 1 for any other direction, UNDEFINED included; quantity stays
     * 0.
     */
    @Nonnull
    public static OrderTemplateLeg leg(OptionOrderTemplate optionTemplate) {
        OrderTemplateLeg rs = new OrderTemplateLeg();

        rs.setSymbol(optionTemplate.getOptionType() == OptionOrderTemplate.CALL_TYPE ? optionTemplate.getCallSymbol() : optionTemplate.getPutSymbol());
        rs.setExpirationName(optionTemplate.getExpiration());
        rs.setStrikeName(optionTemplate.getStrike());
        rs.setMultiplier(optionTemplate.getDirection() == OrderDirectionEnum.SELL ? -1 : 1);
        rs.setCall(optionTemplate.getOptionType() == OptionOrderTemplate.CALL_TYPE);

        return rs;
    }

    /**
     * Magnitudes below 1 map to their sign, so a nonzero fraction never becomes 0; larger values
     * truncate toward zero. Examples: 0.3 gives 1, -0.3 gives -1, 0 gives 0, 2.9 gives 2, -2.9
     * gives -2.
     */
    public static int quantityToMultiplier(double quantity) {
        return (Math.abs(quantity) < 1) ? (int) Math.signum(quantity) : (int) quantity;
    }


    /**
     * Copies all eight fields through reflectTo.
     */
    @Nonnull
    public OrderTemplateLeg duplicate() {
        OrderTemplateLeg result = new OrderTemplateLeg();
        reflectTo(result);
        return result;
    }


    /**
     * Compares only multiplier, decimalQuantity and symbol, so legs differing only in expiration,
     * strike, side or settlement are equal; a null symbol on this leg throws NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof OrderTemplateLeg)) {
            return false;
        }

        OrderTemplateLeg that = (OrderTemplateLeg) o;

        if (multiplier != that.multiplier) {
            return false;
        }
        if (decimalQuantity != that.decimalQuantity) {
            return false;
        }
        if (!symbol.equals(that.symbol)) {
            return false;
        }

        return true;
    }

    /**
     * Any leg that is not a call gets the put text.
     */
    public String getCallPutMark() {
        return call ? LocalizedString.getOptionCallString() : LocalizedString.getOptionPutString();
    }

    public long getDecimalQuantity() {
        return decimalQuantity;
    }

    /**
     * Example: expiration "MAR" and strike "50" on a call give "MAR 50 " plus the call string;
     * unset names print as "null".
     */
    @Nonnull
    public String getDisplayName() {
        return expirationName + " " + strikeName + " " + getCallPutMark();
    }

    public String getExpirationName() {
        return expirationName;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public String getOptionClassName() {
        return optionClassName;
    }

    public SettlementTypeEnum getSettlementType() {
        return settlementType;
    }

    public String getStrikeName() {
        return strikeName;
    }

    public String getSymbol() {
        return symbol;
    }


    @Override
    public int hashCode() {
        int result = symbol.hashCode();
        result = 31 * result + multiplier;
        // Keeps only the low 32 bits of the quantity; it stays consistent with equals because it
        // uses the same three fields.
        result = 31 * result + (int) decimalQuantity;
        return result;
    }


    public boolean isCall() {
        return call;
    }

    public boolean isPut() {
        return !call;
    }

    public void reflectTo(OrderTemplateLeg result) {
        result.symbol = symbol;
        result.expirationName = expirationName;
        result.optionClassName = optionClassName;
        result.strikeName = strikeName;
        result.multiplier = multiplier;
        result.decimalQuantity = decimalQuantity;
        result.call = call;
        result.settlementType = settlementType;
    }

    public void setCall(boolean call) {
        this.call = call;
    }

    public void setDecimalQuantity(long decimalQuantity) {
        this.decimalQuantity = decimalQuantity;
    }

    public void setExpirationName(String expirationName) {
        this.expirationName = expirationName;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }

    public void setOptionClassName(String optionClassName) {
        this.optionClassName = optionClassName;
    }

    /**
     * Put is stored as the negation of call, so setPut(false) makes the leg a call.
     */
    public void setPut(boolean put) {
        this.call = !put;
    }

    public void setSettlementType(SettlementTypeEnum settlementType) {
        this.settlementType = settlementType;
    }

    public void setStrikeName(String strikeName) {
        this.strikeName = strikeName;
    }

    public void setSymbol(String symbol) {
        this.symbol = symbol;
    }


    //region  TOS protocol conversion
    @Nonnull
    public OrderLegRequestTO toRequestLeg() {
        OrderLegRequestTO rs = new OrderLegRequestTO();
        rs.setSymbol(symbol);
        // A zero multiplier leaves setQuantity uncalled, while decimalQuantity is always sent.
        if (multiplier != 0) {
            rs.setQuantity(multiplier);
        }
        rs.setDecimalQuantity(decimalQuantity);
        return rs;
    }
    //endregion


    @Override
    @Nonnull
    public String toString() {
        // The quantity is formatted through FormatHelper rather than printed as the raw long.
        return "OrderTemplateLeg{" +
                "symbol='" + symbol + '\'' +
                ", expirationName='" + expirationName + '\'' +
                ", optionClassName='" + optionClassName + '\'' +
                ", strikeName='" + strikeName + '\'' +
                ", settlementType='" + settlementType + '\'' +
                ", multiplier=" + multiplier +
                ", quantity=" + FormatHelper.formatLongDecimalNumber(decimalQuantity, 2048) +
                ", call=" + call +
                '}';
    }
}
