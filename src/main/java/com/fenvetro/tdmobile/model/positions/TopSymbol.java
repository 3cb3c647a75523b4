/*
 * Snapshot of one position's day P/L, mark, mark change and net liquidation values, either read
 * from the position's decimal field map or passed in directly. The values stay in the long decimal
 * encoding, except plDayDouble; setPlDayTotal later derives this symbol's share of a total day
 * P/L.
 */
package com.fenvetro.tdmobile.model.positions;

import com.fenvetro.mobtr.api.LongDecimalWide;
import com.fenvetro.mobtr.api.struct.EnumToDecimalMapTO;
import com.fenvetro.tosmobile.api.PositionItemTO;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.api.enums.TOSDecimalFieldEnum;

public class TopSymbol {
    public FractionalTypeEnum fractionalType;
    public long mark;
    public long netliq;
    public long plDay;
    public double plDayDouble;
    public double plDayShare;
    public long markChange;
    public long markChangeData;
    public PositionItemTO position;
    public String symbol;

    /**
     * This form leaves position null, and plDayShare stays 0 until setPlDayTotal is called.
     */
    public TopSymbol(String symbol, long plDay, double plDayDouble, long markChange,
                     long markChangeData, long mark, long netliq, FractionalTypeEnum fractionalType) {
        this.symbol = symbol;
        this.plDay = plDay;
        this.plDayDouble = plDayDouble;
        this.markChange = markChange;
        this.markChangeData = markChangeData;
        this.mark = mark;
        this.netliq = netliq;
        this.fractionalType = fractionalType;
    }

    public TopSymbol(PositionItemTO position) {
        EnumToDecimalMapTO<TOSDecimalFieldEnum> map = position.getInstrumentFieldValues();
        this.position = position;
        // Takes the display symbol, not the plain symbol.
        this.symbol = position.getInstrument().getDisplaySymbol();
        this.plDay = map.getLongDecimal(TOSDecimalFieldEnum.PL_DAY);
        // Decoded to a double once here, so setPlDayTotal can divide without converting again.
        this.plDayDouble = LongDecimalWide.toDouble(plDay);
        this.markChange = map.getLongDecimal(TOSDecimalFieldEnum.MARK_CHANGE);
        this.markChangeData = map.getLongDecimal(TOSDecimalFieldEnum.MARK_CHANGE_DATA);
        this.mark = map.getLongDecimal(TOSDecimalFieldEnum.MARK);
        // Each value is a primitive read once, so these fields do not follow later changes to the
        // position's map.
        this.netliq = map.getLongDecimal(TOSDecimalFieldEnum.NET_LIQ);
        this.fractionalType = position.getInstrument().getFractionalType();

    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    public long getMark() {
        return mark;
    }

    public long getMarkChange() {
        return markChange;
    }

    public long getMarkChangeData() {
        return markChangeData;
    }

    public long getNetliq() {
        return netliq;
    }

    public long getPlDay() {
        return plDay;
    }

    public double getPlDayDouble() {
        return plDayDouble;
    }

    public double getPlDayShare() {
        return plDayShare;
    }

    public PositionItemTO getPosition() {
        return position;
    }

    public String getSymbol() {
        return symbol;
    }

    /**
     * Divides by the absolute total so the share keeps this symbol's own sign: a plDay of -50
     * gives -0.25 whether the total is 200 or -200. A NaN on either side, or a zero total, gives
     * NaN instead of an infinite share.
     */
    public void setPlDayTotal(double plDayTotal) {
        if (Double.isNaN(plDayDouble) || Double.isNaN(plDayTotal) || plDayTotal == 0)
            plDayShare = Double.NaN;
        else
            plDayShare = plDayDouble / Math.abs(plDayTotal);
    }
}
