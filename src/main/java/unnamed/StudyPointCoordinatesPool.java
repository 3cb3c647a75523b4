/*
 * Pool of StudyPointCoordinates for chart drawing. FACTORY supplies new instances to ListPool.
 * obtainCoordinates takes the next entry through addNext and writes all nine values in one call,
 * so the caller gets a fully set object.
 */
package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.linear.StudyPointCoordinates;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

public class StudyPointCoordinatesPool extends ListPool {

    /**
     * Shared by every pool instance; it only constructs empty objects and sets no fields.
     */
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
     * Takes the next pooled object and sets its fields. Note that pointSize goes to
     * setValues and closeValueCoord to setCloseValueCoord.
     */
    public StudyPointCoordinates obtainCoordinates(final String value, final float x, final float y,
                                                   final float barWidth, final float pointSize,
                                                   final float maxValueCoord, final float minValueCoord,
                                                   final float closeValueCoord, final float bottomCoord) {
        // The cast holds as long as every pooled object comes from FACTORY.
        final StudyPointCoordinates coord = (StudyPointCoordinates) addNext();
        coord.setBarWidth(barWidth);
        coord.setValues(x, y, pointSize);
        coord.setMaxValueCoord(maxValueCoord);
        coord.setMinValueCoord(minValueCoord);
        coord.setCloseValueCoord(closeValueCoord);
        coord.setValue(value);
        coord.setBottomCoord(bottomCoord);
        return coord;
    }


}
