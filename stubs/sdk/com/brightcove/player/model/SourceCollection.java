/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

import java.util.Collections;
import java.util.Set;

/**
 * The sources of a video that share one delivery type.
 */
public class SourceCollection {
    private final DeliveryType deliveryType;
    private final Set<Source> sources;

    public SourceCollection(DeliveryType deliveryType, Set<Source> sources) {
        this.deliveryType = deliveryType;
        this.sources = Collections.unmodifiableSet(sources);
    }

    public DeliveryType getDeliveryType() {
        return deliveryType;
    }

    public Set<Source> getSources() {
        return sources;
    }
}
