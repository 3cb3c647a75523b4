/*
 * Names the two pages the learning center can show.
 */
package com.fenvetro.tdmobile.android.ui.learningcenter.viewmodel

enum class LearningCenterPage {
    HELP_VIDEOS,
    TRADER_EDUCATION,
    ;
}
