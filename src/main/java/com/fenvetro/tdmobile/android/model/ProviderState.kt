/*
 * Four provider states, where isUpToDate also counts DATA_CHANGED as up to date.
 */
package com.fenvetro.tdmobile.android.model

enum class ProviderState {

    UP_TO_DATE,
    NOT_UP_TO_DATE,
    DATA_CHANGED,
    INACTIVE;

    fun isUpToDate(): Boolean = this == UP_TO_DATE || this == DATA_CHANGED
}
