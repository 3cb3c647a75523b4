/*
 * Builds the default look of the trading-entities chart layer as a fresh TradingEntitiesSettings
 * object. Every distance, text size and stroke width is scaled by the screen density that the
 * constructor reads once from NativeUtils. Buy, sell, alert and position entities each get a plate
 * paint and a line paint. Within each kind, the plate and line paints use the same color, so a
 * label and its line match.
 */
package com.fenvetro.dxmobchart.tradingentitiescore;

import com.fenvetro.dxmobchart.chartviewcore.core.NativeUtils;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.BasePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.Color;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.LinePaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntitiesSettings;

public class TradingEntitiesConfigurationDefault {

    public final NativeUtils nativeUtils;
    public final float screenDensity;

    /**
     * The density is read once and kept in a final field, so every settings object built later
     * uses this value.
     */
    public TradingEntitiesConfigurationDefault(NativeUtils nativeUtils) {
        this.nativeUtils = nativeUtils;
        this.screenDensity = nativeUtils.getScreenDensity();
    }

    /**
     * Each call makes a new settings object and styles the paint objects returned by its getters
     * in place. Values marked dp are multiplied by the density: at density 2, the arrow height
     * becomes 8 and the text size 24.
     */
    public TradingEntitiesSettings createTradingEntitiesSettings() {
        TradingEntitiesSettings s = new TradingEntitiesSettings();
        s.setArrowHeight(screenDensity * 4); // dp

        s.setTextVertOffset(screenDensity * 2); // dp
        s.setTextHorOffset(screenDensity * 4); // dp

        s.setMinLabelsVertInterval(0); // dp
        s.setLabelsHorInterval(screenDensity * 4); // dp
        // The paddings are scaled the same way even though they are not marked dp: at density 3
        // they become 36 on the left and 126 on the right.
        s.setLeftPadding(screenDensity * 12);
        s.setRightPadding(screenDensity * 42);

        TextPaint textPaint = s.getTextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(screenDensity * 12);
        textPaint.setColor(new Color(0xFF, 0xFF, 0xFF, 0xFF));

        BasePaint buyPlatePaint = s.getBuyPlatePaint();
        buyPlatePaint.setAntiAlias(true);
        buyPlatePaint.setColor(new Color(0xFF, 0x28, 0x87, 0x81));

        BasePaint sellPlatePaint = s.getSellPlatePaint();
        sellPlatePaint.setAntiAlias(true);
        sellPlatePaint.setColor(new Color(0xFF, 0xCD, 0x50, 0x57));

        BasePaint alertPlatePaint = s.getAlertPlatePaint();
        alertPlatePaint.setAntiAlias(true);
        alertPlatePaint.setColor(new Color(0xFF, 0x46, 0x6A, 0xB8));

        BasePaint positionPlatePaint = s.getPositionPlatePaint();
        positionPlatePaint.setAntiAlias(true);
        positionPlatePaint.setColor(new Color(0xFF, 0xB9, 0x76, 0xB8));

        LinePaint buyLinePaint = s.getBuyLinePaint();
        // A stroke width equal to the density draws each line one dp thick.
        buyLinePaint.setStrokeWidth(screenDensity);
        buyLinePaint.setAntiAlias(true);
        buyLinePaint.setColor(new Color(0xFF, 0x28, 0x87, 0x81));

        LinePaint sellLinePaint = s.getSellLinePaint();
        sellLinePaint.setStrokeWidth(screenDensity);
        sellLinePaint.setAntiAlias(true);
        sellLinePaint.setColor(new Color(0xFF, 0xCD, 0x50, 0x57));

        LinePaint alertLinePaint = s.getAlertLinePaint();
        alertLinePaint.setStrokeWidth(screenDensity);
        alertLinePaint.setAntiAlias(true);
        alertLinePaint.setColor(new Color(0xFF, 0x46, 0x6A, 0xB8));

        LinePaint positionLinePaint = s.getPositionLinePaint();
        positionLinePaint.setStrokeWidth(screenDensity);
        positionLinePaint.setAntiAlias(true);
        positionLinePaint.setColor(new Color(0xFF, 0xB9, 0x76, 0xB8));

        return s;
    }
}
