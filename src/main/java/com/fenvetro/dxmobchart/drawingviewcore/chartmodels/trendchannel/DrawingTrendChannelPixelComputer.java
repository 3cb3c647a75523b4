/*
 * Turns the trend channel's control point coordinates into screen segments: the first line, a
 * parallel second line, and one extra parallel line per curve multiplier. The second line is
 * offset vertically by a pixel distance derived from the third control point, and each curve sits
 * at that distance scaled by its multiplier. Lines are extended to the viewport edges when the
 * settings say so, then clipped to the camera. applySettings caches the settings into fields that
 * the computation reads, so it has to run before calculateDrawingPixelData. isNeedToCompute forces
 * a recompute whenever an extended line could reach a viewport edge.
 */
package com.fenvetro.dxmobchart.drawingviewcore.chartmodels.trendchannel;

import com.fenvetro.dxmobchart.chartviewcore.core.TextMeasurerFactory;
import com.fenvetro.dxmobchart.chartviewcore.core.Viewport;
import com.fenvetro.dxmobchart.chartviewcore.struct.PointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.struct.SegmentCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.SegmentListPool;
import com.fenvetro.dxmobchart.drawingviewcore.core.DrawingPixelComputer;
import com.fenvetro.dxmobchart.drawingviewcore.util.DrawingUtils;

import java.util.List;

public class DrawingTrendChannelPixelComputer extends DrawingPixelComputer<DrawingTrendChannelDataSource, DrawingTrendChannelSettings, DrawingTrendChannelPixelData> {
    /**
     * Reused storage for curve segments; it is reset at the start of each pass so segments are
     * recycled, not reallocated.
     */
    public final SegmentListPool segmentListPool = new SegmentListPool();

    /**
     * Read from the curve settings by applySettings; each entry scales the channel distance for
     * one curve.
     */
    public float[] multipliers;
    /**
     * Indexed in step with multipliers, so it needs at least as many entries.
     */
    public boolean[] hidden;
    public boolean leftExtended;
    public boolean rightExtended;

    @Override
    public void calculateDrawingPixelData(final Viewport mainViewport,
                                        final DrawingTrendChannelPixelData pixelData) {

        final List<PointCoordinates> valueIndexCoordinates = pixelData.getControlPointCoordinates();

        // Cleared on every pass so curves from a previous computation never remain.
        pixelData.getCurves().clear();

        // Stays null unless a third control point exists, which clears the second line at the end
        // of the method.
        SegmentCoordinates secondLineInCameraSegment = null;

        if(valueIndexCoordinates.size() > 1) {
            final PointCoordinates firstLineStartPoint;
            final PointCoordinates firstLineEndPoint;

            // The first-line points are ordered left to right by x, so width below is never
            // negative and the extensions go the right way.
            if(valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX).getX() <=
                    valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX).getX()){
                firstLineStartPoint = valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX);
                firstLineEndPoint = valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX);
            } else {
                firstLineStartPoint = valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_END_CP_INDEX);
                firstLineEndPoint = valueIndexCoordinates.get(DrawingTrendChannelPixelData.FIRST_LINE_START_CP_INDEX);
            }

            pixelData.setFirstLine(firstLineStartPoint, firstLineEndPoint);

            if(valueIndexCoordinates.size() > 2) {
                segmentListPool.reset();

                final PointCoordinates secondLineSourcePoint =
                        valueIndexCoordinates.get(DrawingTrendChannelPixelData.SECOND_LINE_CP_INDEX);

                // The pixel distance is measured against the first line at the third point's x.
                // Example: start (100, 200), end (300, 100), third point (200, 120): the
                // difference is -80, the proportion is 100, and the correction is 100 * 100 / 200
                // = 50, so the distance is -30, which matches the first line's y of 150 at x =
                // 200.
                float width = firstLineEndPoint.getX() - firstLineStartPoint.getX();

                float distance = secondLineSourcePoint.getY() - firstLineStartPoint.getY();

                if(width != 0) {
                    float proportion = firstLineStartPoint.getY() - firstLineEndPoint.getY();
                    distance += proportion * (secondLineSourcePoint.getX() -
                            firstLineStartPoint.getX()) / width;
                }

                pixelData.setSecondLine(
                        firstLineStartPoint.getX(),
                        firstLineStartPoint.getY() + distance,
                        firstLineEndPoint.getX(),
                        firstLineEndPoint.getY() + distance
                );

                // The second line is extended here and only clipped later, after the curves are
                // built.
                DrawingUtils.calculateLineExtensions(pixelData.getSecondLine(), leftExtended, rightExtended, mainViewport);

                // Curves are built from the first line's points before that line is extended or
                // clipped below, so the order of these steps matters.
                float mediumLineStartX = pixelData.getFirstLine().getStartPoint().getX();
                float mediumLineStartY = pixelData.getFirstLine().getStartPoint().getY();

                float mediumLineEndX = pixelData.getFirstLine().getEndPoint().getX();
                float mediumLineEndY = pixelData.getFirstLine().getEndPoint().getY();

                for(int i = 0; i < multipliers.length; i++) {
                    if(hidden[i]) {
                        // A null placeholder keeps each curve at the same index as its multiplier.
                        pixelData.getCurves().add(null);
                        continue;
                    }

                    // A multiplier of 0.5 with distance -30 puts the curve 15 pixels above the
                    // first line; 1 matches the second line.
                    float startY = mediumLineStartY + distance * multipliers[i];
                    float endY = mediumLineEndY + distance * multipliers[i];

                    SegmentCoordinates curve = segmentListPool.addSegment(mediumLineStartX, startY, mediumLineEndX, endY);

                    DrawingUtils.calculateLineExtensions(curve, leftExtended, rightExtended, mainViewport);

                    curve = DrawingUtils.cutSegmentInCamera(curve, mainViewport);

                    pixelData.getCurves().add(curve);

                }

                secondLineInCameraSegment = DrawingUtils.cutSegmentInCamera(pixelData.getSecondLine(), mainViewport);
            }

            // The first line is extended and clipped last, once nothing else needs its raw
            // endpoints.
            DrawingUtils.calculateLineExtensions(pixelData.getFirstLine(), leftExtended, rightExtended, mainViewport);
            pixelData.setFirstLine(DrawingUtils.cutSegmentInCamera(pixelData.getFirstLine(), mainViewport));
        } else {
            pixelData.setFirstLine(null);
        }

        pixelData.setSecondLine(secondLineInCameraSegment);


    }

    @Override
    public DrawingTrendChannelPixelData createPixelData() {
        return new DrawingTrendChannelPixelData();
    }

    @Override
    public boolean isNeedToCompute(final DrawingTrendChannelDataSource dataSource,
                                   final Viewport mainViewport) {
        // Incomplete data or an edit in progress always needs a fresh computation.
        if(!dataSource.hasAllData() || getDelegate().isEditing()) {
            return true;
        } else if(leftExtended && dataSource.getMinIdX().intValue() >= mainViewport.getLeftControlIndex()) {
            return true;
        } else if(rightExtended && dataSource.getMaxIdX().intValue() <= mainViewport.getRightControlIndex()) {
            return true;
        } else {
            return super.isNeedToCompute(dataSource, mainViewport);
        }
    }

    public DrawingTrendChannelPixelComputer(final DrawingTrendChannelSettings settings,
                                            final TextMeasurerFactory textMeasurerFactory) {
        super(settings, textMeasurerFactory);
    }

    @Override
    public void applySettings() {
        // The cached fields are refreshed after the base settings, so every later computation sees
        // the current multipliers, hidden flags and extension flags.
        super.applySettings();

        multipliers = getSettings().getCurvesSettings().getMultipliers();
        hidden = getSettings().getCurvesSettings().getHidden();
        leftExtended = getSettings().isLeftExtended();
        rightExtended = getSettings().isRightExtended();
    }
}
