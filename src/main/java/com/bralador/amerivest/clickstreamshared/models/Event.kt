package com.bralador.amerivest.clickstreamshared.models

/**
 * Required payload for Clickstream request. Will vary based on the action/display.
 *
 * @property name CamelCase name of the action/display that will be sent to Clickstream.
 * @property data User-specific integration data based on the action/display name.
 */
class Event(
    var name: String,
    var data: List<String>,
    var context: String = ""
)
