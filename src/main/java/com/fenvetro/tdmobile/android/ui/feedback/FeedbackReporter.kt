/*
 * Reports each stage of the feedback flow to Firebase under one fixed name, with the enum ordinal
 * as the value, so reordering AppD changes the reported numbers.
 */
package com.fenvetro.tdmobile.android.ui.feedback

import com.fenvetro.tdmobile.dagger.DI

class FeedbackReporter {
    enum class AppD {
        START,
        USER,
        EXEC,
        TOKEN_ERR,
        SENDER_ERR,
        SERVICE_NOT_READY,
        SUCCESS
    }

    fun metric(event: AppD) {
        DI.getAppComponent().firebase.reportMetric("Feedback: ", event.ordinal.toLong())
    }
}
