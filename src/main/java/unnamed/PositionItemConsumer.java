package unnamed;

import com.fenvetro.tosmobile.api.PositionItemTO;

/**
 * Receives the position items PositionGroups walks over (for example the balances of every group).
 */
@FunctionalInterface
public interface PositionItemConsumer {

    void accept(PositionItemTO position);
}
