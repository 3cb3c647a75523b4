package com.bralador.amerivest.clickstreamshared.models

/**
 * Standard payload for Clickstream request with default values.
 *
 * @property version Clickstream request version.
 * @property channel Specific channel of the build for sending the Clickstream request.
 * @property identifiers user identifiers: userId & accountId.
 * @property eventDetails description of action/display event data included in the Clickstream request.
 * @property systemDetails description of user system data included in the Clickstream request.
 */
internal class Request(
    var eventDetails: Event, var systemDetails: SystemDetails,
    var channel: String, userID: String?, accountID: String?
) {

    /**
     * This is fixed for every request and cannot be set by callers.
     */
    val version: String = "1.0.0"
    /**
     * A null ID stays in the map as a null value rather than being dropped.
     */
    var identifiers: HashMap<String, String?> = hashMapOf(
        "userIdentifier" to userID, "accountIdentifier" to accountID
    )
}
