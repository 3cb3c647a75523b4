/*
 * Lists the badge variants: beta and new, plus primary and secondary versions of five status or
 * severity states.
 */
package com.fenratia.mobile.components.views

enum class BadgeType {
    BETA,
    NEW,
    PRIMARY_NOT_STARTED,
    PRIMARY_IN_PROGRESS,
    PRIMARY_COMPLETE,
    PRIMARY_MEDIUM_SEVERITY,
    PRIMARY_HIGH_SEVERITY,
    SECONDARY_NOT_STARTED,
    SECONDARY_IN_PROGRESS,
    SECONDARY_COMPLETE,
    SECONDARY_MEDIUM_SEVERITY,
    SECONDARY_HIGH_SEVERITY
}
