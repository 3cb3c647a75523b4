/*
 * Horizontal slider whose two ends and current value are int prices that Fractional.extract turns
 * into doubles under fractionalType, and Fractional.compact turns back. setPrices orders the ends
 * and hands them to the base slider, while valueToPx and pxToValue map prices to pixels and back
 * for it. Call setFractionalType and setDecimalPriceStep before setPrices, since every conversion
 * reads the current fractionalType and pxToValue divides by priceStep.
 */
package com.fenvetro.tdmobile.android.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.fenvetro.mobtr.api.Decimal;
import com.fenvetro.tosmobile.api.enums.FractionalTypeEnum;
import com.fenvetro.tosmobile.util.Fractional;

public class MidNatView extends SliderView {

    public int leftPrice = 0;
    public int rightPrice = 0;
    public double priceStep;
    public double minValue;
    public double maxValue;
    public boolean equalPrices;
    public int current = 0;
    public int decimalPriceStep = 0;
    public FractionalTypeEnum fractionalType = FractionalTypeEnum.X10;

    public OnValueChangeListener valueListener;

    public MidNatView(Context context) {
        super(context);
    }

    public MidNatView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MidNatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    public void setVisible(boolean visible) {
        setVisibility(visible ? VISIBLE : GONE);
    }

    public final String formatPrice(int price) {
        return Fractional.toString(price, fractionalType);
    }

    @Override
    public int valueToPx(int value) {
        // With equal ends the range has no width, so this branch avoids a zero denominator below:
        // the matching price sits at the centre, and any other price lands one full width beyond
        // the matching side of the view.
        if (equalPrices) {
            if(value == leftPrice) {
                return getWidth() / 2;
            }
            else if(Decimal.compare(value, leftPrice) > 0) {
                return 2 * getWidth();
            }
            else {
                return -getWidth();
            }
        }
        double price1 = Fractional.extract(leftPrice, fractionalType);
        double price2 = Fractional.extract(rightPrice, fractionalType);
        double priceVal = Fractional.extract(value, fractionalType);
        // Linear interpolation: with ends 10.0 and 20.0, value 15.0, range width 200, overflow 10
        // and left border 5, the result is 200 * 0.5 + 10 + 5 = 115.
        return (int) (getRangeWidth() * (priceVal - price1) / (price2 - price1) + getOverflowWidth() + getLeftBorder());
    }

    @Override
    public int pxToValue(int px) {
        // Turns the pixel into a price offset and rounds it to whole steps; with min 10.0, max
        // 20.0, range 200, pixel offset 100 and step 0.5, that is 5.0 / 0.5 = 10 steps, giving
        // 15.0 on the next line.
        int toAdd = (int) Math.round((minValue + ((px - getLeftBorder() - getOverflowWidth()) * (maxValue - minValue)) / getRangeWidth() - minValue) / priceStep );
        double doubleVal = minValue + toAdd * priceStep;
        return Fractional.compact(doubleVal, fractionalType);
    }

    @Override
    public OnValueChangeListener getListener() {
        return valueListener;
    }

    @Override
    public void setListener(final OnValueChangeListener listener) {
        valueListener = listener;
        // The base slider gets a wrapper that records the latest current value before forwarding,
        // while getListener returns the caller's listener unwrapped.
        super.setListener(new OnValueChangeListener() {
            @Override
            public void onChanged(int leftBorder, int rightBorder, int current, boolean userAction) {
                MidNatView.this.current = current;
                listener.onChanged(leftBorder, rightBorder, current, userAction);
            }
        });
    }

    @Override
    public String getLeftBorderTitle() {
        return formatPrice(leftPrice);
    }

    @Override
    public String getRightBorderTitle() {
        return formatPrice(rightPrice);
    }

    public void setDecimalPriceStep(int priceStep) {
        decimalPriceStep = priceStep;
        this.priceStep = Fractional.extract(priceStep, fractionalType);
    }

    public int getDecimalPriceStep() {
        return decimalPriceStep;
    }

    public int getDecimalCurrent() {
        return this.current;
    }

    public FractionalTypeEnum getFractionalType() {
        return fractionalType;
    }

    public void setFractionalType(FractionalTypeEnum fractionalType) {
        this.fractionalType = fractionalType;
    }

    public void setPrices(int price1, int price2, int current, boolean flipLabels) {
        double priceVal1 = Fractional.extract(price1, fractionalType);
        double priceVal2 = Fractional.extract(price2, fractionalType);
        double priceDiff = priceVal2 - priceVal1;
        // Descending ends are swapped so leftPrice is never above rightPrice, and the labels are
        // flipped; equal ends keep the caller's flipLabels choice.
        if(priceDiff < 0) {
            priceDiff = -priceDiff;
            setFlipLabels(true);
            int tmp = price1;
            price1 = price2;
            price2 = tmp;
        }
        else if(priceDiff > 0) {
            setFlipLabels(false);
        }
        else {
            setFlipLabels(flipLabels);
        }
        leftPrice = price1;
        rightPrice = price2;
        minValue = Fractional.extract(leftPrice, fractionalType);
        maxValue = Fractional.extract(rightPrice, fractionalType);
        equalPrices = priceDiff == 0;
        this.current = current;
        setMax(rightPrice);
        setMin(leftPrice);
        // The current field is always updated, but the slider position is left alone while the
        // user is dragging.
        if (!isDragging()) {
            setCurrent(current);
        }

    }
}
