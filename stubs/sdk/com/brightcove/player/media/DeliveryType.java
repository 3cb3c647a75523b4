/* Stand-in for the Brightcove Player SDK, which no registry serves: only the members this app calls. */
package com.brightcove.player.media;

/**
 * How a video source is delivered, as told by the MIME type of the source.
 */
public enum DeliveryType {
    HLS,
    DASH,
    MP4,
    UNKNOWN;

    public static DeliveryType fromMimeType(String mimeType) {
        if (mimeType == null) {
            return UNKNOWN;
        }
        String type = mimeType.toLowerCase();
        if (type.equals("application/x-mpegurl") || type.equals("application/vnd.apple.mpegurl")) {
            return HLS;
        }
        if (type.equals("application/dash+xml")) {
            return DASH;
        }
        if (type.equals("video/mp4")) {
            return MP4;
        }
        return UNKNOWN;
    }
}
