package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.fibonacciretracement;

import com.fenvetro.dxmobchart.chartviewcore.core.settings.FillPaint;
import com.fenvetro.dxmobchart.chartviewcore.core.settings.TextPaint;
import com.fenvetro.dxmobchart.chartviewcore.struct.Side;
import com.fenvetro.dxmobchart.drawingviewcore.DrawingWithHorizontalExtensionsSettings;
import com.fenvetro.dxmobchart.drawingviewcore.core.FilledCurvesSettings;

/** Settings for a Fibonacci retracement drawing. */
@SuppressWarnings("WeakerAccess")
public class DrawingFibonacciRetracementSettings extends DrawingWithHorizontalExtensionsSettings {

    /** Settings for the curves that compose the retracement. */
    public FilledCurvesSettings curvesSettings = new FilledCurvesSettings();

    /** Text paint for the retracement labels. */
    public TextPaint textPaint = new TextPaint();
    /** Fill paint for the text plates. */
    public FillPaint platesPaint = new FillPaint();

    /** Flag indicating that level labels should be shown. */
    public boolean drawLevelLabels;
    /** Side at which to draw the level labels. */
    public Side levelLabelsSide = Side.START;

    /** Flag indicating that price labels should be shown. */
    public boolean drawPriceLabels;
    /** Side at which to draw the price labels. */
    public Side priceLabelsSide = Side.END;

    /** Horizontal offset for text labels. */
    public float labelsHorizontalOffset;
    /** Vertical offset for text labels. */
    public float labelsVerticalOffset;

    /**
     * Clones this object.
     * This covers clones of {@link TextPaint}, {@link FillPaint} and {@link FilledCurvesSettings} inside this object.
     */
    @Override
    public DrawingFibonacciRetracementSettings clone() throws CloneNotSupportedException {
        // The superclass clone is shallow, so each mutable paint and curve settings object is
        // replaced with its own clone; without this the copy and the original would share and
        // mutate the same paints.
        DrawingFibonacciRetracementSettings res = (DrawingFibonacciRetracementSettings) super.clone();
        // Throws NullPointerException if textPaint was set to null through setTextPaint.
        res.textPaint = textPaint.clone();
        res.platesPaint = platesPaint.clone();
        res.curvesSettings = curvesSettings.clone();
        return res;
    }

    /**
     * @return settings for the filled curves that compose this retracement.
     */
    public FilledCurvesSettings getCurvesSettings() {
        // Returns the live instance, not a copy, so changes made through it affect this settings
        // object.
        return curvesSettings;
    }

    /**
     * @return label horizontal offset.
     */
    public float getLabelsHorizontalOffset() {
        return labelsHorizontalOffset;
    }

    /**
     * @return label vertical offset.
     */
    public float getLabelsVerticalOffset() {
        return labelsVerticalOffset;
    }

    /**
     * @return side at which the level labels should be drawn.
     */
    public Side getLevelLabelsSide() {
        return levelLabelsSide;
    }

    /**
     * @return fill paint for text plates.
     */
    public FillPaint getPlatesPaint() {
        // Returns the live instance; the clone method is what gives a copy its own plates paint.
        return platesPaint;
    }

    /**
     * @return side at which the price labels should be drawn.
     */
    public Side getPriceLabelsSide() {
        return priceLabelsSide;
    }

    /**
     * @return text paint for the text labels composing the retracement.
     */
    public TextPaint getTextPaint() {
        // Returns the live instance; the clone method is what gives a copy its own text paint.
        return textPaint;
    }

    /**
     * @return flag indicating that level labels should be drawn.
     */
    public boolean isDrawLevelLabels() {
        return drawLevelLabels;
    }

    /**
     * @return flag indicating that price labels should be drawn.
     */
    public boolean isDrawPriceLabels() {
        return drawPriceLabels;
    }

    /**
     * @param drawLevelLabels flag indicating that level labels should be drawn.
     */
    public void setDrawLevelLabels(boolean drawLevelLabels) {
        this.drawLevelLabels = drawLevelLabels;
    }

    /**
     * @param drawPriceLabels flag indicating that price labels should be drawn.
     */
    public void setDrawPriceLabels(boolean drawPriceLabels) {
        this.drawPriceLabels = drawPriceLabels;
    }

    /**
     * @param labelsHorizontalOffset label horizontal offset.
     */
    public void setLabelsHorizontalOffset(float labelsHorizontalOffset) {
        this.labelsHorizontalOffset = labelsHorizontalOffset;
    }

    /**
     * @param labelsVerticalOffset label vertical offset.
     */
    public void setLabelsVerticalOffset(float labelsVerticalOffset) {
        this.labelsVerticalOffset = labelsVerticalOffset;
    }

    /**
     * @param levelLabelsSide side at which the level labels should be drawn.
     */
    public void setLevelLabelsSide(Side levelLabelsSide) {
        this.levelLabelsSide = levelLabelsSide;
    }

    /**
     * @param platesPaint fill paint for text plates.
     */
    public void setPlatesPaint(FillPaint platesPaint) {
        // Stores the reference as given; a null value makes clone throw.
        this.platesPaint = platesPaint;
    }

    /**
     * @param priceLabelsSide side at which the price labels should be drawn.
     */
    public void setPriceLabelsSide(Side priceLabelsSide) {
        this.priceLabelsSide = priceLabelsSide;
    }

    /**
     * @param textPaint text paint for the text labels composing the retracement.
     */
    public void setTextPaint(TextPaint textPaint) {
        // Stores the reference as given; a null value makes clone throw.
        this.textPaint = textPaint;
    }

}
