/*
 * Derives the chart's left and right content padding from where the y-axis labels sit, and tells
 * listeners when either value changes. It subscribes to the label model's pixel data updates and
 * recomputes both sides on each one. Reading left or right through contentPadding first calls
 * panel.compute, whereas top and bottom come straight from the panel's own padding.
 */
package com.fenvetro.dxmobchart.chartviewcore.core;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsModel;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.labels.YAxisLabelsSettings;
import com.fenvetro.dxmobchart.chartviewcore.struct.Label;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;

import java.util.ArrayList;
import java.util.List;

public class YAxisPaddingCalculator {

    public final ElementPanel panel;
    public final List listeners;
    public int leftPadding;
    public int rightPadding;
    public final YAxisLabelsSettings settings;

    /**
     * listeners and settings are assigned before updateAllPadding, because the update methods read
     * settings and a changed value iterates listeners.
     */
    public YAxisPaddingCalculator(ElementPanel<YAxisLabelsModel> panel) {
        listeners = new ArrayList(1);
        this.panel = panel;
        panel.getDataModel().addPixelDataListener(new PixelDataUpdateHandler());
        settings = panel.getDataModel().getSettings();
        updateAllPadding();
    }

    public void updatePadding() {
        panel.compute();
    }

    /**
     * Duplicates are rejected by equals, so one listener is notified once per change.
     */
    public void addListener(Listener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    /**
     * Left and right getters trigger panel.compute on every read before returning the stored
     * value.
     */
    public final ContentPadding contentPadding = new ContentPadding() {
        @Override
        public int getBottom() {
            return panel.getPadding().getBottom();
        }

        @Override
        public int getLeft() {
            updatePadding();
            return leftPadding;
        }

        @Override
        public int getRight() {
            updatePadding();
            return rightPadding;
        }

        @Override
        public int getTop() {
            return panel.getPadding().getTop();
        }
    };

    public ContentPadding getContentPadding() {
        return contentPadding;
    }

    public final void notifyListeners() {
        for (int i = 0; i < listeners.size(); i++) {
            final Listener l = (Listener) listeners.get(i);
            l.onUpdatePadding(contentPadding);
        }
    }

    /**
     * Listeners are notified only when the value actually changes.
     */
    public final void setLeftPadding(final int padding) {
        if (leftPadding != padding) {
            leftPadding = padding;
            notifyListeners();
        }
    }

    public final void setRightPadding(final int padding) {
        if (rightPadding != padding) {
            rightPadding = padding;
            notifyListeners();
        }
    }

    public final void updateAllPadding() {
        updateLeftPadding();
        updateRightPadding();
    }

    public final void updateLeftPadding() {
        YAxisLabelsPixelData pixelData = ((YAxisLabelsModel) panel.getDataModel()).getPixelData();
        // Labels count when the axis is not at the end side. Starting from the viewport's left
        // edge keeps padding at least zero: with leftX 0 and label right edges 42.3 and 38.0, ceil
        // gives 43 and padding 43. Otherwise the panel's own left padding is used.
        if (settings.getAxisSide() != Side.END && pixelData != null) {
            int labelMaxX = panel.getViewport().getLeftX();
            for (Label currentLeb : pixelData.getYAxisLabels()) {
                labelMaxX = Math.max(labelMaxX, (int) Math.ceil(currentLeb.getRight()));
            }
            setLeftPadding(labelMaxX - panel.getViewport().getLeftX());
        } else {
            setLeftPadding(panel.getPadding().getLeft());
        }
    }

    public final void updateRightPadding() {
        YAxisLabelsPixelData pixelData = ((YAxisLabelsModel) panel.getDataModel()).getPixelData();
        // Mirror of the left case: with rightX 500 and a label left edge 455.6, floor gives 455
        // and padding 45.
        if (settings.getAxisSide() != Side.START && pixelData != null) {
            int labelMinX = panel.getViewport().getRightX();
            for (Label currentLeb : pixelData.getYAxisLabels()) {
                labelMinX = Math.min(labelMinX, (int) Math.floor(currentLeb.getLeft()));
            }
            setRightPadding(panel.getViewport().getRightX() - labelMinX);
        } else {
            setRightPadding(panel.getPadding().getRight());
        }
    }

    public interface Listener {
        void onUpdatePadding(ContentPadding contentPadding);
    }

    public class PixelDataUpdateHandler implements PixelDataUpdateListener {

        public PixelDataUpdateHandler() {

        }

        @Override
        public void onUpdatePixelData() {
            updateAllPadding();
        }
    }
}
