/*
 * Contract for an object that is handed the TarsusHost through setTarsusHost.
 */
package com.ts.mobile.sdkhost;


public interface TarsusEmbedding {

    String __tarsusInterfaceName = "TarsusEmbedding";

    void setTarsusHost(TarsusHost tarsusHost);

}
