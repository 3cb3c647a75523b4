/*
 * Finds the trading-entity label a touch falls on, using the label sets of the given pixel data
 * and the computer's label-to-entities map. Sets are searched in the order buy, sell, alert,
 * position, and within each set the lower, upper and then inner labels are tried; the first hit
 * wins. A hit yields the label's entities, the entity type and the touch point clamped into the
 * label's box.
 */
package com.fenvetro.dxmobchart.tradingentitiescore.chartmodel;

import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchDetector;
import com.fenvetro.dxmobchart.chartviewcore.core.ChartTouchInformation;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntityType;

import java.util.List;

import unnamed.TradingEntitiesComputer;

public class TradingEntitiesTouchDetector implements ChartTouchDetector<TradingEntitiesPixelData, TradingEntitiesTouchObject> {

    public final TradingEntitiesComputer entitySource;

    public TradingEntitiesTouchDetector(final TradingEntitiesComputer entitySource) {
        this.entitySource = entitySource;
    }

    @Override
    public ChartTouchInformation<TradingEntitiesTouchObject> getChartTouchInformation(TradingEntitiesPixelData pixelData,
                                                                                      float touchX, float touchY, float touchSlop) {
        // No pixel data means no hit.
        if (pixelData == null) {
            return new ChartTouchInformation<TradingEntitiesTouchObject>(false, null);
        }

        TradingEntityType type = null;

        // Half the stored height: the hit box spans this far above and below the label's Y.
        float labelHeight = pixelData.getLabelHeight() / 2;
        TradingEntityLabel labelUnderTouch = findTouchedLabel(pixelData.getBuyLabelsSet(), labelHeight, touchX, touchY, touchSlop);
        if (labelUnderTouch != null) {
            // Buy and sell labels both report ORDER.
            type = TradingEntityType.ORDER;
        } else {
            labelUnderTouch = findTouchedLabel(pixelData.getSellLabelsSet(), labelHeight, touchX, touchY, touchSlop);
            if (labelUnderTouch != null) {
                type = TradingEntityType.ORDER;
            } else {
                labelUnderTouch = findTouchedLabel(pixelData.getAlertLabelsSet(), labelHeight, touchX, touchY, touchSlop);
                if (labelUnderTouch != null) {
                    type = TradingEntityType.ALERT;
                } else {
                    labelUnderTouch = findTouchedLabel(pixelData.getPositionLabelsSet(), labelHeight, touchX, touchY, touchSlop);
                    if (labelUnderTouch != null) {
                        type = TradingEntityType.POSITION;
                    }
                }
            }
        }

        if (labelUnderTouch != null) {
            // Clamped into the label's box without the slop. For a label at X 100, width 50, Y 200
            // and half height 8, a touch at (97, 210) with slop 5 hits, and the point becomes
            // (100, 208).
            float touchedPointX = Math.max(labelUnderTouch.getX(), Math.min(labelUnderTouch.getX() + labelUnderTouch.getWidth(), touchX));
            float touchedPointY = Math.max(labelUnderTouch.getY() - labelHeight, Math.min(labelUnderTouch.getY() + labelHeight, touchY));
            List<? extends TradingEntity> entities = entitySource.getTradingEntitiesForLabel(labelUnderTouch);
            return new ChartTouchInformation<TradingEntitiesTouchObject>(true,
                new TradingEntitiesTouchObject(entities, type, touchedPointX, touchedPointY));
        }
        return new ChartTouchInformation<TradingEntitiesTouchObject>(false, null);
    }

    public final TradingEntityLabel findTouchedLabel(TradingEntityLabelsSet targetLabelSet, float labelHeight, float touchX, float touchY, float touchSlop) {
        if (targetLabelSet.getLowerLabel() != null && isLabelHit(targetLabelSet.getLowerLabel(), labelHeight, touchX, touchY, touchSlop)) {
            return targetLabelSet.getLowerLabel();
        }
        if (targetLabelSet.getUpperLabel() != null && isLabelHit(targetLabelSet.getUpperLabel(), labelHeight, touchX, touchY, touchSlop)) {
            return targetLabelSet.getUpperLabel();
        }
        for (TradingEntityLabel label : targetLabelSet.getInnerLabels()) {
            if (isLabelHit(label, labelHeight, touchX, touchY, touchSlop)) {
                return label;
            }
        }
        return null;
    }

    /**
     * The box runs from X to X + width and from Y minus to Y plus half the height, each side
     * widened by touchSlop, with inclusive bounds. A label whose X is still NaN never hits.
     */
    public final boolean isLabelHit(TradingEntityLabel label, float labelHeight, float touchX, float touchY, float touchSlop) {
        return touchX >= label.getX() - touchSlop && touchX <= label.getX() + label.getWidth() + touchSlop &&
            touchY >= label.getY() - labelHeight - touchSlop && touchY <= label.getY() + labelHeight + touchSlop;
    }
}
