package com.fenratia.mobile.commoninterface.data

import com.fenratia.mobile.commoninterface.ServiceError

/**
 * The current connection state
 *
 * This class identifies the current state of our connectivity
 */
sealed class NetworkState {
    /**
     * An available network state
     *
     * @param network The implemented [NetworkClient] used to interact with the network
     */
    data class Available(val network: NetworkClient) : NetworkState()
    /**
     * An unavailable network state
     *
     * @param error The error describing why the network is unavailable
     */
    data class Unavailable(val error: ServiceError) : NetworkState()
}
