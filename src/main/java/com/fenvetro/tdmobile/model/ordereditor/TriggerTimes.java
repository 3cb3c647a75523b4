/*
 * Works out the trigger time each order in a group carries, from the group marker and the entries'
 * condition models. update caches the times, and get is then read once per order index.
 */
package com.fenvetro.tdmobile.model.ordereditor;

import com.fenvetro.tosmobile.api.OrderGroupMarkerEnum;

import java.util.List;

public class TriggerTimes {
    public OrderGroupMarkerEnum marker;
    public long[] sequenceTimes;
    public long parentTriggerTime;

    /**
     * The first entry's trigger time becomes the parent time. For FIRST_TRIGGERS_SEQ each later
     * entry takes its own nonzero time or inherits the last one seen. For example, times 100, 0,
     * 250, 0 fill slots 1 to 3 with 100, 250, 250. The array is reallocated only when too short,
     * and slot 0 is not written.
     */
    public void update(OrderGroupMarkerEnum marker, List<OrderEntryModel> entries) {
        this.marker = marker;
        if (marker != null && entries != null && !entries.isEmpty()) {
            this.parentTriggerTime = entries.get(0).getConditionModel().getTriggerTime();
            if (marker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ) {
                if (sequenceTimes == null || sequenceTimes.length < entries.size())
                    sequenceTimes = new long[entries.size()];
                long prevTime = parentTriggerTime;
                for (int i = 1; i < entries.size(); ++i) {
                    OrderEntryModel entry = entries.get(i);
                    long triggerTime = entry.getConditionModel().getTriggerTime();
                    if (triggerTime != 0)
                        prevTime = triggerTime;
                    sequenceTimes[i] = prevTime;
                }
            }

        }
    }

    /**
     * Order 0 and markers that are not parent-contingent get 0. A sequence reads its cached slot,
     * and other contingent groups share the parent time. In the sequence case, update must have
     * run with more than orderIndex entries.
     */
    public long get(int orderIndex) {
        if (orderIndex == 0)
            return 0L;
        else if (marker == null || !marker.isParentContingent())
            return 0L;
        else if (marker == OrderGroupMarkerEnum.FIRST_TRIGGERS_SEQ)
            return sequenceTimes[orderIndex];
        else
            return parentTriggerTime;
    }
}
