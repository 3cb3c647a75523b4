/*
 * Joins two provider-state LiveData sources through combine into one derived state.
 */
@file:JvmName("ProviderStateLiveDataKt")

package com.fenvetro.tdmobile.android.model

import androidx.lifecycle.LiveData

fun LiveData<ProviderState>.combineWith(providerStateLiveData: LiveData<ProviderState>): LiveData<ProviderState> =
    combine(this, providerStateLiveData) { state1, state2 ->
        return@combine if (state1.isUpToDate() && state2.isUpToDate()) {
            // Two UP_TO_DATE inputs still give DATA_CHANGED, and INACTIVE on either side gives
            // NOT_UP_TO_DATE.
            ProviderState.DATA_CHANGED
        } else {
            ProviderState.NOT_UP_TO_DATE
        }
    }
