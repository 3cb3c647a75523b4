/*
 * Two education account constants whose id getter returns each one's display label string.
 */
package com.fenratia.mobile.components.model.account

enum class EducationAccountIndicator(private val label: String) {
    SCHWAB_529_PLAN("Schwab 529 Plan"),
    LEARNING_QUEST_529_PLAN("Learning Quest 529 Plan");

    val id get() = label
}
