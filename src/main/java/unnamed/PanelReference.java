/*
 * Supplies price-slice layout with the top of the price axis, read from the wrapped chart Panel's
 * top Y each time it is asked.
 */
package unnamed;

import com.fenvetro.dxmobchart.chartviewcore.core.Panel;
import com.fenvetro.tdmobile.chartmodel.analyze.chartmodels.priceslice.PriceSliceLayoutDataProvider;

public final class PanelReference implements PriceSliceLayoutDataProvider {

    public final Panel panel;

    public PanelReference(Panel panel) {
        this.panel = panel;
    }

    @Override
    public final float getPriceAxisTop() {
        return this.panel.getTopY();
    }
}
