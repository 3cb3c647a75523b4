package net.selrofen.glancevideo.videoservice;

import java.util.Dictionary;

/**
 * Holds the parsed out parts of an offer from the service.
 */

public class Offer {
    // Session id from the offer
    public String sessionId;
    // Coder parameters keyed by quality level
    public Dictionary coderParams;
}
