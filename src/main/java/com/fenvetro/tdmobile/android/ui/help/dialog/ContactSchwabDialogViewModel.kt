/*
 * View model behind the phone picker. It splits the brand's feedback phone numbers into display
 * titles and dial numbers, and it turns a selected index into a call event.
 */
package com.fenvetro.tdmobile.android.ui.help.dialog

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.fenvetro.tdmobile.brand.BrandDataProvider
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tdmobile.utils.livedata.Event

class ContactSchwabDialogViewModel(private val brandDataProvider: BrandDataProvider) : ViewModel() {

    private val mutableStartCallEvent = MutableLiveData<Event<String>>()
    val startCallEvent: LiveData<Event<String>> = mutableStartCallEvent

    val entries: List<String>
    private val phoneNumbers: List<String>

    init {
        // Both lists are mapped from the same source in the same order, so entries[i] and
        // phoneNumbers[i] describe one item. Tapping item 1 emits phoneNumbers[1].
        entries = brandDataProvider.feedbackPhoneNumbers.map { phoneNumber -> phoneNumber.title }
        phoneNumbers = brandDataProvider.feedbackPhoneNumbers.map { phoneNumber -> phoneNumber.number }
    }

    /**
     * index must lie in 0 until phoneNumbers.size. Indexes from the dialog's item list meet this
     * rule.
     */
    fun onPhoneNumberSelected(index: Int) {
        val phoneNumber = phoneNumbers[index]
        mutableStartCallEvent.value = Event(phoneNumber)
    }

    class Factory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds this view model, so the unchecked cast only holds
         * when this type is requested.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            val brandDataProvider = DI.appComponent.brandDataProvider
            @Suppress("UNCHECKED_CAST")
            return ContactSchwabDialogViewModel(brandDataProvider) as T
        }
    }
}
