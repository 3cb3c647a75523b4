/*
 * Lists message states, covering progress, completion, incomplete severity and action levels.
 */
package com.fenratia.mobile.components.views

enum class SchwabUIMessageType {
    IN_PROGRESS,
    COMPLETE,
    INCOMPLETE_HIGH_SEVERE,
    INCOMPLETE_MEDIUM_SEVERE,
    ACTION_NEEDED,
    ACTION_RECOMMENDED
}
