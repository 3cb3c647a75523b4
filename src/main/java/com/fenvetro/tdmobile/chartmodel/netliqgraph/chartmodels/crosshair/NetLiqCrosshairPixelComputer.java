/*
 * Turns the crosshair index into pixel positions and places the databox plate beside the crosshair
 * lines. calculatePixelData sets the line coordinates first. placeDataboxPlate then refreshes the
 * databox text, sizes the plate from that text and puts it on the side with more room. The
 * constructor calls applySettings, so the measurer and the paddings exist before the first pass.
 */
package com.fenvetro.tdmobile.chartmodel.netliqgraph.chartmodels.crosshair;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairLayoutDataProvider;
import com.fenvetro.dxmobchart.chartviewcore.chartmodels.crosshair.CrosshairPixelData;
import com.fenvetro.dxmobchart.chartviewcore.core.PixelComputer;
import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.RectangleF;
import com.fenvetro.dxmobchart.chartviewcore.tools.TextMeasurer;

import java.util.List;

public class NetLiqCrosshairPixelComputer
        extends PixelComputer<NetLiqCrosshairDataSource, NetLiqCrosshairSettings, NetLiqCrosshairPixelData> {

    public final CrosshairLayoutDataProvider layoutDataProvider;
    /**
     * A single rectangle is reused on every pass and handed to the pixel data by reference, so
     * each pass overwrites what the previous pass published.
     */
    public final RectangleF databoxPlateRect = new RectangleF();

    public TextMeasurer textMeasurer;

    public float databoxWidth;
    public float databoxHeight;
    public float databoxPlateOffset;
    public float linesWidth;
    public float databoxTextPadding;
    public float databoxHorizontalTextPadding;

    public NetLiqCrosshairPixelComputer(NetLiqCrosshairSettings settings,
        CrosshairLayoutDataProvider layoutDataProvider, TextMeasurerFactory measurerFactory) {
        super(settings, measurerFactory);
        this.layoutDataProvider = layoutDataProvider;
        applySettings();
    }

    @Override
    public void applySettings() {
        databoxPlateOffset = getSettings().getDataboxPlateOffset();
        linesWidth = getSettings().getLinesWidth();
        databoxTextPadding = getSettings().getDataboxTextPadding();
        databoxHorizontalTextPadding = getSettings().getDataboxHorizontalTextPadding();
        // The measurer is rebuilt from the databox text paint whenever settings are applied, so
        // measured sizes follow the current paint.
        textMeasurer = getMeasurerFactory().createTextMeasurer(getSettings().getDataboxTextPaint());
    }

    @Override
    public NetLiqCrosshairPixelData createPixelData() {
        return new NetLiqCrosshairPixelData();
    }

    @Override
    public void calculatePixelData(Viewport viewport, NetLiqCrosshairPixelData pixelData) {
        NetLiqCrosshairDataSource dataSource = getDataSource();
        Viewport yAxisViewport = layoutDataProvider.getYAxisViewport();
        // Maps the fractional index to a coordinate through the y-axis viewport and passes it,
        // with the content top and bottom, to the line setter. placeDataboxPlate reads these lines
        // back afterwards, so this step must come first.
        float priceLineY = yAxisViewport.getXByIndex(dataSource.getIndex());
        pixelData.setTimeLineCoordinates(viewport.getContentTop(), viewport.getContentBottom(),
                priceLineY);
        placeDataboxPlate(yAxisViewport, viewport, pixelData);

    }

    public final void placeDataboxPlate(Viewport yAxisViewport, Viewport viewport,
        NetLiqCrosshairPixelData pixelData) {

        NetLiqCrosshairDataSource dataSource = getDataSource();
        // The text is refreshed before measuring; otherwise the plate would be sized for the
        // previous position.
        dataSource.updateDataboxValues();
        updateDataboxSize(pixelData, dataSource);
        float timeLineX = pixelData.getTimeLineX();
        float priceLineY = pixelData.getPriceLineY();
        // Compares the room on each side of the line. Example: panel width 400, no paddings, line
        // at x 300. The left room of 300 exceeds the right room of 100, so the plate's right edge
        // sits at 300 minus the offset and half the line width.
        if (timeLineX - yAxisViewport.getContentPaddingLeft() > yAxisViewport.getPanelWidth() - timeLineX - yAxisViewport.getContentPaddingRight()) {
            databoxPlateRect.setRight(timeLineX - databoxPlateOffset - linesWidth * 0.5f);
            databoxPlateRect.setLeft(databoxPlateRect.getRight() - databoxWidth);
        } else {
            databoxPlateRect.setLeft(timeLineX + databoxPlateOffset + linesWidth * 0.5f);
            databoxPlateRect.setRight(databoxPlateRect.getLeft() + databoxWidth);
        }
        // The same choice is made vertically: with more room above the line the plate goes above
        // it, otherwise below it.
        if (priceLineY - yAxisViewport.getContentPaddingTop() > yAxisViewport.getPanelHeight() - priceLineY - yAxisViewport.getContentPaddingBottom()) {
            databoxPlateRect.setBottom(priceLineY - databoxPlateOffset - linesWidth * 0.5f);
            databoxPlateRect.setTop(databoxPlateRect.getBottom() - databoxHeight);
        } else {
            databoxPlateRect.setTop(priceLineY + databoxPlateOffset + linesWidth * 0.5f);
            databoxPlateRect.setBottom(databoxPlateRect.getTop() + databoxHeight);
        }

        // The text is published only if isInside accepts the plate against bounds made from the
        // y-axis viewport edges, inset by the panel viewport's content paddings. Otherwise all
        // four databox fields are set to null.
        if (databoxPlateRect.isInside(yAxisViewport.getLeftX() + viewport.getContentPaddingLeft(),
            yAxisViewport.getTopY() + viewport.getContentPaddingTop(),
            yAxisViewport.getRightX() - viewport.getContentPaddingRight(),
            yAxisViewport.getBottomY() - viewport.getContentPaddingBottom())) {
            pixelData.setDataboxCashValue(dataSource.getDataboxCashValue());
            pixelData.setDataboxDate(dataSource.getDataboxDate());
            pixelData.setDataboxCashEvents(dataSource.getDataboxCashEvents());
            pixelData.setDataboxPlateRect(databoxPlateRect);
        } else {
            pixelData.setDataboxCashValue(null);
            pixelData.setDataboxDate(null);
            pixelData.setDataboxCashEvents(null);
            pixelData.setDataboxPlateRect(null);
        }
    }

    public final void updateDataboxSize(CrosshairPixelData pixelData, NetLiqCrosshairDataSource dataSource) {
        String valueLabelText = dataSource.getDataboxCashValue();
        String dateLabelText = dataSource.getDataboxDate();
        float textWidths = 0f;
        textWidths = Math.max(textWidths, textMeasurer.measureTextWidth(valueLabelText));
        textWidths = Math.max(textWidths, textMeasurer.measureTextWidth(dateLabelText));
        List<String> databoxCashEvents = dataSource.getDataboxCashEvents();
        for (String eventText : databoxCashEvents) {
            textWidths = Math.max(textWidths, textMeasurer.measureTextWidth(eventText));
        }

        float textHeight = textMeasurer.measureTextHeight();
        // Width is the widest line plus padding on both sides; for example, a widest line of 80
        // with padding 6 gives 92.
        databoxWidth = textWidths + databoxTextPadding * 2;

        // Height covers two fixed lines, cash value and date, plus one line per cash event.
        // Example: padding 4, line height 12 and one event give 8 + 36 = 44.
        databoxHeight = 2f * databoxHorizontalTextPadding + (2 + databoxCashEvents.size()) * textHeight;

        pixelData.setDataboxLineStep(textHeight);
    }
}
