package com.fenvetro.mobtr.net;

import com.fenvetro.mobtr.api.Marshaller;

/**
 * Supplies the connection settings for one session.
 */
public interface SessionParamProvider {
    /**
     * Returns marshaller to be used by the session.
     */
    Marshaller getMarshaller();

    String getServerURL();

    String getSocketAddress();
}
