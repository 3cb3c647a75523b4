/*
 * Renders a chart crosshair from precomputed pixel data: a horizontal price line, a vertical time
 * line, a databox of title and value rows, a value label with an optional arrow and plus-box icon,
 * and a time label. The constructor loads four plus-box drawables when a Context is given, and
 * applySettings builds every Paint from the settings. The mode field, DONE by default and changed
 * through setDrawerMode, picks the done-mode or edit-mode set of paints and drawables on each
 * draw. Reused Path fields hold the geometry, so drawing allocates no paths.
 */
package com.fenvetro.dxmobchart.drawers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPixelData;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairSettings;
import com.fenvetro.dxmobchart.chartviewcore.core.DrawerMode;
import com.fenvetro.dxmobchart.chartviewcore.struct.Padding;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.struct.VerticalDirection;
import com.fenvetro.dxmobchart.droid.base.PaintHelper;
import com.fenvetro.dxmobchart.droid.base.drawers.Drawer;

import java.util.List;

public class CrosshairDrawer extends Drawer<CrosshairPixelData, CrosshairSettings> {
    public final Path trianglePath = new Path();
    public final Path valueLabelPath = new Path();
    public final Path arrowPath = new Path();
    public final Context context;
    public Paint doneModeLinePaint;
    public Paint editModeLinePaint;
    public Paint labelTextPaintDoneMode;
    public Paint labelTextPaintEditMode;
    public Paint labelPlatePaintDoneMode;
    public Paint labelPlatePaintEditMode;
    public Paint labelPlateOutlinePaintDoneMode;
    public Paint labelPlateOutlinePaintEditMode;
    protected Paint databoxPlatePaint;
    protected Paint databoxTextPaint;
    /**
     * Each of these four stays null if no Context was given or its resource name did not resolve;
     * drawValueLabel then skips the plus box.
     */
    public Drawable plusBoxEnabledDoneModeDrawable;
    public Drawable plusBoxEnabledEditModeDrawable;
    public Drawable plusBoxDisabledDoneModeDrawable;
    public Drawable plusBoxDisabledEditModeDrawable;

    public DrawerMode mode;

    public CrosshairDrawer(CrosshairSettings settings, Context context) {
        super(settings);
        this.context = context;
        //Context is not required to draw plates, so don't return exception in case of first initialization before adding VIew.
        if (this.context != null) {
            loadPlusBoxDrawables();
        }
        this.mode = DrawerMode.DONE;
    }

    /**
     * Resolves each resource name from the settings to a drawable id in the app's package;
     * getIdentifier returns 0 for an unknown name, and that case stores null instead of calling
     * getDrawable. Requires a non-null context.
     */
    public final void loadPlusBoxDrawables() {
        int resEnabledDoneMode = context.getResources().getIdentifier(settings.getPlusBoxEnabledDoneModeResourceName(), "drawable", context.getPackageName());
        int resEnabledEditMode = context.getResources().getIdentifier(settings.getPlusBoxEnabledEditModeResourceName(), "drawable", context.getPackageName());
        int resDisabledDoneMode = context.getResources().getIdentifier(settings.getPlusBoxDisabledDoneModeResourceName(), "drawable", context.getPackageName());
        int resDisabledEditMode = context.getResources().getIdentifier(settings.getPlusBoxDisabledEditModeResourceName(), "drawable", context.getPackageName());

        plusBoxEnabledDoneModeDrawable = resEnabledDoneMode != 0 ? context.getDrawable(resEnabledDoneMode) : null;
        plusBoxEnabledEditModeDrawable = resEnabledEditMode != 0 ? context.getDrawable(resEnabledEditMode) : null;
        plusBoxDisabledDoneModeDrawable = resDisabledDoneMode != 0 ? context.getDrawable(resDisabledDoneMode) : null;
        plusBoxDisabledEditModeDrawable = resDisabledEditMode != 0 ? context.getDrawable(resDisabledEditMode) : null;
    }

    @Override
    public void applySettings() {
        doneModeLinePaint = PaintHelper.createPaintFromLinePaint(settings.getDoneModeLinePaint());
        editModeLinePaint = PaintHelper.createPaintFromLinePaint(settings.getEditModeLinePaint());
        labelTextPaintDoneMode = PaintHelper.createPaintFromTextPaint(settings.getLabelTextPaintDoneMode());
        labelTextPaintEditMode = PaintHelper.createPaintFromTextPaint(settings.getLabelTextPaintEditMode());
        databoxPlatePaint = PaintHelper.createPaintFromFillPaint(settings.getDataboxPlatePaint());
        databoxTextPaint = PaintHelper.createPaintFromTextPaint(settings.getDataboxTextPaint());
        labelPlatePaintDoneMode = PaintHelper.createPaintFromFillPaint(settings.getLabelPlatePaintDoneMode());
        labelPlatePaintEditMode = PaintHelper.createPaintFromFillPaint(settings.getLabelPlatePaintEditMode());
        labelPlateOutlinePaintDoneMode = PaintHelper.createPaintFromLinePaint(settings.getLabelPlateOutlinePaintDoneMode());
        labelPlateOutlinePaintEditMode = PaintHelper.createPaintFromLinePaint(settings.getLabelPlateOutlinePaintEditMode());
    }

    @Override
    public void draw(Canvas canvas, CrosshairPixelData pixelData) {
        // One line paint, picked by the current mode, serves both lines and the edit-mode control
        // point.
        final Paint lineStyle = mode == DrawerMode.DONE ? doneModeLinePaint : editModeLinePaint;

        // Drawing price line.
        if (!Float.isNaN(pixelData.getPriceLineStartX()) && !Float.isNaN(pixelData.getPriceLineY()) && !Float.isNaN(pixelData.getPriceLineEndX())) {
            // The price line is horizontal, so one Y serves both ends; a NaN in any of its three
            // coordinates suppresses it.
            canvas.drawLine(pixelData.getPriceLineStartX(), pixelData.getPriceLineY(), pixelData.getPriceLineEndX(), pixelData.getPriceLineY(), lineStyle);
        }

        // Drawing time line and necessary control point.
        if (!Float.isNaN(pixelData.getTimeLineX()) && !Float.isNaN(pixelData.getTimeLineStartY()) && !Float.isNaN(pixelData.getTimeLineEndY())) {
            // Like the price line, the vertical time line is skipped when any of its coordinates
            // is NaN.
            canvas.drawLine(pixelData.getTimeLineX(), pixelData.getTimeLineStartY(), pixelData.getTimeLineX(), pixelData.getTimeLineEndY(), lineStyle);
            // In edit mode a circle marks where the two lines cross, at (timeLineX, priceLineY),
            // so it also needs a valid price Y.
            if (mode == DrawerMode.EDIT && !Float.isNaN(pixelData.getPriceLineY())) {
                canvas.drawCircle(pixelData.getTimeLineX(), pixelData.getPriceLineY(), settings.getControlPointRadius(), lineStyle);
            }
        }

        // Drawing databox.
        drawDatabox(canvas, pixelData);

        // Drawing label boxes.
        drawValueLabel(canvas, pixelData);
        // Later calls paint over earlier ones: the lines lie under the databox, and the time label
        // lies on top of everything.
        drawTimeLabel(canvas, pixelData);
    }

    /**
     * Builds a triangle whose base runs along centerY, from centerX minus to centerX plus
     * triangleWidthHalf, with its apex at centerY + triangleHeight; a negative height points the
     * apex up, since screen Y grows downward. The base is not added as a segment, so a filling
     * paint closes it while a stroking paint traces only the two slanted sides.
     */
    public final void drawTriangle(Canvas canvas, float centerX, float centerY, float triangleHeight, float triangleWidthHalf, Paint paint) {
        trianglePath.reset();
        trianglePath.moveTo(centerX - triangleWidthHalf, centerY);
        trianglePath.lineTo(centerX, triangleHeight + centerY);
        trianglePath.lineTo(centerX + triangleWidthHalf, centerY);
        canvas.drawPath(trianglePath, paint);
    }

    /**
     * Draws a rectangular plate, then its outline over it, then the text inset by the settings'
     * padding; returns without drawing if the pixel data has no rectangle or no text.
     */
    public final void drawTimeLabel(Canvas canvas, CrosshairPixelData pixelData) {
        final RectangleF rect = pixelData.getTimeLabelRect();
        final Paint textPaint = (mode == DrawerMode.DONE) ? labelTextPaintDoneMode : labelTextPaintEditMode;
        final String text = pixelData.getTimeLabelText();

        if (rect == null || text == null) {
            return;
        }

        final Paint platePaint = (mode == DrawerMode.DONE) ? labelPlatePaintDoneMode : labelPlatePaintEditMode;
        final Paint outlinePaint = (mode == DrawerMode.DONE) ? labelPlateOutlinePaintDoneMode : labelPlateOutlinePaintEditMode;

        // Plate.
        canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), platePaint);
        canvas.drawRect(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom(), outlinePaint);

        // Text.
        final Padding textPadding = settings.getTimeLabelTextPadding();
        final float textX = rect.getLeft() + textPadding.getLeft();
        // ascent() is negative, so subtracting it lowers the baseline by the font's ascent and
        // puts the tops of the glyphs at the padding line; for example top 100, padding 4 and
        // ascent -12 give a baseline at 116.
        final float textY = rect.getTop() + textPadding.getTop() - textPaint.ascent();
        canvas.drawText(text, textX, textY, textPaint);
    }

    /**
     * Draws a plate, an outline that may carry a triangular arrow on its top or bottom edge, an
     * optional plus-box icon, and text to the right of the plus box. Nothing is drawn unless the
     * label rectangle, the plus-box rectangle and the text are all present.
     */
    public final void drawValueLabel(Canvas canvas, CrosshairPixelData pixelData) {
        final RectangleF valueLabelRect = pixelData.getValueLabelRect();
        final RectangleF valueLabelPlusBoxRect = pixelData.getValueLabelPlusBoxRect();
        final String text = pixelData.getValueLabelText();
        final boolean isEnabledPlusBox = pixelData.isCrosshairOnMainChart();

        if (valueLabelRect == null || valueLabelPlusBoxRect == null || text == null) {
            return;
        }

        final Paint textPaint = (mode == DrawerMode.DONE) ? labelTextPaintDoneMode : labelTextPaintEditMode;
        final Paint platePaint = (mode == DrawerMode.DONE) ? labelPlatePaintDoneMode : labelPlatePaintEditMode;
        final Paint outlinePaint = (mode == DrawerMode.DONE) ? labelPlateOutlinePaintDoneMode : labelPlateOutlinePaintEditMode;
        final Drawable plusBoxDrawable;

        // The icon depends on whether the crosshair is on the main chart (enabled or disabled
        // icon) and on the current mode.
        if (isEnabledPlusBox) {
            if (mode == DrawerMode.DONE) {
                plusBoxDrawable = plusBoxEnabledDoneModeDrawable;
            } else {
                plusBoxDrawable = plusBoxEnabledEditModeDrawable;
            }
        } else {
            if (mode == DrawerMode.DONE) {
                plusBoxDrawable = plusBoxDisabledDoneModeDrawable;
            } else {
                plusBoxDrawable = plusBoxDisabledEditModeDrawable;
            }
        }

        // Fill.
        valueLabelPath.reset();
        // The fill path traces three sides from the top-right corner; filling closes it along the
        // right edge, giving the full rectangle.
        valueLabelPath.moveTo(valueLabelRect.getRight(), valueLabelRect.getTop());
        valueLabelPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getTop());
        valueLabelPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getBottom());
        valueLabelPath.lineTo(valueLabelRect.getRight(), valueLabelRect.getBottom());
        canvas.drawPath(valueLabelPath, platePaint);

        //Outline and arrow indication.
        this.arrowPath.reset();
        this.arrowPath.moveTo(valueLabelRect.getRight(), valueLabelRect.getTop());
        VerticalDirection arrowDirection = pixelData.getValueLabelArrowDirection();
        // Without an arrow the outline covers the top, left and bottom edges only; the right edge
        // is not stroked.
        if (arrowDirection == VerticalDirection.NONE) {
            this.arrowPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getTop());
            this.arrowPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getBottom());
            this.arrowPath.lineTo(valueLabelRect.getRight(), valueLabelRect.getBottom());
        } else {
            // Half the arrow base is the arrow height divided by 1.2; a height of 6 gives 5,
            // leaving a 10-pixel gap centered on the label.
            float arrowWidthHalf = getSettings().getValueLabelArrowHeight() / 1.2f;
            float arrowCenterX = valueLabelRect.getCenterX();
            this.arrowPath.lineTo(arrowCenterX + arrowWidthHalf, valueLabelRect.getTop());
            // moveTo leaves a gap in the top edge between the two arrow-base X values; the bottom
            // edge gets the same gap next.
            this.arrowPath.moveTo(arrowCenterX - arrowWidthHalf, valueLabelRect.getTop());
            this.arrowPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getTop());
            this.arrowPath.lineTo(valueLabelRect.getLeft(), valueLabelRect.getBottom());
            this.arrowPath.lineTo(arrowCenterX - arrowWidthHalf, valueLabelRect.getBottom());

            this.arrowPath.moveTo(arrowCenterX + arrowWidthHalf, valueLabelRect.getBottom());
            this.arrowPath.lineTo(valueLabelRect.getRight(), valueLabelRect.getBottom());
            float triangleCenterY;
            float triangleHeight;
            // UP puts the triangle on the top edge pointing up and strokes across the bottom gap;
            // any other non-NONE direction puts it on the bottom edge pointing down and strokes
            // across the top gap, so only the edge carrying the arrow keeps its opening.
            if (arrowDirection == VerticalDirection.UP) {
                triangleCenterY = valueLabelRect.getTop();
                triangleHeight = -getSettings().getValueLabelArrowHeight();
                this.arrowPath.moveTo(arrowCenterX + arrowWidthHalf, valueLabelRect.getBottom());
                this.arrowPath.lineTo(arrowCenterX - arrowWidthHalf, valueLabelRect.getBottom());
            } else {
                triangleCenterY = valueLabelRect.getBottom();
                triangleHeight = getSettings().getValueLabelArrowHeight();
                this.arrowPath.moveTo(arrowCenterX + arrowWidthHalf, valueLabelRect.getTop());
                this.arrowPath.lineTo(arrowCenterX - arrowWidthHalf, valueLabelRect.getTop());
            }
            // The triangle is filled with the plate paint and then drawn again with the outline
            // paint, the same fill-then-outline order as the label itself.
            drawTriangle(canvas, arrowCenterX, triangleCenterY, triangleHeight, arrowWidthHalf, platePaint);
            drawTriangle(canvas, arrowCenterX, triangleCenterY, triangleHeight, arrowWidthHalf, outlinePaint);
        }
        canvas.drawPath(arrowPath, outlinePaint);

        // Draw plus box
        if (plusBoxDrawable != null) {
            // Float bounds are cast to int, which truncates toward zero; a left edge of 10.7
            // becomes 10.
            plusBoxDrawable.setBounds(
                    (int) valueLabelPlusBoxRect.getLeft(), (int) valueLabelPlusBoxRect.getTop(),
                    (int) valueLabelPlusBoxRect.getRight(), (int) valueLabelPlusBoxRect.getBottom()
            );
            plusBoxDrawable.draw(canvas);
        }


        // Text.
        final Padding textPadding = settings.getValueLabelTextPadding();
        final Padding plusBoxPadding = settings.getValueLabelPlusBoxPadding();
        // Text X starts after the plus box and its right padding; only the top of the text padding
        // is used, for the baseline, with the same ascent offset as the time label.
        final float textX = valueLabelPlusBoxRect.getRight() + plusBoxPadding.getRight();
        final float textY = valueLabelRect.getTop() + textPadding.getTop() - textPaint.ascent();
        canvas.drawText(text, textX, textY, textPaint);
    }

    /**
     * Draws a rounded plate, then one row per title, with the title at the left padding and its
     * value shifted right by getDataboxValuesOffset. Returns early if the pixel data has no plate
     * rectangle.
     */
    public void drawDatabox(Canvas canvas, CrosshairPixelData pixelData) {
        // Common info.
        final RectangleF plateRect = pixelData.getDataboxPlateRect();

        if (plateRect == null) {
            return;
        }

        float rx = settings.getDataboxCornerRadius();
        canvas.drawRoundRect(plateRect.getLeft(), plateRect.getTop(), plateRect.getRight(), plateRect.getBottom(), rx, rx, databoxPlatePaint);

        // Initial text offset.
        float baseTextPadding = settings.getDataboxTextPadding();

        // X position of titles.
        float xTitle = plateRect.getLeft() + baseTextPadding;

        // X position of datas.
        float xData = xTitle + pixelData.getDataboxValuesOffset();

        // Y position of next data info line entry.
        float y = plateRect.getTop() + baseTextPadding - databoxTextPaint.ascent();

        // Gap between data info line entries.
        float yDelta = pixelData.getDataboxLineStep();

        // Iterate through entries.
        List<String> titles = pixelData.getDataboxTitles();
        // values is read by the same index as titles, so it must hold at least as many entries as
        // titles, or get(i) throws IndexOutOfBoundsException.
        List<String> values = pixelData.getDataboxValues();

        for (int i = 0; i < titles.size(); i++) {
            final String title = titles.get(i);
            final String data = values.get(i);

            canvas.drawText(title, xTitle, y, databoxTextPaint);
            canvas.drawText(data, xData, y, databoxTextPaint);

            // Rows advance by the line step from the pixel data; with top 50, padding 8, ascent
            // -10 and step 20, baselines fall at 68, 88 and 108.
            y += yDelta;
        }
    }

    /**
     * The paints for both modes are kept side by side, so switching only changes which set the
     * next draw picks.
     */
    public void setDrawerMode(DrawerMode mode) {
        this.mode = mode;
    }
}
