package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of reusable study points; addPoint sets every field of a recycled instance.
 */
public class StudyPointBuilder extends ListPool<StudyPointCoordinates> {

    public static final PoolObjectFactory<StudyPointCoordinates> FACTORY = new PoolObjectFactory<StudyPointCoordinates>() {
        @Override
        public StudyPointCoordinates createObject() {
            return new StudyPointCoordinates();
        }
    };

    public StudyPointBuilder() {
        super(FACTORY);
    }

    /**
     * x and y are the point position; max, min and close are the y positions of the candle
     * values at that index and bottom the y position of the value 0, the base of bars.
     */
    public StudyPointCoordinates addPoint(String value, float x, float y, float barWidth, float pointSize,
                                          float maxValueCoord, float minValueCoord, float closeValueCoord,
                                          float bottomCoord) {
        StudyPointCoordinates point = addNext();
        point.setValues(x, y, pointSize);
        point.setValue(value);
        point.setBarWidth(barWidth);
        point.setMaxValueCoord(maxValueCoord);
        point.setMinValueCoord(minValueCoord);
        point.setCloseValueCoord(closeValueCoord);
        point.setBottomCoord(bottomCoord);
        return point;
    }
}
