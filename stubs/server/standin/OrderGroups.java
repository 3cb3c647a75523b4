/*
 * Stand-in for the trading server's rules on advanced order groups, for local runs and tests only:
 * it is not the real service and holds no real data. The orders of a group are placed by Trading;
 * this says which of them may fill as placed and cancels the rest of a set of which one cancels
 * the others.
 */
package standin;

import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * A group's triggered orders (a first-triggers group's after the first) may fill only once the
 * first has filled; of a one-cancels-other set (all of an OCO group, the triggered orders of a
 * first-triggers-OCO group) only one fills, and the others are cancelled.
 */
final class OrderGroups {

    private OrderGroups() {
    }

    /** The index of the first order of the group's one-cancels-other set, or -1 if it has none. */
    private static int ocoStart(OrderGroupMarkerEnum marker) {
        return OrderGroupMarkerEnum.OCO.equals(marker) ? 0 : OrderGroupMarkerEnum.FIRST_TRIGGERS_OCO.equals(marker) ? 1 : -1;
    }

    /** The orders of the account's group, in the order they were placed. */
    private static List<StandinData.Order> group(StandinData data, String account, long groupId) {
        List<StandinData.Order> group = new ArrayList<>();
        for (StandinData.Order o : data.ordersOf(account))
            if (o.groupId == groupId)
                group.add(o);
        group.sort((a, b) -> Long.compare(a.id, b.id));
        return group;
    }

    /** Whether the next order of the group (none placed yet: groupId 0) may fill as it is placed. */
    static boolean mayFill(StandinData data, OrderGroupMarkerEnum marker, String account, long groupId) {
        if (groupId == 0)
            return true;
        List<StandinData.Order> group = group(data, account, groupId);
        if (marker.isParentContingent() && !StandinData.Order.FILLED.equals(group.get(0).status))
            return false;
        int start = ocoStart(marker);
        for (int i = Math.max(start, 0); start >= 0 && i < group.size(); i++)
            if (StandinData.Order.FILLED.equals(group.get(i).status))
                return false;
        return true;
    }

    /** Cancels the working orders of the group's one-cancels-other set once one of them has filled. */
    static void settle(StandinData data, OrderGroupMarkerEnum marker, String account, long groupId) {
        int start = ocoStart(marker);
        List<StandinData.Order> group = group(data, account, groupId);
        if (start < 0 || group.size() <= start)
            return;
        List<StandinData.Order> set = group.subList(start, group.size());
        if (set.stream().anyMatch(o -> StandinData.Order.FILLED.equals(o.status)))
            for (StandinData.Order o : set)
                if (StandinData.Order.WORKING.equals(o.status))
                    data.cancelOrder(o.id, List.of(account));
    }
}
