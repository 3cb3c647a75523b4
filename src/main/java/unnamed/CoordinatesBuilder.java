package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.candle.CandleCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of reusable candle coordinates; build overwrites a recycled instance, and addNull marks a
 * gap in the list.
 */
public class CoordinatesBuilder extends ListPool<CandleCoordinates> {

    public static final PoolObjectFactory<CandleCoordinates> FACTORY = new PoolObjectFactory<CandleCoordinates>() {
        @Override
        public CandleCoordinates createObject() {
            return new CandleCoordinates();
        }
    };

    public CoordinatesBuilder() {
        super(FACTORY);
    }

    /**
     * Sets all six values, so nothing of the recycled candle's coordinates survives; the trend
     * types are left for the caller to set.
     */
    public CandleCoordinates build(float minValueCoord, float maxValueCoord, float openValueCoord,
                                   float closeValueCoord, float baselineX, float bottomCoord) {
        CandleCoordinates coordinates = addNext();
        coordinates.setValues(minValueCoord, maxValueCoord, openValueCoord, closeValueCoord, baselineX, bottomCoord);
        return coordinates;
    }
}
