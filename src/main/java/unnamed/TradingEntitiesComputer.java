package unnamed;

import com.fenvetro.dxmobchart.tradingentitiescore.chartmodel.TradingEntityLabel;
import com.fenvetro.dxmobchart.tradingentitiescore.core.TradingEntity;

import java.util.List;

/**
 * Pixel computer of trading entities as seen by the touch detector: it tells which entities a
 * laid-out label stands for.
 */
public interface TradingEntitiesComputer {
    /**
     * The entities grouped under the label by the last layout, or null for an unknown label.
     */
    List<? extends TradingEntity> getTradingEntitiesForLabel(TradingEntityLabel label);
}
