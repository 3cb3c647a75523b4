package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of reusable StudyPointCoordinates. FACTORY builds a new instance whenever the pool needs
 * one.
 */
public class StudyPointCoordinatesPool extends ListPool {

    public static final ListPool.PoolObjectFactory FACTORY = new ListPool.PoolObjectFactory() {
        @Override
        public StudyPointCoordinates createObject() {
            return new StudyPointCoordinates();
        }
    };


    public StudyPointCoordinatesPool() {
        super(FACTORY);
    }

    /**
     * Takes the next pooled object and sets its fields. Note that closeValueCoord1 goes to
     * setValues and lastValueCoord to setCloseValueCoord.
     */
    public StudyPointCoordinates obtainCoordinates(final String value, final float openValueCoord, final float closeValueCoord,
                                                   final float barWidth, final float closeValueCoord1,
                                                   final float maxValueCoord, final float minValueCoord,
                                                   final float lastValueCoord, final float bottomCoord) {
        final StudyPointCoordinates coord = (StudyPointCoordinates) addNext();
        coord.setBarWidth(barWidth);
        coord.setValues(openValueCoord, closeValueCoord, closeValueCoord1);
        coord.setMaxValueCoord(maxValueCoord);
        coord.setMinValueCoord(minValueCoord);
        coord.setCloseValueCoord(lastValueCoord);
        coord.setValue(value);
        coord.setBottomCoord(bottomCoord);
        return coord;
    }


}
