/*
 * Pools YAxisLine objects on ListPool with a shared factory that creates blank lines; nextLine
 * gets a line from addNext and sets its start x, end x and y before returning it.
 */
package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.chartmodels.yaxis.lines.YAxisLine;
import com.fenvetro.dxmobchart.chartviewcore.tools.ListPool;

/**
 * This is an object pooling implementation for {@link YAxisLine}
 */
public class YAxisLinePool extends ListPool<YAxisLine> {

    public static final PoolObjectFactory<YAxisLine> lineFactory = new PoolObjectFactory<YAxisLine>() {
        @Override
        public YAxisLine createObject() {
            return new YAxisLine();
        }
    };

    public YAxisLinePool() {
        super(lineFactory);
    }

    public YAxisLine nextLine(float startX, float endX, float y) {
        YAxisLine line = addNext();
        line.setValues(startX, endX, y);
        return line;
    }

}
