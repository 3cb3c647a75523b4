package com.fenratia.mobile.remotecheckdeposit.data

/**
 * Severity of a message detail in a reply; Gson reads it by constant name. The view shows
 * anything other than SUCCESS, INFORMATIONAL or WARNING as an error panel.
 */
enum class SeverityLevelType {
    SUCCESS,
    INFORMATIONAL,
    WARNING,
    ERROR
}
