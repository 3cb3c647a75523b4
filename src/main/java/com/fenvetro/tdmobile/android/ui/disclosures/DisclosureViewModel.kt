/*
 * Holds the disclosure rows that DisclosureListAdapter displays and exposes both loading state and
 * the manager's disclosures. disclosureManager is injected in init, so it is usable as soon as
 * construction ends. disclosureList is built on demand from the manager's current data as
 * unchecked items sorted newest first, and it persists until cleared. ShowLoadingLiveData follows
 * the DisclosuresLO singleton only while something observes it.
 */
package com.fenvetro.tdmobile.android.ui.disclosures

import android.app.Application
import androidx.lifecycle.LiveData
import com.fenvetro.mobtr.model.LiveObject
import com.fenvetro.mobtr.model.LiveObjectListener
import com.fenvetro.tdmobile.android.app.TDApplication
import com.fenvetro.tdmobile.android.ui.generic.mvvm.viewmodel.MvvmViewModel
import com.fenvetro.tdmobile.dagger.DI
import com.fenvetro.tosmobile.api.disclosures.DisclosureRequestTO
import com.fenvetro.tosmobile.api.disclosures.DisclosureResponseTO
import com.fenvetro.tosmobile.api.disclosures.DisclosureTO
import com.fenvetro.tosmobile.api.enums.DisclosureTypeEnum
import com.fenvetro.tosmobile.model.DisclosuresLO
import javax.inject.Inject

class DisclosureViewModel(app: Application) : MvvmViewModel(app as TDApplication) {
    @Inject
    lateinit var disclosureManager: DisclosuresManager
    /**
     * Holds no value until the live object reports an up-to-date change after an observer
     * attaches.
     */
    val disclosuresLoadingLiveData: LiveData<Boolean> = ShowLoadingLiveData()

    init {
        // Fills the lateinit disclosureManager. Any use before this line throws
        // UninitializedPropertyAccessException.
        DI.appComponent.inject(this)
    }

    // Emits true while the disclosures live object is not up to date
    inner class ShowLoadingLiveData : LiveData<Boolean>() {
        private val disclosureLOListener =
            object : LiveObjectListener<DisclosureRequestTO, DisclosureResponseTO> {
                override fun becomeInactive(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {}
                override fun becomeNotUpToDate(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {
                    // LiveData.setValue may only be called on the main thread, so these callbacks
                    // must arrive there.
                    this@ShowLoadingLiveData.value = true
                }

                override fun becomeUpToDate(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {
                    this@ShowLoadingLiveData.value = false
                }

                override fun dataChanged(liveObj: LiveObject<DisclosureRequestTO, DisclosureResponseTO>?) {}
            }

        /**
         * LiveData calls this when it gains its first active observer and onInactive when it loses
         * the last, so the singleton holds this listener only while the UI is watching.
         */
        override fun onActive() {
            DisclosuresLO.getInstance().addLiveObjectListener(disclosureLOListener)
        }

        override fun onInactive() {
            DisclosuresLO.getInstance().removeLiveObjectListener(disclosureLOListener)

        }
    }


    /**
     * True only for a non-null disclosure with a non-null type other than DO_NOT_NOTIFY and an
     * acceptedTime of 0. For example, an unaccepted REQUIRE_EXPLICIT_CONSENT gives true, while a
     * null type gives false.
     */
    fun checkDisclosureNeedsAccept(disclosure: DisclosureTO?): Boolean {
        disclosure?.let {
            disclosure.disclosureType?.let {
                if (disclosure.disclosureType != DisclosureTypeEnum.DO_NOT_NOTIFY &&
                    disclosure.acceptedTime == 0L
                ) {
                    return true
                }
            }

        }
        return false
    }

    /**
     * Shared with the adapter. The same item instances survive rebinds, which is what keeps their
     * checked flags.
     */
    var disclosureList = mutableListOf<DisclosureListAdapter.DisclosureItem>()

    fun clearDisclosureList() {
        disclosureList.clear()
    }

    fun createDisclosureList() {
        // A non-empty list is kept as it is, even if the manager's disclosures have changed since
        // it was built.
        if (disclosureList.isEmpty()) {
            disclosureManager.disclosures.forEach {
                disclosureList.add(
                    DisclosureListAdapter.DisclosureItem(
                        it,
                        false
                    )
                )
            }
            if (disclosureList.size > 1) {
                // Newest publishingTime comes first. Lists of zero or one item skip the sort.
                disclosureList.sortByDescending { it.disclosureTO.publishingTime }
            }
        }
    }

    /**
     * Searches the manager's current data rather than disclosureList, so it works before the list
     * is built.
     */
    fun getDisclosure(id: Int): DisclosureTO? {
        disclosureManager.disclosures.forEach {
            if (it.disclosureId == id) {
                return it
            }
        }
        return null
    }

    val disclosureLiveData: LiveData<List<DisclosureTO>>
        get() = disclosureManager.disclosuresReadyLiveData

    fun logout() {
        authenticationManager.logout(false)
    }
}
