/*
 * Lists notification panel variants, which are the deprecated banner values plus PROMOTIONAL.
 */
package com.fenratia.mobile.components.views

enum class SchwabUINotificationPanelType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
    MARKET,
    PROMOTIONAL
}
