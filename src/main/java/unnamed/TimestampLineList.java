/*
 * Keeps a pool of reusable vertical time grid lines: the shared factory builds blank lines for the
 * pool, and addLine asks the pool for its next line through addNext, then sets its bottom, top and
 * x.
 */
package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.timeaxis.lines.TimestampLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * Pool of reusable vertical time grid lines.
 */
public class TimestampLineList extends ListPool<TimestampLine> {

    /**
     * Shared by every instance; it only builds empty lines, whose coordinates addLine sets
     * afterwards.
     */
    public static final PoolObjectFactory<TimestampLine> FACTORY = new PoolObjectFactory<TimestampLine>() {
        @Override
        public TimestampLine createObject() {
            return new TimestampLine();
        }
    };

    public TimestampLineList() {
        super(FACTORY);
    }

    public TimestampLine addLine(float bottomYCoordinate, float topYCoordinate, float xCoordinate) {
        TimestampLine line = addNext();
        line.setValues(bottomYCoordinate, topYCoordinate, xCoordinate);
        return line;
    }
}
