/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.model;

import com.brightcove.player.media.DeliveryType;

import java.util.Collections;
import java.util.Map;

/**
 * A video of a playlist: its text properties (name, description, thumbnail, ...) and its sources
 * grouped by delivery type.
 */
public class Video {
    private final Map<String, String> properties;
    private final Map<DeliveryType, SourceCollection> sourceCollections;

    public Video(Map<String, String> properties, Map<DeliveryType, SourceCollection> sourceCollections) {
        this.properties = Collections.unmodifiableMap(properties);
        this.sourceCollections = Collections.unmodifiableMap(sourceCollections);
    }

    /**
     * @return the property's text, or null when the video has no such property
     */
    public String getStringProperty(String name) {
        return properties.get(name);
    }

    public Map<DeliveryType, SourceCollection> getSourceCollections() {
        return sourceCollections;
    }
}
