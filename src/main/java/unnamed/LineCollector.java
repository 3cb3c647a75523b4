package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of reusable horizontal value grid lines.
 */
public class LineCollector extends ListPool<YAxisLine> {

    public static final PoolObjectFactory<YAxisLine> FACTORY = new PoolObjectFactory<YAxisLine>() {
        @Override
        public YAxisLine createObject() {
            return new YAxisLine();
        }
    };

    public LineCollector() {
        super(FACTORY);
    }

    public YAxisLine add(float xStart, float xEnd, float yCoordinate) {
        YAxisLine line = addNext();
        line.setValues(xStart, xEnd, yCoordinate);
        return line;
    }
}
