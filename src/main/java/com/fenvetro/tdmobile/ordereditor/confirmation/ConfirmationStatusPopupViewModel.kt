/*
 * Controls the popup's auto-dismiss. start launches a coroutine that waits a delay read from an
 * integer resource and then posts a dismiss event. onClicked cancels that coroutine and posts the
 * event at once. The Factory builds the instance from a Context.
 */
package com.fenvetro.tdmobile.ordereditor.confirmation

import android.content.Context
import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.fenvetro.tdmobile.android.R
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.ResourceProvider
import com.fenvetro.tdmobile.android.ui.generic.ResourceProviderImpl
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.utils.livedata.Event
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class ConfirmationStatusPopupViewModel(
    application: TDApplication,
    private val resourceProvider: ResourceProvider
) : MvvmViewModel(application) {

    /**
     * The resource is re-read on every access and used in milliseconds by delay; for example, a
     * value of 3000 waits three seconds.
     */
    private val dismissDelay
        get() = resourceProvider.getInteger(R.integer.order_confirmation_dismiss_delay).toLong()

    private val mutableDismissEvent = MutableLiveData<Event<Unit>>()
    val dismissEvent: LiveData<Event<Unit>> = mutableDismissEvent
    /**
     * At most one pending timer is kept, and both methods cancel it before doing anything else.
     */
    private var delayJob: Job? = null

    fun onClicked() {
        delayJob?.cancel()
        mutableDismissEvent.value = Event(Unit)
    }

    fun start() {
        delayJob?.cancel()
        // viewModelScope runs on the main dispatcher, so setting value here is legal, and the job
        // is cancelled when the view model is cleared.
        delayJob = viewModelScope.launch {
            delay(dismissDelay)
            mutableDismissEvent.value = Event(Unit)
        }
    }

    @StabilityInferred(parameters = 0)
    class Factory(private val context: Context) : ViewModelProvider.Factory {
        /**
         * Returns this view model whatever modelClass asks for, so the factory only works when it
         * is asked for ConfirmationStatusPopupViewModel.
         */
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val application = TDApplication.get(context)
            val resourceProvider = ResourceProviderImpl(context)
            return ConfirmationStatusPopupViewModel(application, resourceProvider) as T
        }
    }
}
