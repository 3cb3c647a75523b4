/*
 * Lists banner variants. It is deprecated in favour of the notification panel type, which adds
 * PROMOTIONAL.
 */
package com.fenratia.mobile.components.views

@Deprecated(message = "Use SchwabUINotificationPanelType instead")
enum class BannerType {
    INFO,
    SUCCESS,
    WARNING,
    ERROR,
    MARKET
}
